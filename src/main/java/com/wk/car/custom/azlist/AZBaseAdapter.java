/*
 * Base for RecyclerView adapters over AZItemEntity lists; it gives the group letters for a
 * position and the first position of a letter, and AZTitleDecoration reads these to draw group
 * titles.
 */
package com.wk.car.custom.azlist;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 按字母分组的列表 Adapter
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 某一项的分组字母
     */
    public String getSortLetters(int position) {
        // Lookups out of range or on a null list return null, which AZTitleDecoration treats as no
        // group.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /**
     * 分组字母第一次出现的位置，没有返回 -1
     */
    public int getSortLettersFirstPosition(String letters) {
        if (mDataList == null || letters == null) {
            return -1;
        }
        // The scan starts at index 0, so it returns the lowest index whose letters match exactly.
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}
