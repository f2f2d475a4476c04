/*
 * Supplies the rows of a bottom menu to a ListView-style widget from a list of MenuItem objects.
 * getView reuses or inflates a menu_item row and sets its text. It then picks a background
 * selector from the row's place in the list and attaches the item's own click listener to the text
 * view.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wk.car.R;
import com.wk.car.custom.MenuItem;
import com.wk.car.custom.MenuItemOnClickListener;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {
    private LayoutInflater listContainer; // 视图容器
    private List<MenuItem> menuItems;
    private Context context;

    public MenuItemAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context); //创建视图容器并设置上下文
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return this.menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0 to size-1 return null here instead of throwing.
        if (position < menuItems.size() && position >= 0) {
            return menuItems.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            // With no parent given, the layout attributes on the row's root are not applied. A
            // recycled convertView skips this step entirely.
            view = listContainer.inflate(R.layout.menu_item, null);
        }
        MenuItem menuItem = menuItems.get(position);
        TextView menuItemText = view.findViewById(R.id.menu_item);
        menuItemText.setText(menuItem.getText());
        //  设置背景
        if (menuItems.size() == 1) {
            menuItemText.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        } else if (position == 0) {
            menuItemText.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
        } else if (position < menuItems.size() - 1) {
            menuItemText.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
        } else {
            menuItemText.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
        }
        // 更改颜色
        if (menuItem.getStyle() == MenuItem.MenuItemStyle.COMMON) {
            menuItemText.setTextColor(ContextCompat.getColor(context,R.color.dialog_color));
        } else {
            menuItemText.setTextColor(ContextCompat.getColor(context,R.color.dialog_color));
        }
        // 设置点击监听
        MenuItemOnClickListener listener = menuItem.getMenuItemOnClickListener();
        // The listener is cleared when the item has none, because a recycled row would otherwise
        // keep the previous item's handler.
        if (listener != null) {
            menuItemText.setOnClickListener(listener);
        } else {
            menuItemText.setOnClickListener(null);
        }
        return view;
    }
}
