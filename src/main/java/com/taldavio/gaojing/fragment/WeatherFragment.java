/*
 * Fragment that fills binding.webLayout with an AgentWeb view, loads a fixed weather page, and
 * keeps hiding one element class through a 50 ms handler loop that page starts begin. Beyond that
 * loop, its client also intercepts resource requests. URLs that are not localhost and either
 * contain a fixed host fragment or pass AppConfig.isContainer are fetched by the app with
 * HttpURLConnection. They are returned with permissive CORS headers, while every other URL goes to
 * the default handling. onDestroyView stops the loop and destroys the view.
 */
package com.taldavio.gaojing.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.taldavio.gaojing.activity.MainActivity;
import com.taldavio.gaojing.databinding.FragmentWeatherBinding;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.ly.tool.base.BaseFragment;
import com.yingyongduoduo.ad.config.AppConfig;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class WeatherFragment extends BaseFragment<FragmentWeatherBinding> {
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

        // Settings are applied before go starts loading. JavaScript must stay enabled for the
        // javascript: URLs that hideLogo injects.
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
                .go("https://map.baidu.com/weatherv4");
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

            // Returning true drops the navigation: any non-http(s) scheme, or any URL containing
            // the fixed account page address. Returning false loads it normally.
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

            // Only one hiding chain runs at a time. Once started, the handler requeues itself, so
            // later page starts find a message pending.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Every requested URL is logged before deciding who loads it.
            String url = request.getUrl().toString();

            Log.i("shouldInterceptRequest", url);

            if (url.startsWith("http://localhost") || (!url.contains("en90.com") && !AppConfig.isContainer(url))) {
                return super.shouldInterceptRequest(view, request);
            }

            // Plain GET with a 5 second connect timeout. No headers or cookies from the WebView
            // request are copied onto it.
            try {
                URL urlNet = new URL(url);
                //得到HttpURLConnection的实例
                HttpURLConnection connection = (HttpURLConnection) urlNet.openConnection();
                //设置网络连接超时时间
                connection.setConnectTimeout(5000);
                //使用GET方法请求网络
                connection.setRequestMethod("GET");

                int code = connection.getResponseCode();//获取响应码
                // Only a 200 becomes a response. Any other code, or any exception caught below,
                // reaches the final return null, and null leaves the WebView to load the URL
                // itself.
                if (code == HttpURLConnection.HTTP_OK) {//200，服务器成功响应，并返回数据

                    // Buffered, since guessing the type needs a stream that supports mark.
                    InputStream inputStream = new BufferedInputStream(connection.getInputStream());//获取输入流

                    // The type is guessed by peeking at the first bytes and resetting the stream,
                    // so the WebView still reads the full body. It is null when no known signature
                    // matches.
                    String mimeType = URLConnection.guessContentTypeFromStream(inputStream);

                    // These headers let scripts from other origins read the response. The charset
                    // is always declared as UTF-8 and the status as 200 "ok".
                    Map<String, String> responseHeaders = new HashMap<>();
                    responseHeaders.put("Access-Control-Allow-Origin", "*");
                    responseHeaders.put("Access-Control-Allow-Headers", "X-Requested-With");
                    responseHeaders.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                    responseHeaders.put("Access-Control-Allow-Credentials", "true");

                    return new WebResourceResponse(
                            mimeType,
                            "UTF-8",
                            HttpURLConnection.HTTP_OK,
                            "ok",
                            responseHeaders,
                            inputStream
                    );
                }
                // Reached only for non-200 codes. On success the connection stays open because the
                // WebView is still reading its stream.
                connection.disconnect();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

    };

    /**
     * Each message reruns hideLogo and requeues itself 50 ms later. The chain ends only when
     * onDestroyView removes pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            hideLogo();
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
        }
    };

    /**
     * 通过注入脚本隐藏页面中的部分元素
     */
    private void hideLogo() {
        //隐藏页面元素
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('constellation-more');adDiv[0].style.display='none'}");

        // 执行对应的方法
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");

    }

    @Override
    public void onDestroyView() {
        // Clears the loop before destroy, so hideLogo never runs against a destroyed web view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Uses web history first. When there is none, the call goes to MainActivity.onBack, so the
     * host activity must be a MainActivity.
     */
    public void onBack() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            ((MainActivity) getActivity()).onBack();
        }
    }


}
