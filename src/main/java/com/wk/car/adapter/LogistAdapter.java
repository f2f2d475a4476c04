/*
 * Draws a vertical timeline of Wuliu_1 records in a RecyclerView, one item_logist row per record.
 * Binding picks the connector lines and the marker background from the row's position, splits the
 * date text over lines and fills in the description. The position goes into the row tag, and
 * onClick hands the view and position to the registered listener. listData is held by reference
 * and read for both the count and the content.
 */
package com.wk.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.R;
import com.wk.car.service.pojo.Wuliu_1;

import java.util.List;

public class LogistAdapter extends RecyclerView.Adapter<LogistAdapter.MyViewHolder> implements View.OnClickListener {
    public Context c;
    List<Wuliu_1.DataBean> listData;
    private OnItemClickListener mOnItemClickListener = null;

    public LogistAdapter(Context context,List<Wuliu_1.DataBean> listData) {
        c = context;
        this.listData = listData;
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_logist, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view);
        // The holder tag set here is replaced by the Integer position on bind, and onClick casts
        // that tag to int.
        view.setOnClickListener(this);
        view.setTag(vh);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {

        // Both log calls run on every bind, once for each row that is bound.
        Log.d("LogistAdapter",";"+listData.size());
        Log.d("LogistAdapter",";"+position);
        // The first row shows both lines and the blue marker. The last row hides its bottom line
        // and gets the gray marker, and the middle rows show both lines with the gray marker. With
        // three records, rows 0, 1 and 2 get blue, gray and gray, and only row 2 loses its bottom
        // line. Each branch sets all three properties because rows are recycled.
        if (position==0){
            viewHolder.buttomLine.setVisibility(View.VISIBLE);
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.center.setBackgroundResource(R.drawable.blue_90);
        }else if (position==listData.size()-1){
            viewHolder.buttomLine.setVisibility(View.INVISIBLE);
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.center.setBackgroundResource(R.drawable.gray_90);
        }else {
            viewHolder.buttomLine.setVisibility(View.VISIBLE);
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.center.setBackgroundResource(R.drawable.gray_90);
        }
        // Every space becomes a line break, so a date and a time separated by one space show on
        // two lines.
        String date=listData.get(position).getFollowDate().replace(" ","\n");
        viewHolder.time.setText(date);
        viewHolder.content.setText(listData.get(position).getFollowName());
        viewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();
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

        @BindView(R.id.time2)
        TextView time;
        @BindView(R.id.top_line)
        View topLine;
        @BindView(R.id.center)
        TextView center;
        @BindView(R.id.buttom_line)
        View buttomLine;
        @BindView(R.id.content)
        TextView content;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
