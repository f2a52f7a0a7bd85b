// Stand-in for the ad SDK com.yingyongduoduo.ad (not served by any registry; this stand-in shows
// no ads), written from this project's callers (WelcomeActivity): the splash-ad callbacks.
package com.yingyongduoduo.ad.interfaces;

public interface ADListener {
    /** The splash ad closed (shown to the end or skipped). */
    void onAdDismissed();

    /** No splash ad could be shown; the reason in words. */
    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    /** Time left of a shown splash ad. */
    void onAdTick(long millisUntilFinished);
}
