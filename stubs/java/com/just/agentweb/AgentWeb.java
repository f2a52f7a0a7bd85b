// Stand-in for the web-view library AgentWeb (com.just.agentweb, not served by any registry),
// written from this project's callers (WebActivity, Hotel1Fragment, HotelFragment, WeatherFragment):
// a builder that puts a real android.webkit.WebView, a progress line and an error page into a parent.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    /** STRICT_CHECK removes the JavaScript bridges that old system WebViews expose by themselves. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    /**
     * This stub's loader only loads a URL, while the library's loader can also reload, stop
     * loading and post data.
     */
    public interface IUrlLoader {
        void loadUrl(String url);
    }

    /**
     * Only onDestroy exists here, while the library's lifecycle can also pause and resume the web
     * view.
     */
    public interface WebLifeCycle {
        void onDestroy();
    }

    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final View mErrorView;
    private final ProgressBar mIndicator;
    private final AgentBuilder mBuilder;
    private boolean mDestroyed;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder b) {
        mBuilder = b;
        Activity a = b.activity;
        mFrame = new FrameLayout(a);
        mWebView = new WebView(a);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        // With no error layout set, this stub shows no error page at all, while the library falls
        // back to its own default error page.
        if (b.errorLayout != 0) {
            mErrorView = LayoutInflater.from(a).inflate(b.errorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            View retry = b.errorClickId == -1 ? mErrorView : mErrorView.findViewById(b.errorClickId);
            if (retry == null) retry = mErrorView;
            retry.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            mErrorView = null;
        }
        if (b.indicator) {
            mIndicator = new ProgressBar(a, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (b.indicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            }
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b.indicatorHeightDp,
                    a.getResources().getDisplayMetrics());
            mIndicator.setVisibility(View.GONE);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, Math.max(1, h)));
        } else {
            mIndicator = null;
        }
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        // In this stub, only progress, title, icon and custom-view events reach the caller's
        // chrome client, so overrides of other callbacks, such as JavaScript dialogs, are never
        // called.
        mWebView.setWebChromeClient(new ChromeBridge(b.webChromeClient));
        b.parent.addView(mFrame, b.layoutParams);
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public IUrlLoader getUrlLoader() {
        return url -> {
            if (!mDestroyed) mWebView.loadUrl(url);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return this::destroy;
    }

    /** Stops loading, takes the web view out of its parent and releases it; later calls do nothing. */
    public void destroy() {
        if (mDestroyed) return;
        mDestroyed = true;
        ViewGroup parent = (ViewGroup) mFrame.getParent();
        if (parent != null) parent.removeView(mFrame);
        mFrame.removeView(mWebView);
        mWebView.destroy();
    }

    /** Main-frame load failed: show the error page over the web view. */
    void showErrorView() {
        if (mErrorView != null) mErrorView.setVisibility(View.VISIBLE);
    }

    void onPageStarted() {
        if (mIndicator != null) {
            mIndicator.setProgress(0);
            mIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void onProgress(int progress) {
        if (mIndicator == null) return;
        mIndicator.setProgress(progress);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Applies the web settings and the security type; the page is loaded by go(). */
    private void prepare() {
        AbsAgentWebSettings settings = mBuilder.settings != null ? mBuilder.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(mWebView);
        settings.bindAgentWebSupport(this);
        if (mBuilder.securityType == SecurityType.STRICT_CHECK) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    /** Hands chrome events on to the caller's client after updating the progress line. */
    private final class ChromeBridge extends android.webkit.WebChromeClient {
        private final WebChromeClient mClient;

        ChromeBridge(WebChromeClient client) {
            mClient = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            onProgress(newProgress);
            if (mClient != null) mClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mClient != null) mClient.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (mClient != null) mClient.onReceivedIcon(view, icon);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (mClient != null) mClient.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (mClient != null) mClient.onHideCustomView();
        }
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        int indicatorColor = -1;
        int indicatorHeightDp = 2;
        int errorLayout;
        int errorClickId = -1;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        AbsAgentWebSettings settings;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder b;

        IndicatorBuilder(AgentBuilder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            b.indicator = true;
            return new CommonBuilder(b);
        }

        /** color -1 keeps the theme's colour; height is in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            b.indicator = true;
            b.indicatorColor = color;
            b.indicatorHeightDp = heightDp;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder b;

        CommonBuilder(AgentBuilder b) {
            this.b = b;
        }

        /** Layout shown when the main page fails; tapping clickViewId (-1: the whole page) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            b.errorLayout = layoutRes;
            b.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            b.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            b.webChromeClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            b.securityType = type;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            b.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(b));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                mAgentWeb.prepare();
                mReady = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }
}
