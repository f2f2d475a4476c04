/*
 * Shows car offers in a RecyclerView, one item_car1 row per list entry, and lets the user open an
 * article page or submit an application from each row. onCreateViewHolder inflates a row and makes
 * the adapter its click listener. onBindViewHolder fills the texts, wires the two buttons and
 * stores the position in the row tag, which onClick reads to pass row taps to the
 * OnItemClickListener. Application requests run on an IO thread and report on the main thread.
 * They are held in a CompositeDisposable that is disposed when the Context's lifecycle reaches
 * ON_DESTROY, so the Context must be a LifecycleOwner.
 */
package com.wk.car.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.custom.DefaultDialog;
import com.wk.car.service.HttpServiceClientJava;
import com.wk.car.service.pojo.CarList_1;
import com.wk.car.utils.HelpUtils;
import com.wk.car.utils.UserInfoUtil;
import com.wk.car.view.OrderDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter2 extends RecyclerView.Adapter<CarAdapter2.MyViewHolder> implements View.OnClickListener {
    public Context c;
    /**
     * Collects every application request; after dispose, RxJava disposes anything added later at
     * once, so late taps send nothing.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The constructor replaces this with the caller's list reference, so the caller's later edits
     * show up only after a notify call.
     */
    private List<CarList_1.DataBean.CarListModel1Bean> listData = new ArrayList<>();

    public CarAdapter2(Context c, List<CarList_1.DataBean.CarListModel1Bean> listData) {
        this.c = c;
        // The cast below throws ClassCastException unless c implements LifecycleOwner.
        this.listData = listData;
        // 页面关闭时取消未完成的申请
        ((LifecycleOwner) c).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                disposables.dispose();
            }
        });
    }

    // 定义一个设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Shares the field with setOnClickListener; whichever setter runs last decides the
        // listener, and null turns row taps off.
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
        /**
         * position is the Integer that onBindViewHolder stored in the row's tag.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Same effect as setOnItemClickListener.
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_car1, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        // The adapter itself handles whole-row taps through onClick.
        v.setOnClickListener(this);
        // onBindViewHolder overwrites this holder tag with the Integer position, so the (int) cast
        // in onClick only works on rows that have been bound.
        v.setTag(myViewHolder);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, int position) {
        // Brand, two spaces, then the two type names joined with no separator.
        myHolder.name.setText(listData.get(position).getBrandName() + "  " + listData.get(position).getCarType2Name() + listData.get(position).getCarType3Name());
        myHolder.model.setText(listData.get(position).getCarType2());
        myHolder.zdj.setText("指导价：" + listData.get(position).getGuidePrice() + "万");
        // Drops the last character of the down-payment string, e.g. "12345" becomes "1234";
        // Math.max keeps the end index at 0, so "" stays "" instead of throwing.
        myHolder.sf.setText(listData.get(position).getStrDownPayments().substring(0, Math.max(0, listData.get(position).getStrDownPayments().length() - 1)));
        myHolder.yg.setText(listData.get(position).getMonthlySupply());

        // Both button listeners are made anew on every bind and capture this bind's position, so a
        // recycled row always acts on the item it currently shows.
        myHolder.likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, TextDetailsActivity.class);
                intent.putExtra("isfollow", listData.get(position).getIsFavorite());
                intent.putExtra("title", "详情");
                // Concatenating with "" turns the ID into a String extra.
                intent.putExtra("id", "" + listData.get(position).getID());
                // The article address is URLRoot plus a fixed path plus the item's NewsID.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/article?id=" + listData.get(position).getNewsID());
                c.startActivity(intent);
            }
        });

        myHolder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends application type "1" for this row's car ID, and anchors any error
                // Snackbar on the button.
                submitCarApplication("1", listData.get(position).getID(), c, myHolder.apply);
            }
        });
        // Both branches set the visibility because a recycled row keeps whatever state its last
        // bind left.
        if (UserInfoUtil.shenHe(c)) {
            myHolder.sh.setVisibility(View.GONE);
        } else {
            myHolder.sh.setVisibility(View.VISIBLE);
        }

        // 把位置存入tag，供点击时取出
        myHolder.itemView.setTag(position);
    }

    /**
     * Stamps the request with a time and a 10-character nonce and signs them, then sends the car
     * ID, the user id, the type and fixed "" / "0" / "0" values. The reply is handled on the main
     * thread: state 0 opens the success dialog with the returned data, and any other state or an
     * error shows the message in a Snackbar on the apply view.
     */
    private void submitCarApplication(String type, String carId, Context context, TextView apply) {
        // time and nonce are computed once so the signature and the plain request arguments carry
        // the same values.
        String time = HelpUtils.getTime();

        String nonce = HelpUtils.getRandomString(10);// 随机参数 10位字符串
        disposables.add(HttpServiceClientJava.getInstance().ShenqingCar(HelpUtils.getSignature(time, nonce), time, nonce, carId, "", UserInfoUtil.getUid(context),
                type, "0", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R s) {
                        // Only state 0 counts as success; s.getData() is then passed on as the
                        // order id.
                        if (s.getState() == 0) {
                            showSuccess(s.getData());

                        } else {
                            Snackbar.make(apply, s.getMessage(), Snackbar.LENGTH_LONG).show();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here and show the exception message.
                        Snackbar.make(apply, e.getMessage(), Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Opens a dialog that an outside tap cannot close. diss only dismisses it; ok opens
     * OrderDetailsActivity with s as the "id" extra and then dismisses it.
     */
    private void showSuccess(String s) {
        DefaultDialog dialog = new DefaultDialog(c);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View contentView = View.inflate(c, R.layout.dialog_success, null);
        dialog.setContentView(contentView);
        TextView dis = contentView.findViewById(R.id.diss);
        TextView ok = contentView.findViewById(R.id.ok);
        dis.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            Intent intent = new Intent(c, OrderDetailsActivity.class);
            intent.putExtra("id", s);
            c.startActivity(intent);
            dialog.dismiss();
        });

    }

    @Override
    public int getItemCount() {

        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Inner, non-static class whose package-private fields are filled by the generated
     * CarAdapter2$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.zdj)
        TextView zdj;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.yg)
        TextView yg;

        @BindView(R.id.like_text)
        TextView likeText;
        @BindView(R.id.apply)
        TextView apply;
        @BindView(R.id.sh)
        LinearLayout sh;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind builds the matching _ViewBinding, which fills every @BindView field
            // or throws if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }


}
