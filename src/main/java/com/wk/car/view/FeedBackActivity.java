/*
 * Screen for sending feedback text, a phone number and up to three pictures. The picture grid
 * shows the chosen image URIs plus a trailing add cell; tapping the add cell, once camera and
 * storage permission is granted, opens the Matisse picker, whose results come back through
 * onActivityResult into the static list the adapter also holds. Submitting reads each picked image
 * on a worker thread, turns it into Base64, joins them with commas and passes the result to send,
 * which posts a signed request; state 0 closes the screen, anything else re-enables the submit
 * button. The static picture list, the Base64 list and the pending requests are cleared on
 * destroy.
 */
package com.wk.car.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.custom.SquareImageView;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.utils.Base64BitmapUtil;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.ImageUtils;
import com.wk.car.utils.UserInfoUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    //操作类型
    public final int REQUEST_CODE_CHOOSE = 203;
    @BindView(R.id.img_listview)
    RecyclerView mImgListview;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.sub)
    TextView sub;

    //选择图片
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Created in initView and kept so onActivityResult can redraw the grid after pictures are
     * added.
     */
    ImgAdapter imgAdapter = null;
    /**
     * Filled by the submit worker thread and cleared at the start of every submit, so a retry
     * never carries pictures from the attempt before.
     */
    List<String> base64ListData = new ArrayList<>();
    /**
     * imglistStr holds the comma-joined Base64 images; content is the trimmed text taken on submit
     * and later sent by send.
     */
    String imglistStr = "", content = "", phone = "";
    /**
     * Holds the feedback request subscription so destroying the screen can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // imgLists is static and so outlives this instance; clearing it here keeps the next
        // feedback screen from opening with these pictures.
        imgLists.clear();
        base64ListData.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before binding, because binding looks up each required
        // view by id and fails if one is missing.
        setContentLayout(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initTitle();
        initView();
        addListener();

        // Prefills the phone box with the stored user name; the user can still edit it before
        // submitting.
        etPhone.setText(UserInfoUtil.getUserName(this));

    }


    private void initTitle() {
        setTitle("意见反馈");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    private void addListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button follows the text length: typing "ab" gives length 2, so it
                // turns enabled with white text on blue and the counter reads "2/100"; deleting
                // back to length 0 turns it gray and disabled.
                if (s.length() > 0) {
                    sub.setEnabled(true);
                    sub.setTextColor(Color.parseColor("#ffffff"));
                    sub.setBackgroundResource(R.drawable.blue_20);
                } else {
                    sub.setBackgroundResource(R.drawable.gray_20);
                    sub.setTextColor(Color.parseColor("#a4a4a4"));
                    sub.setEnabled(false);
                }
                textNum.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {

        mImgListview.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the same static list object, so pictures added in onActivityResult
        // or removed by the delete button appear once the adapter is notified.
        imgAdapter = new ImgAdapter(this, imgLists);
        mImgListview.setAdapter(imgAdapter);



        imgAdapter.setOnItemClickListener((view, position) -> {
            // Permission is requested on every tap, before the tapped position is checked.
            AndPermission.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // Only the trailing add cell opens the picker, and only while fewer
                            // than three pictures are chosen; with one picture the grid has two
                            // cells, tapping position 1 opens a picker allowing two more, and
                            // tapping position 0 does nothing.
                            if (imgLists.size() < 3 && position == imgLists.size()) {

                                Matisse.from(FeedBackActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(3 - imgLists.size())
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .theme(R.style.Matisse_Dracula)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);


                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            Toasty.error(FeedBackActivity.this,"没有权限无法上传",Toast.LENGTH_LONG).show();
                        }
                    }).start();

        });

    }


    /**
     * Reached through the binding class's debouncing click listener on the submit view.
     */
    @OnClick(R.id.sub)
    public void onViewClicked() {
        content = etContent.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // Empty or whitespace-only text is rejected before the button is disabled, so the user can
        // edit and tap again straight away.
        if ("".equals(content)) {
            Toasty.error(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabling the button first stops a second tap from starting another submission while
        // this one runs.
        sub.setEnabled(false);
        sub.setText("正在提交，请稍后...");
        base64ListData.clear();
        imglistStr = "";
        // The worker thread loops over this copy, so pictures added or removed meanwhile do not
        // change what is sent.
        List<Uri> picked = new ArrayList<>(imgLists);
        // Decoding and encoding bitmaps happens off the main thread; only the button and toast
        // updates are posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                for (int i = 0; i < picked.size(); i++) {
                    try {
                        base64ListData.add
                                (Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(FeedBackActivity.this, picked.get(i))));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The first image that cannot be read ends the whole submission: nothing
                        // is sent and the button is restored so the user can pick again.
                        runOnUiThread(() -> {
                            sub.setEnabled(true);
                            sub.setText("提交");
                            Toasty.error(FeedBackActivity.this, "图片读取失败，请重新选择", Toast.LENGTH_SHORT).show();
                        });
                        return;
                    }

                }

                // Join example: images A and B build "A,B," and the substring drops the last comma
                // to give "A,B"; with no images the string stays empty and is sent as is.
                if (base64ListData.size() > 0) {
                    for (int i = 0; i < base64ListData.size(); i++) {
                        imglistStr += base64ListData.get(i) + ",";
                    }
                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);

                }
                // send is called from the worker thread; the request itself subscribes on the io
                // scheduler and delivers its result on the main thread.
                send(imglistStr);
            }
        }.start();
    }

    /**
     * Builds a timestamp and a 10-character random nonce, signs them with HelpUtils.getSignature
     * and posts the user id, the trimmed content, the phone box text read again here and the image
     * string.
     */
    private void send(String imglist) {

        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);

        disposables.add(HttpServiceClientJava.getInstance()
                .MyFeedback(HelpUtils.getSignature(time, nonce),
                        time,
                        nonce,
                        UserInfoUtil.getUid(this),
                        content,
                        etPhone.getText().toString(),
                        imglist
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
            @Override
            public void onNext(com.wk.car.service.pojo.R value) {
                // State 0 counts as accepted: a thank-you toast is shown and the screen closes;
                // any other state shows the server's message and lets the user submit again.
                if (value.getState() == 0) {
                    Toasty.success(FeedBackActivity.this, "谢谢，我们已收到您的反馈信息", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toasty.error(FeedBackActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                    sub.setEnabled(true);
                    sub.setText("提交");
                }


            }

            @Override
            public void onError(Throwable e) {
                sub.setEnabled(true);
                sub.setText("提交");
                Toasty.error(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here without reaching the super call at the end.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Each picked URI is appended in order; the picker was limited to three minus the
            // current count, so the list grows to at most three.
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                imgLists.add(Matisse.obtainResult(data).get(i));
            }
            imgAdapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows one cell per chosen image URI plus a trailing add cell while fewer than three are
     * chosen, and reports taps with the tapped position.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        public Context c;

        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context c, List<Uri> imgList) {
            this.c = c;
            this.imgList = imgList;
        }

        /**
         * One listener shared by setOnItemClickListener and setOnClickListener; whichever is
         * called last wins.
         */
        private OnItemClickListener mOnItemClickListener = null;

        //define interface
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * The position comes from the item view's tag, which onBindViewHolder sets on every bind.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                //注意这里使用getTag方法获取数据position
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        public void setOnClickListener(OnItemClickListener l) {
            mOnItemClickListener = l;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each item view sends its clicks to the adapter; the holder stored as tag here is
            // replaced by the position in onBindViewHolder, which the int cast in onClick depends
            // on.
            View view = LayoutInflater.from(c).inflate(R.layout.item_red_send_img, viewGroup, false);
            MyViewHolder holder = new MyViewHolder(view);
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, int position) {


            // Positions inside the list show that image with its delete button; the one position
            // past the end is the add cell, without a delete button.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(myViewHolder.img);
                myViewHolder.delete.setVisibility(View.VISIBLE);
                // The delete button removes the entry at the position captured at bind time from
                // the activity's static list and redraws the whole grid, so every remaining cell
                // is rebound with its new position.
                myViewHolder.delete.setOnClickListener(view -> {
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });

            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(myViewHolder.img);
                myViewHolder.delete.setVisibility(View.GONE);
            }
            myViewHolder.itemView.setTag(position);


        }

        @Override
        public int getItemCount() {
            // One extra cell for adding, capped at three: 0 pictures give 1 cell, 2 give 3 cells,
            // 3 give 3 cells and no add cell.
            if (imgList.size() == 3) {
                return 3;
            }
            return imgList.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Its fields are filled by the generated binding through ButterKnife.bind in the
         * constructor.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.delete)
            TextView delete;
            @BindView(R.id.img)
            SquareImageView img;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
