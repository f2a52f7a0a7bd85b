/*
 * Hosts an AgentWeb browser for a URL and title passed in through startIntent. Once a page starts
 * loading, a Handler re-injects a script every 50 ms that hides the first constellation-more
 * element, and it keeps doing so until onDestroy clears its queue. Only http and https links are
 * followed. The ad layout is hidden while the page shows a full-screen custom view.
 */
package com.taldavio.gaojing.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.ly.tool.constants.Constant

class WebActivity : BaseAdActivity<ActivityWebBinding>() {
    private var url = ""
    private var mAgentWeb: AgentWeb? = null
    private var mWebView: WebView? = null

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" here rather than a Kotlin null, and that string
        // is the URL that gets loaded.
        url = intent.getStringExtra(Constant.EXTRA_DATA).toString()
        val title = intent.getStringExtra(Constant.EXTRA_TITLE)
        if (title != null) {
            setTitleCenter(title)
        }
        // mAgentWeb must be set here before getWebView, hideLogo or onDestroy run, because they
        // dereference it with !!.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 2)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun createObserver() {
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.url.toString()
            } else {
                request.toString()
            }
            // Returning true tells the WebView the URL is handled, so links with any other scheme
            // are not loaded. http and https links return false and load normally.
            return if (url == null) {
                false
            } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                true
            } else {
                false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The hasMessages check keeps only one repeating loop alive, even though every page
            // start reaches this point.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                hideLogo()
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50L)
            }
        }
    }

    /**
     * Walks back through the page history first, and leaves the activity only when there is no
     * history left.
     */
    fun goBack() {
        if (getWebView() != null && getWebView()!!.canGoBack()) {
            getWebView()!!.goBack()
        } else {
            onBackPressed()
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {}
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onShowCustomView(
            view: View,
            callback: CustomViewCallback
        ) {
            // The ad banner is hidden while full-screen content is shown and is restored in
            // onHideCustomView.
            binding.adLayout.visibility = View.GONE
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            binding.adLayout.visibility = View.VISIBLE
            super.onHideCustomView()
        }
    }

    /**
     * Caches the WebView from AgentWeb the first time it is needed.
     */
    private fun getWebView(): WebView? {
        if (mWebView == null) {
            mWebView = mAgentWeb!!.webCreator.webView
        }
        return mWebView
    }

    // 注入脚本，隐藏页面中的 constellation-more 区块
    private fun hideLogo() {
        // The first load defines hideLogo in the page and the second load calls it. Both run on
        // every tick, so the function exists again after a new page replaces the old one.
        mAgentWeb!!.webCreator.webView
            .loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('constellation-more');adDiv[0].style.display='none'}")
        mAgentWeb!!.urlLoader.loadUrl("javascript:hideLogo()")
    }

    override fun onDestroy() {
        if (getWebView() != null) {
            getWebView()!!.destroy()
        }
        mAgentWeb!!.webLifeCycle.onDestroy()
        // Removing all messages stops the 50 ms loop. Without this, the handler would keep calling
        // hideLogo on a destroyed WebView.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val EVENT_HIDE_LOGO = 1
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity. Each
     * message injects the script and posts itself again, so the loop ends only in onDestroy.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLogo()
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
        }
    }

    companion object {
        fun startIntent(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(Constant.EXTRA_TITLE, title)
            intent.putExtra(Constant.EXTRA_DATA, url)
            context.startActivity(intent)
        }
    }
}
