/*
 * Backs a RecyclerView with exactly three item_img rows and holds no data of its own. Each row
 * gets the adapter as its click handler. Binding stores only the position in the row's tag, and
 * onClick passes that position with the view to the registered listener.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.wk.car.R;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;


    public ImgAdapter(Context context) {
        c = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_img, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        // onClick later casts the tag to int, which works once onBindViewHolder has replaced this
        // holder tag with the position.
        view.setOnClickListener(this);
        view.setTag(vh);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {

        viewHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        // The count is fixed, so the list always has three rows whatever context is given.
        return 3;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
            // No fields here carry binding annotations, so this call links no views.
            ButterKnife.bind(this, view);
        }

    }
}
