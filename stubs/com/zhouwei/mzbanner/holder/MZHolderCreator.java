/*
 * Stand-in written for this project: replaces the library interface
 * com.zhouwei.mzbanner.holder.MZHolderCreator (not served by any registry here).
 * CarDetailsActivity passes it as the lambda () -> new BannerViewHolder1() to MZBannerView.setPages;
 * the banner asks it for one new holder per page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {

    VH createViewHolder();
}
