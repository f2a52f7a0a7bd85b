/*
 * Shows a hotel-search web page inside this fragment through AgentWeb, and repeatedly injects
 * JavaScript that hides chosen page elements. init loads the page with mWebViewClient attached.
 * That client blocks non-web links and the login URL, and on the first page start it begins a loop
 * on mHandler that reruns hideLogo every 50 ms. The loop runs until onDestroy removes the pending
 * messages. onBack moves back through the WebView history before handing control to the host
 * activity.
 */
package com.taldavio.gaojing.fragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.taldavio.gaojing.R
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.databinding.FragmentHotel1Binding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.ly.tool.base.BaseFragment

class Hotel1Fragment : BaseFragment<FragmentHotel1Binding>() {
    /**
     * Built in init, so init must run before any other member touches it, or lateinit access
     * throws.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Cache filled on first read of the webView getter; stays null until then.
     */
    private var mWebView: WebView? = null
    /**
     * Message code shared by onPageStarted, which starts the loop, and mHandler, which keeps it
     * going.
     */
    private val EVENT_HIDE_LOGO = 1
    private var url = "https://m.ctrip.com/webapp/hotels/hotelsearch/list"
    /**
     * AgentWeb places its WebView inside binding.llWebView and fills it in both directions. The
     * agentweb_error_page layout replaces the page when the main frame fails to load.
     */
    override fun init(savedInstanceState: Bundle?) {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 2)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        // Returning true stops the WebView from loading the URL, and false lets it load normally.
        // For example, "tel:123" starts with neither "http:" nor "https:", so it is swallowed and
        // nothing opens.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.url.toString()
            } else {
                url = request.toString()
            }
            if (url == null) {
                return false
            }
            // Block non-web schemes and the login page
            if ((!url.startsWith("http:") && !url.startsWith("https:"))
                || url.contains("https://accounts.ctrip.com/H5Login/Index")
            ) {
                return true
            }
            return false
        }

        // Each new page start can trigger this, but the hasMessages guard allows only one 50 ms
        // chain at a time.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // If a loop message is already queued, starting a second chain would double the script
            // injections, so nothing is done.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                hideLogo()
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
            }
        }
    }

    // Re-applies hideLogo every 50 ms until the messages are removed
    private val mHandler: Handler = object : Handler() {
        // Reposts itself after each run, so once the chain starts it ends only when onDestroy
        // clears the queue.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLogo()
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
        }
    }

    /**
     * Reads the WebView from AgentWeb once and returns the cached instance on later reads.
     */
    private val webView: WebView?
        get() {
            if (mWebView == null) {
                mWebView = mAgentWeb.webCreator.webView
            }
            return mWebView
        }

    // Injects scripts that hide page elements by CSS class name
    private fun hideLogo() {
        // Each pair first defines a page function and then calls it. A function must be defined
        // before its call, so the order of each pair matters. Functions that loop over matches
        // hide every element with the class, and the rest touch only one index.
        mAgentWeb.urlLoader.loadUrl("javascript:function hide() {var btnRight = document.getElementsByClassName('xtaro-xview xt-xview topbar_topBarForH5__MFMUN');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}")
        mAgentWeb.urlLoader.loadUrl("javascript:hide()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('xtaro-xview card_priceLayout__IhB2w card_l1__vE_aE');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideGoogleBottom()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hide1() {var btnRight = document.getElementsByClassName('login_bar_container ');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}")
        mAgentWeb.urlLoader.loadUrl("javascript:hide1()")
        // This and the other index-only scripts read btnRight[0] directly. When the page has no
        // such element, the call fails in the page's JavaScript and hides nothing.
        mAgentWeb.urlLoader.loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('xtaro-xview xt-xview login_loginNew__5VWEJ');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideGoogleTop()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('xtaro-xview xt-xview mapbutton_headerMapBtnContainer__rGB8_');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideQQSearch()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView1() {var btnRight = document.getElementsByClassName('dt-icon-bg mr10 h5-font-collect');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView1()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView2() {var btnRight = document.getElementsByClassName('taro-text xt-text_no_highlight FavoriteView_ui_collect_icon__phVcH');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView2()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView3() {var btnRight = document.getElementsByClassName('taro-text baseInfo__card--contact-email-icon');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView3()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView4() {var btnRight = document.getElementsByClassName('comment-map-row');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView4()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView5() {var btnRight = document.getElementsByClassName('planet-ad');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView5()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView6() {var btnRight = document.getElementsByClassName('dt-fs-box');btnRight[0].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView6()")
        // Targets the second element of the same class that hideView6 handles, using index 1
        // instead of 0.
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView7() {var btnRight = document.getElementsByClassName('dt-fs-box');btnRight[1].style.display='none'}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView7()")
        mAgentWeb.urlLoader.loadUrl("javascript:function hideView8() {var btnRight = document.getElementsByClassName('login_btn_container');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}")
        mAgentWeb.urlLoader.loadUrl("javascript:hideView8()")
    }

    /**
     * Removing the callbacks stops the 50 ms loop, so hideLogo no longer runs against the
     * destroyed WebView.
     */
    public override fun onDestroy() {
        webView?.destroy()
        mAgentWeb.webLifeCycle.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A back press first walks back through pages in the WebView's own history. When no history is
     * left, it delegates to the host, which must be a MainActivity or the cast throws.
     */
    fun onBack() {
        if (mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.webCreator.webView.goBack()
        } else {
            (activity as MainActivity).onBack()
        }
    }

    override fun createObserver() {
    }
}
