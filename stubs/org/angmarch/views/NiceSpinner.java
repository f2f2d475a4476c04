/*
 * Stand-in written for this project: replaces the library view org.angmarch.views.NiceSpinner
 * (not served by any registry here). Only the members the app calls (CarListActivity):
 * the inflation constructors, attachDataSource(List), setOnSpinnerItemSelectedListener(listener)
 * (a lambda (parent, view, position, id)), and TextView's own setText/setVisibility.
 * Behaviour: a TextView showing the selected item (the first one once data is attached). A click
 * opens a ListPopupWindow under it listing every attached item; picking one shows its text, closes
 * the popup and calls the listener with the item's index in the attached list. With no data a
 * click does nothing.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }

    private final List<String> items = new ArrayList<>();
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public <T> void attachDataSource(List<T> dataset) {
        items.clear();
        for (T item : dataset) {
            items.add(String.valueOf(item));
        }
        if (!items.isEmpty()) {
            setText(items.get(0));
        }
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!items.isEmpty()) {
            showPopup();
        }
        return true;
    }

    private void showPopup() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(items.get(position));
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }
}
