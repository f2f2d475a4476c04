/*
 * A dialog that lists menu items in a ListView and sits full width at the bottom of the screen
 * over a transparent window background; the cancel label dismisses it. Items must be set with
 * setMenuItems before the view is created, because onCreateView hands the current list to the
 * adapter.
 */
package com.wk.car.custom;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.wk.car.R;
import com.wk.car.adapter.MenuItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出菜单
 */
public class BottomMenuFragment extends DialogFragment {

    private List<MenuItem> menuItems = new ArrayList<>();

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; a theme of 0 lets DialogFragment choose the theme for this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_menu, container, false);
        ListView lvMenu = view.findViewById(R.id.lv_menu);
        lvMenu.setAdapter(new MenuItemAdapter(getActivity(), menuItems));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are set in onStart, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
