/*
 * Fragment that fills binding.webLayout with an AgentWeb view, loads a fixed hotel search page,
 * and repeatedly runs injected scripts that hide page elements. Each page start queues a hide
 * message if none is pending. The handler then reruns hideLogo and requeues itself every 50 ms, so
 * hiding keeps applying to content the page adds later. The loop runs until onDestroyView clears
 * the queue and destroys the web view. onBack lets the activity route the back key through web
 * history first.
 */
package com.taldavio.gaojing.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.taldavio.gaojing.activity.MainActivity;
import com.taldavio.gaojing.databinding.FragmentHotelBinding;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.ly.tool.base.BaseFragment;

public class HotelFragment extends BaseFragment<FragmentHotelBinding> {
    /**
     * The single message code the handler uses. onPageStarted checks for it to tell whether a
     * hiding pass is already pending.
     */
    private static final int EVENT_HIDE_LOGO = 1;

    private AgentWeb mAgentWeb;

    @Override
    public void createObserver() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    protected void initView() {

        // The chain configures everything before go starts loading: the filtering client, strict
        // security, and settings. JavaScript is enabled so that the javascript: URLs injected by
        // hideLogo can run, and DOM storage is enabled for the page's own scripts.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(false);
                        webSettings.setLoadWithOverviewMode(true);
                        //设置 缓存模式
                        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    }
                })
                .createAgentWeb()
                .ready()
                .go("https://m.ctrip.com/webapp/hotels/hotelsearch/list");
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //拦截非 http/https 链接和登录页
            String url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            } else {
                url = request.toString();
            }
            if (url == null) return false;

            // Returning true cancels the navigation and false lets the WebView load it. Every
            // scheme other than http and https, such as tel:, is dropped, as is any URL containing
            // the fixed account page address.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return true;
            }

            if (url.contains("https://accounts.ctrip.com/H5Login/Index")) {
                return true;
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The check stops page starts from adding a second chain. Once the first message runs,
            // the handler keeps requeueing itself, so later page starts find a message pending and
            // add nothing.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
            }
        }
    };

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * fragment, so hideLogo runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each run injects and calls every hiding function again, then schedules the next run
            // 50 ms later. Elements the page renders after an earlier pass are caught by a later
            // one.
            hideLogo();
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
        }
    };

    /**
     * 通过注入脚本隐藏页面中的部分元素
     */
    private void hideLogo() {
        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('xtaro-xview card_priceLayout__IhB2w card_l1__vE_aE');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hide1() {var btnRight = document.getElementsByClassName('login_bar_container ');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hide1()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('xtaro-xview xt-xview login_loginNew__5VWEJ');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('xtaro-xview xt-xview mapbutton_headerMapBtnContainer__rGB8_');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView1() {var btnRight = document.getElementsByClassName('dt-icon-bg mr10 h5-font-collect');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView1()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView2() {var btnRight = document.getElementsByClassName('taro-text xt-text_no_highlight FavoriteView_ui_collect_icon__phVcH');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView2()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView3() {var btnRight = document.getElementsByClassName('taro-text baseInfo__card--contact-email-icon');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView3()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView4() {var btnRight = document.getElementsByClassName('comment-map-row');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView4()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView5() {var btnRight = document.getElementsByClassName('planet-ad');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView5()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView6() {var btnRight = document.getElementsByClassName('dt-fs-box');btnRight[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView6()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView7() {var btnRight = document.getElementsByClassName('dt-fs-box');btnRight[1].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView7()");

        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideView8() {var btnRight = document.getElementsByClassName('login_btn_container');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideView8()");
    }

    @Override
    public void onDestroyView() {
        // Pending messages are removed before destroy, so the 50 ms loop cannot call hideLogo on a
        // destroyed web view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Steps back in web history when possible. Otherwise it hands over to MainActivity.onBack, so
     * the host activity must be a MainActivity.
     */
    public void onBack() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            ((MainActivity) getActivity()).onBack();
        }
    }

}
