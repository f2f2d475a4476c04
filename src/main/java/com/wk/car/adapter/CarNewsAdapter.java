/*
 * Lists car news articles in a RecyclerView, one item_car_news row per entry of the list handed to
 * the constructor. Each bind loads up to three article pictures with Glide and fills the title,
 * time and read count. It shows a hot badge on the first five rows only. The row position is
 * stored in the view tag so that onClick can pass it to the registered OnItemClickListener.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.pojo.SearchCarNews_1;

import java.util.ArrayList;
import java.util.List;

public class CarNewsAdapter extends RecyclerView.Adapter<CarNewsAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Package-private and replaced by the caller's list in the constructor, so both share one
     * list.
     */
    List<SearchCarNews_1.DataBean> listData = new ArrayList<>();

    public CarNewsAdapter(Context c, List<SearchCarNews_1.DataBean> listData) {
        this.c = c;
        this.listData = listData;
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
     * Same effect as setOnItemClickListener; whichever is called last sets the listener.
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_car_news, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        v.setOnClickListener(this);
        // The holder tag set here is overwritten with the Integer position on bind, which is what
        // onClick's (int) cast expects.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Loading through the application context ties these requests to the application's
        // lifecycle instead of an activity's; each into() also replaces any earlier load on that
        // recycled ImageView.
        Glide.with(c.getApplicationContext())
                .load(listData.get(i).getArticlePic())
                .into(holder.img1);
        Glide.with(c.getApplicationContext())
                .load(listData.get(i).getArticlePic2())
                .into(holder.img2);
        Glide.with(c.getApplicationContext())
                .load(listData.get(i).getArticlePic3())
                .into(holder.img3);
        holder.name.setText(listData.get(i).getArticleTitle());
        holder.time.setText(listData.get(i).getCreateTime());
        // The read count followed by the label "浏览".
        holder.see.setText(listData.get(i).getReadNum() + "浏览");
        // Positions 0 to 4 show the badge and 5 onward hide it; both branches are needed because
        // recycled rows keep their old visibility.
        if (i > 4) {
            holder.hot.setVisibility(View.GONE);
        } else {
            holder.hot.setVisibility(View.VISIBLE);
        }
        // 把位置存入tag，供点击时取出
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so changes to it need a notify call to
        // show.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.hot)
        ImageView hot;
        @BindView(R.id.see)
        TextView see;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
