/*
 * Binds hot-car entries to rows that show a picture, a name built from brand and type, and a guide
 * price, and reports row clicks by position. The adapter is the click listener of every row, and
 * onBindViewHolder stores the bound position in the row's tag for onClick to read.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.pojo.CarList_1;

import java.util.List;

/**
 * 猜你喜欢
 */
public class ThinkYouLikeAdapter extends RecyclerView.Adapter<ThinkYouLikeAdapter.MyViewHolder> implements View.OnClickListener {
    private Context c;
    /**
     * Held by reference; the owner changes this list and notifies the adapter.
     */
    private List<CarList_1.DataBean.HotCarsModelBean> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public ThinkYouLikeAdapter(Context context, List<CarList_1.DataBean.HotCarsModelBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag stored at bind time, not from the holder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_think_like, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CarList_1.DataBean.HotCarsModelBean bean = listData.get(position);
        Glide.with(c.getApplicationContext()).load(bean.getMasterGraph()).into(holder.img);
        // The brand name and the type name are joined with nothing between them.
        holder.name.setText(bean.getBrandName() + bean.getCarType2Name());
        // The guide price gets a fixed prefix and a unit suffix, so a value of 12.5 shows as
        // 指导价：12.5万.
        holder.zdj.setText("指导价：" + bean.getGuidePrice() + "万");
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView zdj;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            zdj = itemView.findViewById(R.id.zdj);
        }
    }
}
