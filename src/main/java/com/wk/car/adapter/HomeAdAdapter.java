/*
 * Shows hot car models as image-only item_hot_car rows, each loading its master graph picture with
 * Glide. The adapter listens to every row itself. On a click it takes the row position from the
 * view tag set during binding and forwards it to the one OnItemClickListener, set through either
 * setter.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.pojo.IndexList_1;

import java.util.ArrayList;
import java.util.List;

public class HomeAdAdapter extends RecyclerView.Adapter<HomeAdAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * The constructor replaces this with the caller's list, and both getItemCount and binding read
     * that list directly.
     */
    List<IndexList_1.DataBean.HotCarModel> hotCarModelList = new ArrayList<>();

    public HomeAdAdapter(Context context, List<IndexList_1.DataBean.HotCarModel> hotCarModels) {
        c = context;
        hotCarModelList = hotCarModels;
    }

    /**
     * 定义一个点击接口回调给外部调用
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // If no listener is registered, a row click is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Writes the same field as setOnItemClickListener, so the last call wins.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(c).inflate(R.layout.item_hot_car, parent, false);

        MyViewHolder vh = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        // onBindViewHolder replaces this holder tag with the Integer position that onClick casts.
        view.setTag(vh);
        return vh;
    }

    //设置值
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Glide.with(c.getApplicationContext())
                .load(hotCarModelList.get(position).getMasterGraph())
                .into(holder.bg);
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return hotCarModelList.size();
    }

    @Override
    public long getItemId(int i) {
        // The ids are the positions themselves, so they name slots in the list rather than car
        // models.
        return i;
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg)
        ImageView bg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
