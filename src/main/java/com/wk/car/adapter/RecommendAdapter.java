/*
 * Shows recommended car models from CarInfo.DataBean.CarsModel5Bean in a RecyclerView. Each row
 * gets a picture loaded by Glide, a brand-plus-series name, a model name and a price trimmed to
 * its number. Row clicks go to the one registered OnItemClickListener, with the row's position
 * read from the tag set at bind time.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.pojo.CarInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> implements View.OnClickListener {

    public Context c;
    /**
     * Replaced by the constructor's argument; the adapter reads the caller's list directly rather
     * than a copy.
     */
    List<CarInfo.DataBean.CarsModel5Bean> recommendListData = new ArrayList<>();

    public RecommendAdapter(Context context,List<CarInfo.DataBean.CarsModel5Bean> recommendListData) {
        this.c = context;
        this.recommendListData = recommendListData;
    }

    /**
     * 自定义viewholder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.name2)
        TextView name2;
        @BindView(R.id.zdj)
        TextView zdj;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return recommendListData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A single slot shared by both setters; while it is null, clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int positon);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * The position comes from the Integer tag written by onBindViewHolder, which replaces the
     * holder tag set in onCreateViewHolder.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_qsxz, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        // One adapter-wide listener serves every row; the tag tells rows apart.
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //绑定数据

        Glide.with(c.getApplicationContext())
                .load(recommendListData.get(position).getArticlePic()).into(holder.img);
        // Brand and series names are joined with no separator.
        holder.name.setText(recommendListData.get(position).getBrandName() + recommendListData.get(position).getCarType2Name());
        holder.name2.setText(recommendListData.get(position).getCarType3Name());
        // replaceFirst drops the first "万" and everything after it, so "3.58万起" becomes "3.58"; a
        // value with no "万" is shown unchanged.
        holder.zdj.setText("" + recommendListData.get(position).getStrDownPayments().replaceFirst("万.*", ""));
        // onClick reads this Integer tag as the row's position.
        holder.itemView.setTag(position);
    }
}
