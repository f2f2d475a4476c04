/*
 * Shows a list of car orders in a RecyclerView, one row per MyCarOrder_1.DataBean; a row's buttons
 * open payment, contract and upload screens or delete the order. onCreateViewHolder inflates a row
 * and makes the adapter its click listener. onBindViewHolder picks a status image from the order's
 * state, fills the text fields and attaches the per-button listeners. A confirmed deletion goes
 * through delete, which calls the server off the main thread and, on success, asks the hosting
 * OrderActivity to reload from page 1.
 */
package com.wk.car.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wk.car.R;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.MyCarOrder_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.view.HETONG;
import com.wk.car.view.OrderActivity;
import com.wk.car.view.UploadActivity;
import com.wk.car.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Hosting context, used for inflation, Toasts and starting activities, and, through casts, for
     * lifecycle and reload calls.
     */
    public Context c;
    /**
     * Holds the subscriptions of delete requests so they can all be cancelled together when the
     * host is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced by the constructor's list; the adapter reads the caller's list directly, so the
     * caller's changes show once the adapter is notified.
     */
    List<MyCarOrder_1.DataBean> listData = new ArrayList();

    /**
     * The context must implement LifecycleOwner, or the cast below throws ClassCastException;
     * delete's success path also casts it to OrderActivity.
     */
    public OrderAdapter(Context context, List<MyCarOrder_1.DataBean> listData) {
        this.c = context;
        this.listData = listData;
        // 页面关闭时取消未完成的删除
        ((LifecycleOwner) c).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                // After dispose, callbacks of any pending delete are no longer delivered, so
                // onNext never toasts or calls into a destroyed activity.
                disposables.dispose();
            }
        });
    }

    /**
     * 自定义viewholder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.zdj_color)
        TextView zdjColor;
        @BindView(R.id.dj)
        TextView dj;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.pay)
        TextView pay;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.info_update)
        TextView infoUpdate;
        @BindView(R.id.paysf)
        TextView paysf;
        @BindView(R.id.hetong)
        TextView hetong;
        @BindView(R.id.logist)
        TextView logist;
        @BindView(R.id.tuikuan)
        TextView tuikuan;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.iv_state)
        ImageView ivState;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the fields are usable as soon as the
            // constructor returns and before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids follow position rather than the order itself.
        return position;
    }

    /**
     * One listener slot shared by both setters; while it is null, row clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the position stored in that row's tag.
         */
        void onItemClick(View view, int positon);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The position comes from the row's tag: onCreateViewHolder first tags the row with its
     * holder, but onBindViewHolder overwrites that with the Integer position, which the (int) cast
     * unboxes.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Same effect as setOnItemClickListener; whichever is called last wins.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets the layout's params apply.
        View view = LayoutInflater.from(c).inflate(R.layout.item_order, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        // One adapter-wide listener serves every row; the row's identity comes from its tag.
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //绑定数据
        Log.e("OrderAdapter", listData.get(position).getCarType3Name() + ":::" + listData.get(position).getState());
        // Each listed state hides the nine views pay, delete, sf, infoUpdate, paysf, hetong,
        // logist, tuikuan and dj, sets text on dj or sf, and loads a per-state image. States -1,
        // 1, 2, -2 and 33 put the deposit on dj; 3, 5 and 6 put the car price on sf. Any other
        // state falls to default, which changes no visibility or image, so a reused holder keeps
        // what its previous binding set.
        switch (listData.get(position).getState()) {
            case -1:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.dj.setText("定金：￥" + listData.get(position).getDeposit());
                holder.sf.setVisibility(View.GONE);
                // Loading through the application context ties the image request to the app rather
                // than to the host screen's lifecycle.
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state0)
                        .into(holder.ivState);
                break;
            case 1:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                //设置支付定金
                holder.dj.setText("定金：￥" + listData.get(position).getDeposit());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state2)
                        .into(holder.ivState);
                break;
            case 2:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.dj.setText("定金：￥" + listData.get(position).getDeposit());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state3)
                        .into(holder.ivState);
                break;
            case 3:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.sf.setText("首付：￥" + listData.get(position).getCarPrice());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state4)
                        .into(holder.ivState);
                break;
            case 4:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);

                //设置支付首付
                if ("0".equals(listData.get(position).getFinancialSchemeID())) {
                    holder.sf.setText("");
                    Glide.with(c.getApplicationContext())
                            .load(R.drawable.state_qk)
                            .into(holder.ivState);
                } else {
                    holder.sf.setText("首付：￥" + listData.get(position).getCPrice());
                    Glide.with(c.getApplicationContext())
                            .load(R.drawable.state5)
                            .into(holder.ivState);
                }
                // Hidden after either branch, as in every other case.
                holder.sf.setVisibility(View.GONE);
                break;
            case 5://车辆出库
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.sf.setText("首付：￥" + listData.get(position).getCarPrice());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.cheliangchuku)
                        .into(holder.ivState);
                break;
            case 6:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.sf.setText("首付：￥" + listData.get(position).getCarPrice());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state6)
                        .into(holder.ivState);
                break;
            case -2:
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.dj.setText("定金：￥" + listData.get(position).getDeposit());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.state1)
                        .into(holder.ivState);
                break;
            case 33://审核被驳回
                holder.pay.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.sf.setVisibility(View.GONE);
                holder.infoUpdate.setVisibility(View.GONE);
                holder.paysf.setVisibility(View.GONE);
                holder.hetong.setVisibility(View.GONE);
                holder.logist.setVisibility(View.GONE);
                holder.tuikuan.setVisibility(View.GONE);
                holder.dj.setVisibility(View.GONE);
                holder.dj.setText("定金：￥" + listData.get(position).getDeposit());
                holder.sf.setVisibility(View.GONE);
                Glide.with(c.getApplicationContext())
                        .load(R.drawable.shenhebeiju)
                        .into(holder.ivState);
                break;
            default:
                break;
        }
        // The fields below are filled for every state, including the default branch.
        holder.name.setText(listData.get(position).getCarType3Name());
        holder.no.setText("申请编号：" + listData.get(position).getOrderNo());
        // Example: guide price 12.5 and color 黑 give "指导价：12.5万         颜色：黑".
        holder.zdjColor.setText("指导价：" + listData.get(position).getGuidePrice() + "万         颜色：" + listData.get(position).getCarColor());
        holder.time.setText("申请时间：" + listData.get(position).getOrderTime());
        // Listeners are set again on every bind, each replacing the one on the reused view, and
        // they close over this binding's final position.
        holder.paysf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, WXPayEntryActivity.class);
                intent.putExtra("order_no", listData.get(position).getOrderNo());
                // The "" + turns price and state into Strings, so the receiving screen must read
                // them as String extras.
                intent.putExtra("price", "" + listData.get(position).getCPrice());
                intent.putExtra("state", "" + listData.get(position).getState());
                c.startActivity(intent);
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, WXPayEntryActivity.class);
                intent.putExtra("order_no", listData.get(position).getOrderNo());
                // Same target as paysf, but it passes the deposit instead of getCPrice().
                intent.putExtra("price", "" + listData.get(position).getDeposit());
                intent.putExtra("state", "" + listData.get(position).getState());
                c.startActivity(intent);
            }
        });
        holder.hetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, HETONG.class);
                // The contract URL is URLRoot plus "phone/hetong?ht=" and the order ID; the ID is
                // also passed on its own.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "phone/hetong?ht=" + listData.get(position).getID());
                intent.putExtra("id", listData.get(position).getID());
                intent.putExtra("title", "合同详情");
                c.startActivity(intent);
            }
        });
        holder.infoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload screen receives only the order ID.
                Intent intent = new Intent(c, UploadActivity.class);
                intent.putExtra("id", listData.get(position).getID());
                c.startActivity(intent);
            }
        });
        // Deletion needs confirmation: only the positive button calls delete, and both buttons
        // dismiss the dialog.
        holder.delete.setOnClickListener((v) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(c);
            builder.setTitle("提示");
            builder.setMessage("是否删除？");
            builder.setPositiveButton("删除", (dialog, which) -> {
                // The ID is looked up when the button is pressed, using the position captured at
                // bind time.
                delete(listData.get(position).getID());
                dialog.dismiss();
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        });

        // Overwrites the holder tag set in onCreateViewHolder; onClick depends on this Integer.
        holder.itemView.setTag(position);
    }

    /**
     * 删除
     */
    private void delete(String id) {
        // The request is signed: the timestamp and a 10-character random nonce go into
        // HelpUtils.getSignature, and all three are sent along with the order ID.
        String timeStamp = HelpUtils.getTime();
        String nonceStr = HelpUtils.getRandomString(10);
        String sign = HelpUtils.getSignature(timeStamp, nonceStr);
        Observable<com.wk.car.service.pojo.R> observable = HttpServiceClientJava.getInstance().DelOrder_1(sign, timeStamp, nonceStr,
                id);
        // The call runs on the IO scheduler and results arrive on the main thread, which the
        // Toasts and activity calls need; adding it to disposables lets the destroy observer
        // cancel it.
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R r) {
                        // A response state of 0 is taken as success: the host's page index is
                        // reset to 1 and the list is reloaded; any other state only shows the
                        // server's message.
                        if (r.getState() == 0) {
                            Toast.makeText(c, r.getMessage(), Toast.LENGTH_SHORT).show();
                            ((OrderActivity) c).pageIndex = 1;
                            ((OrderActivity) c).initData();
                        } else {
                            Toast.makeText(c, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception message, and the list is not
                        // reloaded.
                        Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
