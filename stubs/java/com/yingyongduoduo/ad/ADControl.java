// Stand-in for the ad SDK com.yingyongduoduo.ad (not served by any registry; this stand-in shows
// no ads), written from this project's callers (WelcomeActivity, BaseAdActivity): banner and splash
// requests that never get an ad.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaces.ADListener;

public class ADControl {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Banner request: no ad comes, so nothing is added and the container stays as the layout left it. */
    public void showAd(ViewGroup adLayout, Activity activity) {
    }

    /**
     * Splash (开屏) request: no ad comes, so the listener is told it failed, on the main thread after
     * this call returns, as an ad SDK answers; the caller then goes on to its main screen.
     */
    public void showKp(Activity activity, ViewGroup adsContainer, View skipView, ADListener listener) {
        if (listener == null) return;
        mHandler.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                listener.onAdFailed("no ad: the ad service is not available");
            }
        });
    }

    /** Drops any pending splash answer (there are no ad views to release). */
    public void destroyView() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
