/*
 * Opens a screen that only inflates activity_web_details; it reads no data and wires no views.
 */
package com.wk.car.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.wk.car.R;

public class WebDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_details);
    }
}
