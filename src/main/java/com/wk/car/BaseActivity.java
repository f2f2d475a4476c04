/*
 * Provides a shared screen frame with a title bar above a content container. onCreate sets the
 * base layout, makes the status bar white, and caches the title text, the left and right buttons
 * and the container. Subclasses call super.onCreate first, then setContentLayout to add their own
 * layout into the container, and use the getters, setters and hide methods to adjust the title
 * bar. Most setters do nothing when their view is null. Two helpers show a long Snackbar and hide
 * the soft keyboard, and each logs and swallows any exception.
 */
package com.wk.car;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;

public class BaseActivity extends AppCompatActivity {
    private TextView tv_title;
    private RelativeLayout btn_left;
    private Button btn_right;
    private LinearLayout ly_content;
    private RelativeLayout titleView;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set first, because every lookup below searches inside it.
        setContentView(R.layout.activity_base);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        titleView = findViewById(R.id.title_view);
        // The title children are searched within the title bar only, not the whole window.
        tv_title = titleView.findViewById(R.id.tv_title);
        btn_left = titleView.findViewById(R.id.rl_left);
        btn_right = titleView.findViewById(R.id.btn_right);
        ly_content = findViewById(R.id.ly_content);
    }

    /**
     * 显示Snackbar
     */
    public void sna(View view, String message) {
        try {
            // Snackbar.make throws when the view has no suitable parent; the catch logs this and
            // nothing is shown.
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard(Activity act) {
        try {
            // 隐藏软键盘
            View localView = act.getCurrentFocus();
            // With no focused view there is no window token to pass, so the keyboard is left as it
            // is.
            if (localView != null) {
                InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
                manager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置主页LYcontent
     */
    public void setContentLayout(int viewId) {
        LayoutInflater flater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's own layout params, so MATCH_PARENT params
        // are set explicitly below; each call adds one more view and overwrites contentView.
        contentView = flater.inflate(viewId, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        // Clears the inflated root's background so the container colour set through
        // setContent_color shows through.
        contentView.setBackgroundDrawable(null);
        // Before onCreate has run, the view is still kept in contentView but is not attached.
        if (null != ly_content)
            ly_content.addView(contentView);
    }

    /**
     * 设置主页LYcontent
     */
    public void setContentLayout(View view) {
        // The view is added with its own layout params and is not recorded in contentView.
        if (null != ly_content)
            ly_content.addView(view);
    }

    /**
     * 获取contentView
     */
    public View getLyContentView() {
        // Null until setContentLayout(int) has run, and afterwards only the most recently inflated
        // view.
        return contentView;
    }
    /********** 左侧按钮 **********/
    /**
     * 获取左侧按钮
     */
    public RelativeLayout getLeftMenu() {
        return btn_left;
    }

    /********** 右侧按钮 **********/
    /**
     * 获取右侧按钮
     */
    public Button getRightMenu() {
        return btn_right;
    }

    /**
     * 设置标题名字
     */
    public void setTitle(String title) {
        if (null != tv_title) {
            tv_title.setText(title);
        }
    }

    /**
     * 设置标题名字
     */
    @Override
    public void setTitle(int resId) {
        // Overrides Activity.setTitle so resource titles go to the custom title text rather than
        // the action bar.
        tv_title.setText(getString(resId));
    }

    /**
     * 设置标题左侧按钮资源
     */
    public void setbtn_leftRes(int resId) {
        if (null != btn_left) {
            btn_left.setBackgroundResource(resId);
        }
    }

    /**
     * 设置标题左侧按钮资源
     */
    public void setbtn_leftRes(Drawable drawable) {
        if (null != btn_left) {
            btn_left.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置标题右侧按钮资源
     */
    public void setbtn_rightRes(int resId) {
        if (null != btn_right) {
            btn_right.setBackgroundResource(resId);
        }
    }

    /**
     * 设置内容背景颜色
     */
    public void setContent_color(int resId) {
        if (null != ly_content) {
            // The argument is used as a colour value, for example Color.parseColor("#ffffff"), not
            // as a resource id.
            ly_content.setBackgroundColor(resId);
        }
    }

    /**
     * 设置标题右侧按钮资源
     */
    public void setbtn_rightRes(Drawable drawable) {
        if (null != btn_right) {
            btn_right.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 隐藏标题
     */
    public void hideTitleView() {
        if (null != titleView) {
            // GONE rather than INVISIBLE, so the title bar also gives up its space in the layout.
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏左侧按钮
     */
    public void hidebtn_left() {
        if (null != btn_left) {
            btn_left.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏右侧按钮
     */
    public void hidebtn_right() {
        if (null != btn_right) {
            btn_right.setVisibility(View.GONE);
        }
    }
}
