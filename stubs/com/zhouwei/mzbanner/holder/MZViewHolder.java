/*
 * Stand-in written for this project: replaces the library interface
 * com.zhouwei.mzbanner.holder.MZViewHolder (not served by any registry here).
 * Implemented by CarDetailsActivity.BannerViewHolder1: MZBannerView calls createView(context) once
 * per page, then onBind(context, position, item) on the same holder.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
