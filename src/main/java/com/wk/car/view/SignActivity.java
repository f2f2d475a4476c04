/*
 * Collects a handwritten signature for one order and submits it to the server. The order ID comes
 * from the launching intent. The signature pad's callbacks turn the clear and save buttons on once
 * something is drawn and off again when the pad is cleared. Saving turns the pad's bitmap into a
 * Base64 string and posts it with the order ID, a timestamp, a 10-character random string and a
 * signature computed from those two. A reply with state 0 shows the server message and closes the
 * screen; any other state or an error only shows a toast.
 */
package com.wk.car.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wk.car.BaseActivity;
import com.wk.car.R;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.utils.Base64BitmapUtil;
import com.wk.car.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SignActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult; a result with any other code falls
     * through the switch untouched.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private SignaturePad mSignaturePad;
    private TextView mClearButton;
    private TextView mSaveButton;
    /**
     * Replaced in onCreate by the intent extra "orderID"; if the extra is absent getStringExtra
     * gives null, and that null is what gets sent with the upload.
     */
    String orderID = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sign);
        ButterKnife.bind(this);
        initTitle();
        orderID = this.getIntent().getStringExtra("orderID");

        mSignaturePad = findViewById(R.id.signature_pad);
        // The listener is attached before the buttons are looked up; that works because its
        // callbacks only run later, on touch, by which time both button fields are set.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                // Any finished stroke makes both actions available.
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                // Fired by clear(), including the call from the clear button, so after clearing
                // both buttons stay off until a new stroke is drawn.
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }
        });

        mClearButton = findViewById(R.id.clear_button);
        mSaveButton = findViewById(R.id.save_button);

        mClearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing goes through the pad so that its onClear callback runs and switches the
                // buttons off.
                mSignaturePad.clear();
            }
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The whole pad bitmap is encoded, not only the drawn area; this string is the
                // payload the server receives.
                String qz = Base64BitmapUtil.bitmapToBase64(mSignaturePad.getSignatureBitmap());
                Log.d("SignActivity", qz);

                // The same timestamp and random string go both into getSignature and into the
                // request itself, so each must be taken once and reused as here.
                String timestamp = HelpUtils.getTime();
                String RandomStr = HelpUtils.getRandomString(10);

                HttpServiceClientJava.getInstance().Qianzi_1(orderID, qz, HelpUtils.getSignature(timestamp, RandomStr), timestamp, RandomStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<com.wk.car.service.pojo.R>() {
                            @Override
                            public void onNext(com.wk.car.service.pojo.R r) {
                                // State 0 is treated as success: the message is shown and the
                                // activity closes; otherwise the screen stays open so the user can
                                // save again.
                                if (r.getState() == 0) {
                                    Toast.makeText(SignActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(SignActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parsing failures surface only as the throwable's
                                // message; the buttons keep their state, so saving can be retried.
                                Toast.makeText(SignActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                Log.d("SignActivity", qz);
            }
        });
    }

    private void initTitle() {
        setTitle("请签名");
        setContent_color(Color.parseColor("#f7f7f9"));
        // The left title-bar control acts as back and closes the screen without submitting
        // anything.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    // Result of the storage permission request.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // User denied the permission request
                }
                return;
            }
        }
    }


}
