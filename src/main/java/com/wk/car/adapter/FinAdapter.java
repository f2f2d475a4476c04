/*
 * Lists a car's financing schemes, one item_fq row each, showing the down payment, monthly
 * payment, number of periods and a label built from the row position. Clicks on a whole row go to
 * the adapter's onClick, which passes the position stored in the row's tag to the single
 * OnItemClickListener.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.R;
import com.wk.car.service.pojo.CarInfo;

import java.util.ArrayList;
import java.util.List;

public class FinAdapter extends RecyclerView.Adapter<FinAdapter.MyViewHolder> implements View.OnClickListener {
    List<CarInfo.DataBean.FinancialSchemesBean> listData = new ArrayList<>();

    public Context c;


    public FinAdapter(Context context, List<CarInfo.DataBean.FinancialSchemesBean> data) {
        c = context;
        listData = data;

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
     * Writes the same field as setOnItemClickListener, so the later call replaces the earlier
     * listener.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(c).inflate(R.layout.item_fq, parent, false);

        MyViewHolder vh = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setTag(vh);
        return vh;
    }

    //设置值
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Drops the last character of the down-payment string: a 3-character value keeps its first
        // 2. An empty value stays empty because Math.max lifts the end index from -1 to 0.
        holder.tvSf.setText(listData.get(position).getStrDownPayments().substring(0, Math.max(0, listData.get(position).getStrDownPayments().length() - 1)));
        holder.tvYg.setText(listData.get(position).getMonthlySupply());
        // Applies the same last-character trimming to the period-count string.
        holder.tvQs.setText(listData.get(position).getPeriodsNumber().substring(0, Math.max(0, listData.get(position).getPeriodsNumber().length() - 1)));
        // position + 1 is added as an int before the string is joined, so position 0 shows "10%首付"
        // and position 2 shows "30%首付"; the label depends only on the row's order in the list, not
        // on the scheme's data.
        holder.tv.setText(position + 1 + "0%首付");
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
        return i;
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sf)
        TextView tvSf;
        @BindView(R.id.tv_yg)
        TextView tvYg;
        @BindView(R.id.tv_qs)
        TextView tvQs;
        @BindView(R.id.tv)
        TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
