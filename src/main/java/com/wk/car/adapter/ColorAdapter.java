/*
 * Shows one swatch row per MyColor entry, painting the row's image background from the entry's
 * color string. Rows are inflated from item_color with the adapter as their click listener. Bind
 * replaces the holder tag with the position, which onClick hands to the OnItemClickListener.
 * setPos stores a position and forces every row to redraw.
 */
package com.wk.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.R;
import com.wk.car.custom.Round90ImageView;
import com.wk.car.service.pojo.MyColor;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    private List<MyColor> colorListData = new ArrayList<>();
    /**
     * Starts at 0 and is only changed by setPos.
     */
    int pos = 0;

    public ColorAdapter(Context c, List<MyColor> colorListData) {
        this.colorListData = colorListData;
        this.c = c;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //下面是把点击事件交给引用者处理
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Same effect as setOnItemClickListener; the later call wins.
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_color, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // Overwritten with the Integer position in onBindViewHolder, which onClick casts back to
        // int.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        //设置背景颜色
        if ("#FFFFFF".equals(colorListData.get(i).getColor())) {
            // The match is exact and case-sensitive, so only "#FFFFFF" becomes light grey, while
            // "#ffffff" falls through and paints white.
            holder.img.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            Log.d("ColorAdapter", colorListData.get(i).getColor());
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for strings it cannot parse, which would stop the bind.
            holder.img.setBackgroundColor(Color.parseColor(colorListData.get(i).getColor()));
        }

        // 把位置存入tag，供点击时取出
        holder.itemView.setTag(i);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the old and new positions.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colorListData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round90ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
