/*
 * RecyclerView adapter for a list of cars. Each row shows the car's image via Glide together with
 * its name, model, guide price, down payment and monthly payment. The like text opens an article
 * page in TextDetailsActivity, and the apply button sends an application request whose success
 * dialog can open the resulting order. Requests run on an IO thread, deliver their results on the
 * main thread, and are collected in a CompositeDisposable that is disposed when the hosting
 * context's lifecycle reaches ON_DESTROY.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.MyViewHolder> implements View.OnClickListener {

    public Context c;
    /**
     * Holds every application request started by this adapter. Once it is disposed on destroy, any
     * request added later is disposed at once by CompositeDisposable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keeps the caller's list reference as passed in, so rows reflect that list's current contents
     * when the adapter is notified.
     */
    private List<CarList_1.DataBean.CarListModel1Bean> listData = new ArrayList<>();


    public CarAdapter(Context context, List<CarList_1.DataBean.CarListModel1Bean> listData) {

        this.c = context;
        this.listData = listData;
        // 页面关闭时取消未完成的申请
        ((LifecycleOwner) c).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                disposables.dispose();
            }
        });
    }

    private OnItemClickListener mOnItemClickListener = null;

    // 自定义的接口，用于回调onItemClick()
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }



    /**
     * setOnItemClickListener and setOnClickListener share one field, and the later call wins.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set at the end of onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }
    // 设置事件监听的方法
    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 在这里进行了视图的创建和初始化 ，减少了findViewById的次数

        View view = LayoutInflater.from(c).inflate(R.layout.item_car, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        // The holder stored as the tag here is overwritten with the position on bind.
        view.setTag(holder );
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myHolder, final int position) {
        // 在这里加载视图对应的数据
        Glide.with(c.getApplicationContext()).load(listData.get(position).getMasterGraph()).into(myHolder.img);
        // Joins brand and second-level type with two spaces, then the third-level type with none;
        // for example "A", "B", "C" gives "A  BC".
        myHolder.name.setText(listData.get(position).getBrandName() + "  " + listData.get(position).getCarType2Name() + listData.get(position).getCarType3Name());
        myHolder.model.setText(listData.get(position).getCarType2());
        myHolder.guidePrice.setText("指导价："+listData.get(position).getGuidePrice() + "万");
        // Drops the last character of the down payment string, e.g. "abc" becomes "ab". Math.max
        // keeps an empty string as "" instead of calling substring(0, -1).
        myHolder.downPayment.setText(listData.get(position).getStrDownPayments().substring(0, Math.max(0, listData.get(position).getStrDownPayments().length() - 1)));
        myHolder.monthlySupply.setText(listData.get(position).getMonthlySupply());
        // The review area is hidden when UserInfoUtil.shenHe is true and shown otherwise.
        if (UserInfoUtil.shenHe(c)) {
            myHolder.reviewLayout.setVisibility(View.GONE);
        } else {
            myHolder.reviewLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are recreated on each bind and capture that bind's position, so a recycled
        // view acts for the row it currently shows.
        myHolder.likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, TextDetailsActivity.class);
                intent.putExtra("isfollow", listData.get(position).getIsFavorite());
                intent.putExtra("title", "详情");
                intent.putExtra("id", listData.get(position).getID() + "");
                // The "id" extra is the car ID as text, while the page address uses the car's news
                // ID.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "carhome/article?id=" + listData.get(position).getNewsID());
                c.startActivity(intent);
            }
        });
        myHolder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies with type "1" for this row's car ID, and uses the apply button as the
                // Snackbar anchor.
                submitApplication("1", listData.get(position).getID(), c, myHolder.apply);
            }
        });

        myHolder.itemView.setTag(position);

    }

    //提交api
    private void submitApplication(String type, String carTypeID, final Context context, final TextView apply) {

        // Each request gets a fresh timestamp and a 10-character random salt; the signature is
        // built from both and sent alongside them.
        String timestamp = HelpUtils.getTime();
        String salt = HelpUtils.getRandomString(10);
        // The arguments are positional, so their order must match the service method's parameters.
        disposables.add(HttpServiceClientJava.getInstance()
                .ShenqingCar(
                        HelpUtils.getSignature(timestamp, salt),
                        timestamp,
                        salt,
                        carTypeID,
                        "",
                        UserInfoUtil.getUid(context),
                        type,
                        "0",
                        "0"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.wk.car.service.pojo.R>() {
                    @Override
                    public void onNext(com.wk.car.service.pojo.R value) {
                        // A state of 0 means success, and the returned data is used as the order
                        // id. Any other state shows the server's message instead.
                        if (value.getState() == 0) {
                            showSuccess( value.getData());

                        } else {
                            Snackbar.make(apply, value.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message on the apply
                        // button's Snackbar.
                        Snackbar.make(apply, e.getMessage(), Snackbar.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    /**
     * The dialog is shown before its content is set and ignores outside touches. "diss" only
     * closes it, while "ok" opens OrderDetailsActivity with the order id and then closes it.
     */
    private void showSuccess(String  id) {
        final DefaultDialog dialog = new DefaultDialog(c);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View v = View.inflate(c, R.layout.dialog_success, null);
        dialog.setContentView(v);
        TextView diss = v.findViewById(R.id.diss);
        TextView ok = v.findViewById(R.id.ok);
        diss.setOnClickListener(v1 -> dialog.dismiss());
        ok.setOnClickListener(v1 -> {
            Intent intent = new Intent(c, OrderDetailsActivity.class);
            intent.putExtra("id", id);
            c.startActivity(intent);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Its fields are filled by CarAdapter$MyViewHolder_ViewBinding through ButterKnife.bind in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.model)
        TextView model;
        @BindView(R.id.zdj)
        TextView guidePrice;
        @BindView(R.id.sf)
        TextView downPayment;
        @BindView(R.id.yg)
        TextView monthlySupply;
        @BindView(R.id.like_text)
        TextView likeText;
        @BindView(R.id.apply)
        TextView apply;
        @BindView(R.id.sh)
        LinearLayout reviewLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
