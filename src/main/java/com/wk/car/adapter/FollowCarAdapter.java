/*
 * Shows the user's followed cars, one item_follow_car row each, with an image, name, guide price,
 * down payment and monthly payment. Each bind hides or shows the sh block depending on
 * UserInfoUtil.shenHe. Row clicks reach the adapter's onClick, which reads the position that
 * onBindViewHolder left in the row's tag and passes it to the single registered
 * OnItemClickListener.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.pojo.MyCarFavorite_1;
import com.wk.car.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowCarAdapter extends RecyclerView.Adapter<FollowCarAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<MyCarFavorite_1.DataBean> listData = new ArrayList<>();

    public FollowCarAdapter(Context context, List<MyCarFavorite_1.DataBean> data) {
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
     * Writes the same field as setOnItemClickListener, so only the last listener set is called.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(c).inflate(R.layout.item_follow_car, parent, false);

        MyViewHolder vh = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        // Binding overwrites this tag with the position, and onClick relies on that Integer, not
        // on this holder.
        view.setTag(vh);
        return vh;
    }

    //设置值
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Loading through the application context ties the Glide request to the app rather than to
        // the screen.
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getMasterGraph())
                .into(holder.img);
        // A space separates the brand from the second type name, but the third type name follows
        // the second with no separator.
        holder.name.setText(listData.get(position).getBrandName() + " " + listData.get(position).getCarType2Name() + listData.get(position).getCarType3Name());
        holder.zdj.setText("指导价：" + listData.get(position).getGuidePrice() + "万");
        // Removes the final character of the down-payment text, so 4 characters become 3; Math.max
        // keeps an empty string empty instead of passing -1.
        holder.sf.setText(listData.get(position).getStrDownPayments().substring(0, Math.max(0, listData.get(position).getStrDownPayments().length() - 1)));
        holder.yg.setText(listData.get(position).getMonthlySupply());

        //判断如果是审核期间
        if(UserInfoUtil.shenHe(c)){
            holder.sh.setVisibility(View.GONE);
        }else {
            holder.sh.setVisibility(View.VISIBLE);
        }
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

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.zdj)
        TextView zdj;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.yg)
        TextView yg;
        @BindView(R.id.sh)
        LinearLayout sh;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
