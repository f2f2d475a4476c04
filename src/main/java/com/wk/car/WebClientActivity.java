/*
 * Shows a web page in an embedded WebView, taking the address and screen title from the launching
 * Intent's "url" and "title" extras. onCreate sets the layout and binds the views, then initTitle
 * reads the extras, appends the user id to an address ending in "uid=", sets up the title bar and
 * calls setWebView. setWebView configures the WebView, picks a cache mode from the current
 * connectivity, exposes this activity to page scripts under the name "android", and loads the
 * address. A page script can call androidcardetail to open the car details screen.
 */
package com.wk.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.utils.UserInfoUtil;
import com.wk.car.view.CarDetailsActivity;

/**
 * Its webview and progressBar fields are filled by WebClientActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate.
 */
public class WebClientActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_client);
        // Must run after the layout is set and before initTitle, because setWebView reads the
        // bound webview and progressBar fields.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        // Only an empty-string "url" extra stops setup here; in that case the title, back button
        // and WebView are left unconfigured.
        if (!"".equals(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
        } else {
            return;
        }
        title = getIntent().getStringExtra("title");
        try {
            if (("uid=").equals(url.substring(url.length() - 4, url.length()))) {
                url = url + UserInfoUtil.getUid(WebClientActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(title);
        setContent_color(Color.parseColor("#FFFFFF"));
        // The title bar's left menu button closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database path and the app cache path share this one directory string, built from the
        // app's private files directory.
        String appCachePath = this.getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // When offline, LOAD_CACHE_ELSE_NETWORK lets a previously cached copy of the page be
        // shown. When online, the normal HTTP caching rules apply.
        if (isNetworkAvailable(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Page scripts can reach the @JavascriptInterface methods of this activity as
        // android.<method>, for example android.androidcardetail(id).
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(url);
        // 覆盖WebView默认通过第三方或者系统浏览器打开网页的行为，使网页用 WebView 打开
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page navigates to is loaded in this same WebView instead of
                // leaving the app.
                view.loadUrl(url);
                // 返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        //监听进度改变事件
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible and tracks progress from 0 to 99, and it is hidden once
                // the page reaches 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }

            }
        });


    }

    /**
     * Returns true only when the connectivity service exists, there is an active network, and that
     * network reports being connected with state CONNECTED. Every other case returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null && netWorkInfo.isConnected()) {
                if (netWorkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called from page script, on a WebView thread rather than the UI thread. Any id other than
     * the empty string opens CarDetailsActivity with that id passed as the "id" extra.
     */
    @JavascriptInterface
    public void androidcardetail(String id) {
        if (!("").equals(id)) {
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }
}
