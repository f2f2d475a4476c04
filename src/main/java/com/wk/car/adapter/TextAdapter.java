/*
 * Binds a list of favorite-news entries to rows that show a picture, a title and a creation time,
 * and reports row clicks with the row's position. The adapter itself is the click listener of
 * every row, and it reads the position from the tag that binding stores on each row view.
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
import com.wk.car.service.pojo.MyFavoriteNews;

import java.util.List;

/**
 * 关注文章
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.MyViewHolder> implements View.OnClickListener {
    private Context c;
    /**
     * The caller's list is kept by reference, so after changing it the caller must notify this
     * adapter.
     */
    private List<MyFavoriteNews.DataBean> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public TextAdapter(Context context, List<MyFavoriteNews.DataBean> listData) {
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
            // The tag is the position stored in onBindViewHolder as an Integer, so the cast
            // unboxes it; it is only as fresh as the last bind of that row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_text, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyFavoriteNews.DataBean bean = listData.get(position);
        // Glide is given the application context, so image loading is tied to the application and
        // not to an activity.
        Glide.with(c.getApplicationContext()).load(bean.getArticlePic()).into(holder.img);
        holder.name.setText(bean.getArticleTitle());
        holder.time.setText(bean.getCreateTime());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView time;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }
}
