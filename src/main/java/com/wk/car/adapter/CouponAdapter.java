/*
 * Shows a list of coupon entries in a RecyclerView, one item_coupon row each, with a picture,
 * name, expiry text and rule. A click on a whole row goes through the adapter's own onClick, which
 * reads the row position from the item view's tag and passes it to the single registered
 * OnItemClickListener. Inside each row, the rule text opens a dialog. The use button finishes the
 * hosting screen and switches HomeMainActivity to its rb_b tab.
 */
package com.wk.car.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.HomeMainActivity;
import com.wk.car.R;
import com.wk.car.service.pojo.MyYouhui;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * list directly; changes to it appear only after the RecyclerView is notified.
     */
    List<MyYouhui.DataBean> listData = new ArrayList<>();

    public Context c;


    public CouponAdapter(Context context, List<MyYouhui.DataBean> data) {
        listData = data;
        c = context;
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
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever of the two runs last decides
     * the listener.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(c).inflate(R.layout.item_coupon, parent, false);

        MyViewHolder vh = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        // onBindViewHolder overwrites this holder tag with the int position, and that position is
        // what onClick casts back.
        view.setTag(vh);
        return vh;
    }

    //设置值
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.d("CouponAdapter", listData.get(position).getCouponPic());
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getCouponPic())
                .into(holder.bg);
        holder.name.setText(listData.get(position).getCouponName());
        holder.time.setText(listData.get(position).getUseEndDate() + "过期");
        holder.useGz.setText("使用规则：" + listData.get(position).getCouponRule());


        // Listeners are set again on every bind and capture this bind's position, so a recycled
        // row always acts on the coupon it currently shows.
        holder.useGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);
                builder.setTitle("规则");
                builder.setMessage(listData.get(position).getCouponRule());
                builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        });


        holder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) c).finish();
                HomeMainActivity.getInstence.showB();
                HomeMainActivity.getInstence.rgMain.check(R.id.rb_b);
            }
        });



        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it identifies a slot in the list, not a particular
        // coupon.
        return i;
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg)
        ImageView bg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btn_use)
        TextView btnUse;
        @BindView(R.id.use_gz)
        TextView useGz;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
