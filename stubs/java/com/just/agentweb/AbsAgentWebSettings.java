// Stand-in for the web-view library AgentWeb (com.just.agentweb, not served by any registry),
// written from this project's callers (HotelFragment, WeatherFragment): default web settings, then
// the caller's own in bindAgentWebSupport.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebSettings mWebSettings;

    /** Called by AgentWeb after the defaults are applied, to set the caller's own settings. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /** Takes the web view's settings and applies the defaults (JavaScript and DOM storage on). */
    public AbsAgentWebSettings toSetting(WebView webView) {
        if (mWebSettings != webView.getSettings()) {
            mWebSettings = webView.getSettings();
            // The library sets more defaults than this stub, including cache mode and file access.
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setTextZoom(100);
            mWebSettings.setLoadsImagesAutomatically(true);
        }
        return this;
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
