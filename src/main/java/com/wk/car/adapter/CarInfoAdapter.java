/*
 * Shows a fixed three rows, each of which contains its own three-column image grid driven by a
 * fresh ImgAdapter. Rows are inflated from item_car_info with the adapter as their click listener.
 * Each bind stores the row position in the tag, and onClick forwards that position to the
 * OnItemClickListener set through either setter. No data list is kept; the row count is constant.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.R;

public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;

    public CarInfoAdapter(Context c) {
        this.c = c;
    }

    // 定义一个设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    // 实现View.OnClickListener接口重写方法
    @Override
    public void onClick(View v) {
        // 注意这里使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            //下面是把点击事件交给引用者处理
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    // 对RecyclerView的每一个item进行监听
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
        View v = LayoutInflater.from(c).inflate(R.layout.item_car_info, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // Replaced by the Integer position on bind; onClick relies on that replacement.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // A new GridLayoutManager and ImgAdapter are built on every bind, because one layout
        // manager cannot serve two RecyclerViews at once and a recycled row must drop its previous
        // grid.
        holder.imgListview.setLayoutManager(new GridLayoutManager(c, 3));
        ImgAdapter adapter=new ImgAdapter(c);
        holder.imgListview.setAdapter(adapter);
        // 把位置存入tag，供点击时取出
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the content of the grids.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_listview)
        RecyclerView imgListview;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
