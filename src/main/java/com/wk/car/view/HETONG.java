/*
 * Shows a web page passed in by intent inside a WebView, and hands off to SignActivity with the
 * order id when the sign button is tapped. onCreate reads the id, url and title extras. initTitle
 * then sets up the title bar, adds the user id to a url ending in "uid=", and calls setWebView.
 * setWebView configures the WebView, picks a cache mode based on connectivity, loads the url, and
 * installs clients that keep navigation inside the view and drive the progress bar. The activity
 * itself is exposed to page scripts under the name "android".
 */
package com.wk.car.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.utils.UserInfoUtil;

public class HETONG extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    @BindView(R.id.sign)
    Button sign;

    /**
     * Only orderID starts as an empty string; url and title stay null until onCreate reads them.
     * getStringExtra returns null for any extra that was not supplied.
     */
    String url, title, orderID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_hetong);
        ButterKnife.bind(this);
        orderID = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initTitle();
    }


    private void initTitle() {
        setTitle("购车合同");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
        // An empty url returns before any WebView setup, so nothing is loaded.
        if ("".equals(url)) {
            return;
        }


        String substring = null;
        try {
            // Takes the last four characters of the url. A url ending in "uid=" gets the current
            // user id appended, e.g. "...?uid=" becomes "...?uid=15". A url shorter than four
            // characters makes substring throw; the catch logs it and setWebView still runs.
            substring = url.substring(url.length() - 4, url.length());

            if ("uid=".equals(substring)) {
                url = url + UserInfoUtil.getUid(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        //支持javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database path and the app-cache path share one folder name under the app's files
        // directory, although the app cache itself is turned off on the next lines.
        final String cacheDirPath = this.getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);  // 设置支持javascript脚本
        webSettings.setAllowFileAccess(true);  // 设置可以访问文件
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件。
        webSettings.setUseWideViewPort(true); // 该方法用来控制当HTML中有viewport相关信息时，是否支持viewport属性
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // When online the normal HTTP cache rules apply. When offline, cached copies are used even
        // if stale, and the network is tried only if no copy exists.
        if (isNetworkAvailable(this.getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Makes this activity reachable from page JavaScript as window.android. On API 17 and
        // later, only methods annotated @JavascriptInterface can be called this way.
        webview.addJavascriptInterface(this, "android");

        webview.loadUrl(url);

        webview.setWebViewClient(new WebViewClient() {
            // Loading the url in this view and returning true keeps link taps inside the WebView
            // instead of opening another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            // At 100 the progress bar is hidden. Any lower value shows the bar again and sets it
            // to that percentage.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    pg.setVisibility(View.GONE);
                } else {
                    //更新进度
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Returns true only when a ConnectivityManager exists and the active network is present and
     * reports CONNECTED. With no active network, for example in airplane mode, it returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return networkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }


    /**
     * Passes the "id" extra on as orderID and finishes this screen, so pressing back from
     * SignActivity does not return here.
     */
    @OnClick(R.id.sign)
    public void onViewClicked() {
        Intent intent = new Intent(this, SignActivity.class);
        intent.putExtra("orderID", orderID);
        startActivity(intent);
        finish();
    }
}
