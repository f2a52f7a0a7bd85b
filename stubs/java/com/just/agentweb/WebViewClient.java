// Stand-in for the web-view library AgentWeb (com.just.agentweb, not served by any registry),
// written from this project's callers: the page client callers subclass; a failed main page shows
// the AgentWeb error view.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mAgentWeb != null) mAgentWeb.onPageStarted();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Unlike the library, this stub ignores the older error callback.
        if (mAgentWeb != null && request.isForMainFrame()) mAgentWeb.showErrorView();
    }
}
