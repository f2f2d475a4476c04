/*
 * Click handler for a menu entry that carries its menu and its item; it closes the menu first,
 * then passes the click and the item to the subclass.
 */
package com.wk.car.custom;

import android.view.View;

/**
 * 底部菜单项点击：先关闭菜单，再回调 onClickMenuItem
 */
public abstract class MenuItemOnClickListener implements View.OnClickListener {

    private BottomMenuFragment bottomMenuFragment;
    private MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // Dismisses only while the fragment is added; with a null menu, or one already removed, it
        // goes straight to the callback.
        if (bottomMenuFragment != null && bottomMenuFragment.isAdded()) {
            bottomMenuFragment.dismiss();
        }
        onClickMenuItem(v, menuItem);
    }

    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
