/*
 * Shows brand entries in a list built on AZBaseAdapter, one item_adapter row per entry, with the
 * brand name and a picture loaded by Glide. Each row uses the adapter as its click handler.
 * Binding puts the position into the row tag, and onClick passes the view and that position to the
 * single registered listener.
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
import com.wk.car.custom.azlist.AZBaseAdapter;
import com.wk.car.custom.azlist.AZItemEntity;
import com.wk.car.service.pojo.BrandList_1;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<BrandList_1.DataBean, ItemAdapter.ItemHolder> implements View.OnClickListener{
    Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public ItemAdapter(Context context, List<AZItemEntity<BrandList_1.DataBean>> data) {
        super(data);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter,parent,false);
        ItemHolder vh = new ItemHolder(view);
        // The holder tag set here is replaced by the Integer position on bind, and onClick depends
        // on that when it casts the tag.
        view.setOnClickListener(this);
        view.setTag(vh);
        return vh;

    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Each entry in the inherited mDataList is a wrapper; getValue() yields the brand record
        // whose name and picture URL fill the row.
        holder.mTextName.setText(mDataList.get(position).getValue().getBrandName());
        // Starting Glide with the application context ties the load to the application rather than
        // to the current screen.
        Glide.with(context.getApplicationContext())
                .load(mDataList.get(position).getValue().getPicUrl())
                .into(holder.brand_icon);
        holder.itemView.setTag(position);
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        ImageView brand_icon;

        /**
         * findViewById returns null when an id is absent from item_adapter, so a missing view
         * shows up only when the row is bound.
         */
        ItemHolder(View view) {
            super(view);
            mTextName = view.findViewById(R.id.text_item_name);
            brand_icon = view.findViewById(R.id.brand_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
