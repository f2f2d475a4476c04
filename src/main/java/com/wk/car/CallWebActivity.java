/*
 * Shows a web page inside the base frame and hands links and file uploads to other apps. onCreate
 * adds the layout, sets a title whose left button closes the screen, then configures the WebView
 * and loads the page. When the page asks for a file, the chrome client stores the page's callback
 * and starts a gallery pick. onActivityResult turns the returned item, or an existing file at the
 * prepared camera path, into a file Uri and passes it to the stored callback, or passes null on
 * any failure. A non-null link the page tries to follow is opened with ACTION_VIEW instead of
 * inside the WebView.
 */
package com.wk.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wk.car.custom.CustomWebView;
import com.wk.car.utils.PickUtils;

import java.io.File;

public class CallWebActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to pick out the chooser's result.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x01;
    /**
     * Set in showFileChooser; onActivityResult falls back to this path when the pick returns no
     * Uri.
     */
    private String mCameraFilePath;
    /**
     * Each stored callback receives one onReceiveValue call, a Uri or null, and the field is then
     * cleared.
     */
    private ValueCallback uploadMessageAboveL;
    private ValueCallback mUploadCallBack;
    CustomWebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the container this layout is added to; the
        // webView lookup then finds it.
        setContentLayout(R.layout.activity_call_web);
        initTitle();
        webView = findViewById(R.id.webView);
        setWebView("https://www.chat.example/dialog_1.htm");
    }

    private void initTitle(){
        setTitle("客服");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> { finish();});
    }

    private void setWebView(String url){
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // The same path serves as both the database path and the app cache path.
        String appCachePath=getFilesDir().getAbsolutePath()+"APP_CACAHE_DIRNAME";
        webSetting.setDatabasePath(appCachePath);
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAppCacheEnabled(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("UTF-8");

        // Both clients are field initializers and are attached before loadUrl, so the first
        // navigation already goes through them.
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
        webView.loadUrl(url);

    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
        }
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            showFileChooser();
            // Returning true tells the WebView the app will answer the callback, which happens in
            // onActivityResult.
            return true;
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        // 链接交给外部应用打开
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(null!=url){
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch(Exception e) {
                }
                // True stops the WebView from loading the link itself, even when startActivity
                // fails and the exception is ignored.
                return true;
            }else {
                return false;
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Without a request URL this returns false and the WebView loads the request itself.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && null!=request.getUrl()){
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = request.getUrl();
                    intent.setData(content_url);
                    startActivity(intent);
                } catch(Exception e) {
                }
                return true;
            }else {
                return false;
            }
        }

    };
    private void showFileChooser() {

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*;video/*");

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The millisecond timestamp file name keeps each capture path distinct.
        mCameraFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // From Android N a file Uri in an intent throws FileUriExposedException, so a FileProvider
        // content Uri is used; its authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CallWebActivity.this, "com.wk.car.FileProvider", new File(mCameraFilePath)));
        }else  {
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        }

        // The result comes back to onActivityResult under REQUEST_CODE_FILE_CHOOSER.
        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_CODE_FILE_CHOOSER){

            Uri result = null;

            // A cancelled pick or missing data leaves result null.
            if(data != null && resultCode == RESULT_OK) {

                result = data.getData();

            }

            // Falls back to the camera path when it names an existing file; the media scanner
            // broadcast makes that file known to the gallery.
            if(result == null && !TextUtils.isEmpty(mCameraFilePath)) {

                File cameraFile = new File(mCameraFilePath);

                if(cameraFile.exists()) {

                    result = Uri.fromFile(cameraFile);

                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));

                }

            }

            if(result != null) {
                // The Uri is turned into a filesystem path with PickUtils.getPath, and only an
                // existing regular file is passed on, re-wrapped as a file Uri.
                String path = PickUtils.getPath(this, result);
                if(!TextUtils.isEmpty(path)) {

                    File file = new File(path);

                    if(file.exists() && file.isFile()) {

                        result = Uri.fromFile(file);

                        // Lollipop and newer answer the Uri[] callback; older versions answer the
                        // single-Uri callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            if (null != uploadMessageAboveL && result != null) {
                                uploadMessageAboveL.onReceiveValue(new Uri[] { result });
                                uploadMessageAboveL = null;
                                // Returning here skips clearUploadMessage, so the answered
                                // callback is not called a second time.
                                return;
                            }

                        }else {

                            if (null != mUploadCallBack && result != null) {
                                mUploadCallBack.onReceiveValue(result);
                                mUploadCallBack = null;
                                return;
                            }
                        }

                    }

                }
            }

            // Reached on cancel, an empty path, a missing file or no stored callback; answering
            // with null lets the WebView open a chooser again.
            clearUploadMessage();

        }

    }

    /**
     * Answers any pending callback with null and clears it, so none is left waiting.
     */
    private void clearUploadMessage() {

        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (null != mUploadCallBack) {
            mUploadCallBack.onReceiveValue(null);
            mUploadCallBack = null;
        }

    }

}
