/*
 * Shows car records in a RecyclerView, one inflated item_home_hri row per record.
 * onCreateViewHolder builds a holder and makes the adapter the row's click handler.
 * onBindViewHolder fills the row's image and text and stores the row position as the view tag.
 * onClick reads that tag back and passes the view and position to the registered listener. The
 * list given to the constructor is kept by reference, so the count and the bound rows follow that
 * same list.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.custom.Round5ImageView;
import com.wk.car.service.pojo.IndexList_1;
import com.wk.car.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeHriAdapter extends RecyclerView.Adapter<HomeHriAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<IndexList_1.DataBean.CarsModel1Bean> carsModel1BeanList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public HomeHriAdapter(Context context, List<IndexList_1.DataBean.CarsModel1Bean> carsModel1BeanList) {
        c = context;
        this.carsModel1BeanList = carsModel1BeanList;
    }

    /**
     * This method and setOnClickListener write the same field, so the last call decides the
     * listener, and passing null stops clicks from being forwarded.
     */
    public void setOnItemClickListener(HomeHriAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_hri, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        // The holder set as the tag here is replaced by the Integer position in onBindViewHolder,
        // and onClick casts the tag back to int.
        view.setOnClickListener(this);
        view.setTag(vh);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {

        Glide.with(c.getApplicationContext())
                .load(carsModel1BeanList.get(position).getMasterGraph())
                .into(viewHolder.img);
        // The brand and type names are joined with no separator.
        viewHolder.name.setText(carsModel1BeanList.get(position).getBrandName() + carsModel1BeanList.get(position).getCarType2Name());
        viewHolder.car_name.setText(carsModel1BeanList.get(position).getCarType3Name());
        Log.d("HomeHriAdapter", carsModel1BeanList.get(position).getCarType3Name());
        viewHolder.zdj.setText("指导价：" + carsModel1BeanList.get(position).getGuidePrice() + "万");
        // Drops the last character of the down-payment text, so "12345" shows as "1234". Math.max
        // keeps the end index at zero, so an empty string stays empty instead of throwing.
        viewHolder.sf.setText(carsModel1BeanList.get(position).getStrDownPayments().substring(0, Math.max(0, carsModel1BeanList.get(position).getStrDownPayments().length() - 1)));
        // Appending an empty string turns the value into text before it reaches setText.
        viewHolder.yg.setText(carsModel1BeanList.get(position).getMonthlySupply() + "");
        // The sh block is hidden when UserInfoUtil.shenHe returns true and shown otherwise. Both
        // branches are needed because a recycled row keeps its last visibility.
        if (UserInfoUtil.shenHe(c)) {
            viewHolder.sh.setVisibility(View.GONE);
        } else {
            viewHolder.sh.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return carsModel1BeanList.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so they change whenever the order of the list changes.
        return i;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public void setOnClickListener(HomeHriAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        Round5ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.zdj)
        TextView zdj;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.yg)
        TextView yg;
        @BindView(R.id.car_name)
        TextView car_name;
        @BindView(R.id.sh)
        LinearLayout sh;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
