/*
 * RecyclerView adapter that shows a fixed ten rows of item_adapter without binding any data to
 * them. Each row's root view sends its clicks to this adapter's onClick, which passes the row
 * position stored in the view tag on to the registered OnItemClickListener.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wk.car.R;

public class AAdapter extends RecyclerView.Adapter<AAdapter.MyViewHolder> implements View.OnClickListener {

    public Context c;


    /**
     * Inflates rows with this context's LayoutInflater.
     */
    public AAdapter(Context context   ) {

        this.c = context;
    }

    private OnItemClickListener mOnItemClickListener = null;

    // 自定义的接口，用于回调onItemClick()
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }



    /**
     * setOnItemClickListener and setOnClickListener both write the same field, so whichever is
     * called last takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The tag must be the Integer position set in onBindViewHolder. Nothing happens if no listener
     * is registered.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }
    // 设置事件监听的方法
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public AAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 在这里进行了视图的创建和初始化 ，减少了findViewById的次数

        View view = LayoutInflater.from(c).inflate(R.layout.item_adapter    , parent, false);
        AAdapter.MyViewHolder holder = new AAdapter.MyViewHolder(view);
        view.setOnClickListener(this);
        // The holder stored here is replaced by the position in onBindViewHolder, which is the
        // value onClick reads.
        view.setTag(holder );
        return holder;
    }

    @Override
    public void onBindViewHolder(final AAdapter.MyViewHolder myHolder, final int position) {

        myHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 10 regardless of any data, so positions run from 0 to 9.
        return 10;
    }

    @Override
    public long getItemId(int position) {
        // A row's stable id is simply its position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View view) {
            super(view);
            // Binds any @BindView fields of the holder to views inside the row.
            ButterKnife.bind(this, view);
        }


    }
}
