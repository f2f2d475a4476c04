package com.wk.car.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.custom.BottomMenuFragment;
import com.wk.car.custom.MenuItem;
import com.wk.car.custom.MenuItemOnClickListener;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.utils.Base64BitmapUtil;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.ImageUtils;
import com.wk.car.utils.SDCardUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects five photos for the record named by the intent extra "id" and uploads them together.
 * Tapping one of the five image views records its slot in state, checks the camera permission and
 * offers a bottom menu with the gallery or the camera. The picked or captured image goes through
 * uCrop. The crop result is shown in the slot's view and stored as a Base64 string in the matching
 * imgNBase field. The next button refuses to upload until all five strings are non-empty, then
 * disables itself while the request runs.
 */
public class UploadActivity extends BaseActivity {
    @BindView(R.id.sfzz)
    ImageView sfzz;
    @BindView(R.id.sfzf)
    ImageView sfzf;
    @BindView(R.id.yhkz)
    ImageView yhkz;
    @BindView(R.id.yhkf)
    ImageView yhkf;
    @BindView(R.id.jsz)
    ImageView jsz;
    @BindView(R.id.next)
    Button next;
    /**
     * Record ID from the "id" intent extra, sent along with the five images.
     */
    String id;
    /**
     * One Base64 image per slot, in slot order 1 to 5; an empty string means that slot has no
     * photo yet and blocks the upload.
     */
    String img1Base = "";
    String img2Base = "";
    String img3Base = "";
    String img4Base = "";
    String img5Base = "";
    /**
     * Kept in the saved-state bundle so that the camera result can still be cropped if the
     * activity is recreated while the camera app is open.
     */
    private Uri mUri; // for below 24 version
    /**
     * Content URI for the camera output file, set by takeCamera and read back when the camera
     * returns.
     */
    private Uri mProviderUri; // for android7.0
    public final static int REQUEST_CODE_CAMERA = 201;
    public final static int REQUEST_CODE_ALBUM = 202;
    /**
     * Directory for both the camera output and the crop output files, each named by the current
     * time in milliseconds plus .jpg.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Slot that the next crop result fills: 1 sfzz, 2 sfzf, 3 yhkz, 4 yhkf, 5 jsz. While it is 0,
     * no slot has been chosen and a crop result fills nothing.
     */
    int state = 0;
    File file;
    Bitmap headBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_upload);
        ButterKnife.bind(this);
        id = this.getIntent().getStringExtra("id");
        // Restores the camera URIs and the chosen slot, so the camera and crop results that arrive
        // after a recreation still reach the right slot.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
            state = savedInstanceState.getInt("state");
        }
        initTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
        outState.putInt("state", state);
    }

    private void initTitle() {
        setTitle("信息上传");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick({R.id.sfzz, R.id.sfzf, R.id.yhkz, R.id.yhkf, R.id.jsz, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sfzz:
                // Each slot number is set before the permission check, because the path from here
                // to the crop result is asynchronous and only state tells onActivityResult where
                // the image belongs.
                state = 1;
                cheakPermission();
                break;
            case R.id.sfzf:
                state = 2;
                cheakPermission();
                break;
            case R.id.yhkz:
                state = 3;
                cheakPermission();
                break;
            case R.id.yhkf:
                state = 4;
                cheakPermission();
                break;
            case R.id.jsz:
                state = 5;
                cheakPermission();
                break;
            case R.id.next:
                // All five slots must be filled; otherwise the hint is shown through sna and
                // nothing is sent.
                if ("".equals(img1Base) || "".equals(img2Base) || "".equals(img3Base) || "".equals(img4Base) || "".equals(img5Base)) {
                    sna(next, "上传信息不完整");
                    return;
                }
                // The button is disabled and relabelled before the request so that repeated taps
                // cannot send it twice; upload re-enables it on any failure.
                next.setEnabled(false);
                next.setText("正在上传,请稍后...");
                upload();
                break;
        }
    }

    private void upload() {
        String timestamp = HelpUtils.getTime();
        String RandomStr = HelpUtils.getRandomString(10);
        // The signature, timestamp and random string come first, then the record ID and the five
        // images in slot order.
        HttpServiceClientJava.getInstance().Ziliao(HelpUtils.getSignature(timestamp, RandomStr), timestamp, RandomStr, id, img1Base, img2Base, img3Base, img4Base, img5Base)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        // State 0 means success and closes the screen; any other state restores
                        // the button to 上传 so the user can retry.
                        if (r.getState() == 0) {
                            Toast.makeText(UploadActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            next.setEnabled(true);
                            next.setText("上传");
                            Toast.makeText(UploadActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors also restore the button, and only the
                        // throwable's message is shown.
                        next.setEnabled(true);
                        next.setText("上传");
                        Toast.makeText(UploadActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void cheakPermission() {
        //判断当前系统版本是否是Android6.0及其之后的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only CAMERA is checked, but all three permissions are requested together with
            // request code 1, which onRequestPermissionsResult waits for.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the dialog the camera permission is checked again instead of reading grantResults;
        // if it is still missing nothing happens, and the user must tap the slot again.
        if (1 == requestCode && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto();
        }
    }

    private void selectPhoto() {
        // The menu has two entries: the first opens the gallery, the second the camera; each
        // listener is built with the fragment f.
        BottomMenuFragment f = new BottomMenuFragment();
        List<MenuItem> data = new ArrayList<>();
        MenuItem item1 = new MenuItem();
        item1.setText("相册");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("拍照");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(f, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                pickPhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(f, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        data.add(item1);
        data.add(item2);
        f.setMenuItems(data);
        f.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * 打开相机
     */
    private void takeCamera() {
        //拍照并保存
        Intent intent = null;
        try {
            // The missing directory is created first so that the camera app has somewhere to write
            // the timestamped file.
            File out = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!out.getParentFile().exists()) {
                out.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //MediaStore.EXTRA_OUTPUT判断是否为空，不为空则将图片保存在此处
            //判断系统，如果是7.0以上系统，则需要大转小
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 a file URI may not be handed to another app, so the camera gets a
                // FileProvider content URI under the authority com.wk.car.FileProvider, with a
                // read grant.
                mProviderUri = FileProvider.getUriForFile(this, "com.wk.car.FileProvider", out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Below API 24 a plain file URI is passed; onActivityResult chooses between the
                // two fields with the same SDK check.
                mUri = Uri.fromFile(out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If no app handles the capture intent, a toast is shown instead of a crash.
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(UploadActivity.this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开相册并选择图片
     */
    private void pickPhoto() {
        // The result comes back with REQUEST_CODE_ALBUM and the picked image's URI in data.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from the camera, the gallery or the cropper are ignored, and the slot
        // stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri_crop;
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                uri_crop = UCrop.getOutput(data);
                try {
                    // uCrop's output is a file URI, so it converts to a java.net.URI and then to a
                    // File; a malformed one is only printed.
                    file = new File(new URI(uri_crop.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // The preview is loaded with Glide, and the same image is decoded and
                // Base64-encoded for the upload; for example, state 3 fills yhkz and img3Base.
                if (1 == state) {
                    Glide.with(this).load(uri_crop).into(sfzz);
                    img1Base = Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(uri_crop, this));
                } else if (2 == state) {
                    Glide.with(this).load(uri_crop).into(sfzf);
                    img2Base = Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(uri_crop, this));
                } else if (3 == state) {
                    Glide.with(this).load(uri_crop).into(yhkz);
                    img3Base = Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(uri_crop, this));
                } else if (4 == state) {
                    Glide.with(this).load(uri_crop).into(yhkf);
                    img4Base = Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(uri_crop, this));
                } else if (5 == state) {
                    Glide.with(this).load(uri_crop).into(jsz);
                    img5Base = Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(uri_crop, this));
                }

                break;
            case REQUEST_CODE_CAMERA:
                // The camera returns no URI in data, so the URI stored by takeCamera is cropped
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case REQUEST_CODE_ALBUM:
                // Gallery results carry the picked image's URI in data, and that URI goes straight
                // to the cropper.
                cropRawPhoto(data.getData());
                break;
        }
    }

    /**
     * 剪切
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); // 设置手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));// 设置toolbox颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));// 设置状态栏颜色
        options.setFreeStyleCropEnabled(true); // 设置裁减
        // The crop writes to a new timestamped file in mFilepath, and its result comes back to
        // onActivityResult as UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath,
                System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)// 设置裁剪框比例 1:1 正方形
                .withOptions(options)
                .start(UploadActivity.this);
    }
}
