/*
 * Wraps every server endpoint as an RxJava Observable built on one shared OkHttp client and one
 * Gson parser. Each public method only names its endpoint, its result class and its form fields as
 * alternating key and value arguments. On each subscription, post adds signature, timestamp and
 * nonce first, sends the form synchronously and parses the JSON body into the result class. It
 * then emits that result once and completes, or emits a single error. Nothing is sent until
 * subscription, and because the call blocks, the caller chooses the thread with subscribeOn.
 */
package com.wk.car.service;

import com.google.gson.Gson;
import com.wk.car.service.pojo.BrandList_1;
import com.wk.car.service.pojo.CarInfo;
import com.wk.car.service.pojo.CarList_1;
import com.wk.car.service.pojo.GetWeixinDingjinStr;
import com.wk.car.service.pojo.IndexList_1;
import com.wk.car.service.pojo.Login_1;
import com.wk.car.service.pojo.MyCarFavorite_1;
import com.wk.car.service.pojo.MyCarOrder_1;
import com.wk.car.service.pojo.MyFavoriteNews;
import com.wk.car.service.pojo.MyYouhui;
import com.wk.car.service.pojo.ODetail_1;
import com.wk.car.service.pojo.R;
import com.wk.car.service.pojo.SearchCarNews_1;
import com.wk.car.service.pojo.Wuliu_1;
import com.wk.car.service.pojo.ZhifubaoOrderStr;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description 接口客户端：每个方法 POST 表单到 URLRoot + "api/" + 方法名，返回 JSON 用 Gson 解析
 * 公共参数 signature、timestamp、nonce（见 HelpUtils.getSignature）
 */
public class HttpServiceClientJava {

    /**
     * Every request reads this value again, so a later assignment reaches new requests, but T's
     * links keep the value T saw when it loaded. It must end with a slash, because "api/" and the
     * method name are appended with nothing between them.
     */
    public static String URLRoot = System.getProperty("wkcar.urlroot", "http://127.0.0.1:8765/");

    private static HttpServiceClientJava instance;
    /**
     * One client serves all calls, so connections are pooled. The connect, read and write timeouts
     * are 15, 30 and 60 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    /**
     * Synchronized so that two threads asking at the same time cannot each build their own
     * instance and client.
     */
    public static synchronized HttpServiceClientJava getInstance() {
        if (instance == null) {
            instance = new HttpServiceClientJava();
        }
        return instance;
    }

    /** POST 表单参数（键值交替），解析为 type */
    private <X> Observable<X> post(String method, Class<X> type, String signature, String timestamp, String nonce, Object... params) {
        // The callback runs once per subscriber, so subscribing twice or retrying sends the
        // request again. Exceptions thrown before the try, such as a cast failure on a key, reach
        // the subscriber through RxJava's own catch around this callback.
        return Observable.create(emitter -> {
            // Null common values go out as empty fields, so the three keys are present in every
            // request.
            FormBody.Builder form = new FormBody.Builder()
                    .add("signature", signature == null ? "" : signature)
                    .add("timestamp", timestamp == null ? "" : timestamp)
                    .add("nonce", nonce == null ? "" : nonce);
            // Reads params as key and value pairs. The i + 1 bound drops a trailing key that has
            // no value, so five arguments give two fields and the fifth is ignored.
            for (int i = 0; i + 1 < params.length; i += 2) {
                // Values pass through String.valueOf, so a pageIndex of 2 is sent as "2", and a
                // null value is sent as an empty field.
                form.add((String) params[i], params[i + 1] == null ? "" : String.valueOf(params[i + 1]));
            }
            // URLRoot is read here, at subscription time, not when the Observable is built.
            Request request = new Request.Builder().url(URLRoot + "api/" + method).post(form.build()).build();
            Call call = client.newCall(request);
            // Cancelling makes the blocking execute below fail, which is why the error path uses
            // tryOnError.
            emitter.setCancellable(call::cancel); // 页面关闭（dispose）时取消请求
            // execute blocks this thread until a response arrives or a timeout passes.
            // try-with-resources closes the response on every path, which returns its connection
            // to the client.
            try (Response response = call.execute()) {
                // A non-2xx status, for example 404, becomes an IOException whose message ends
                // with that code.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("网络错误 " + response.code());
                }
                // Reads the whole body into memory. Gson fills the pojo's fields by their exact
                // names, which is why those fields are capitalized like the JSON keys. Malformed
                // JSON throws here and is caught below.
                X result = gson.fromJson(response.body().string(), type);
                // Gson returns null for an empty body, and RxJava 2 does not allow a null item, so
                // this case becomes an error instead.
                if (result == null) {
                    throw new IOException("返回数据为空");
                }
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                // Catches every exception, including Gson parse errors, so the subscriber gets
                // onError. After disposal, tryOnError drops the error instead of passing it to
                // RxJava's global handler.
                emitter.tryOnError(e); // 已取消的请求不再报错
            }
        });
    }

    public Observable<Login_1> Login_1(String signature, String timestamp, String nonce, String phone, String code) {
        return post("Login_1", Login_1.class, signature, timestamp, nonce, "phone", phone, "code", code);
    }

    public Observable<R> SendMsg_1(String signature, String timestamp, String nonce, String phone, String type) {
        return post("SendMsg_1", R.class, signature, timestamp, nonce, "phone", phone, "type", type);
    }

    public Observable<R> AccountZhuxiao(String signature, String timestamp, String nonce, String userName) {
        return post("AccountZhuxiao", R.class, signature, timestamp, nonce, "userName", userName);
    }

    public Observable<IndexList_1> IndexList_1(String signature, String timestamp, String nonce, String uid) {
        return post("IndexList_1", IndexList_1.class, signature, timestamp, nonce, "uid", uid);
    }

    /**
     * Unlike most methods here, this one takes the signing values last. The int sort and filter
     * flags are sent as decimal strings.
     */
    public Observable<CarList_1> CarList_1(int listType, String keyWord, int sortPrice, int sortDownPayments, int sortMonthlySupply,
                                           String brandName, String carType, int preferentialService, int pageIndex, int pageSize,
                                           String uid, String signature, String timestamp, String nonce) {
        return post("CarList_1", CarList_1.class, signature, timestamp, nonce, "listType", listType, "keyWord", keyWord,
                "sortPrice", sortPrice, "sortDownPayments", sortDownPayments, "sortMonthlySupply", sortMonthlySupply,
                "brandName", brandName, "carType", carType, "preferentialService", preferentialService,
                "pageIndex", pageIndex, "pageSize", pageSize, "uid", uid);
    }

    /**
     * Sends only the three common fields.
     */
    public Observable<BrandList_1> BrandList_1(String signature, String timestamp, String nonce) {
        return post("BrandList_1", BrandList_1.class, signature, timestamp, nonce);
    }

    public Observable<CarInfo> CarInfo(String signature, String timestamp, String nonce, String carId, String uid, String jd, String wd) {
        return post("CarInfo", CarInfo.class, signature, timestamp, nonce, "carId", carId, "uid", uid, "jd", jd, "wd", wd);
    }

    public Observable<R> FavoriteCar(String signature, String timestamp, String nonce, String carId, String uid) {
        return post("FavoriteCar", R.class, signature, timestamp, nonce, "carId", carId, "uid", uid);
    }

    public Observable<R> ShenqingCar(String signature, String timestamp, String nonce, String carId, String color, String uid,
                                     String type, String financialSchemeId, String couponId) {
        return post("ShenqingCar", R.class, signature, timestamp, nonce, "carId", carId, "color", color, "uid", uid,
                "type", type, "financialSchemeId", financialSchemeId, "couponId", couponId);
    }

    public Observable<MyCarOrder_1> MyCarOrder_1(String signature, String timestamp, String nonce, String uid, int state, int pageIndex, int pageSize) {
        return post("MyCarOrder_1", MyCarOrder_1.class, signature, timestamp, nonce, "uid", uid, "state", state,
                "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public Observable<R> DelOrder_1(String signature, String timestamp, String nonce, String orderId) {
        return post("DelOrder_1", R.class, signature, timestamp, nonce, "orderId", orderId);
    }

    public Observable<ODetail_1> ODetail_1(String signature, String timestamp, String nonce, String orderId) {
        return post("ODetail_1", ODetail_1.class, signature, timestamp, nonce, "orderId", orderId);
    }

    /**
     * Takes orderId before the signing values.
     */
    public Observable<R> ConfirmCarOrder_1(String orderId, String signature, String timestamp, String nonce) {
        return post("ConfirmCarOrder_1", R.class, signature, timestamp, nonce, "orderId", orderId);
    }

    public Observable<GetWeixinDingjinStr> GetWeixinDingjinStr(String signature, String timestamp, String nonce, String orderNo,
                                                               String clientIp, String price, String couponId) {
        return post("GetWeixinDingjinStr", GetWeixinDingjinStr.class, signature, timestamp, nonce, "orderNo", orderNo,
                "clientIp", clientIp, "price", price, "couponId", couponId);
    }

    /**
     * Parsed into the same class as GetWeixinDingjinStr; only the endpoint name differs.
     */
    public Observable<GetWeixinDingjinStr> GetWeixinShoufuStr(String signature, String timestamp, String nonce, String orderNo,
                                                              String clientIp, String price, String couponId) {
        return post("GetWeixinShoufuStr", GetWeixinDingjinStr.class, signature, timestamp, nonce, "orderNo", orderNo,
                "clientIp", clientIp, "price", price, "couponId", couponId);
    }

    public Observable<ZhifubaoOrderStr> ZhifubaoOrderStr(String signature, String timestamp, String nonce, String price,
                                                         String orderNo, String couponId) {
        return post("ZhifubaoOrderStr", ZhifubaoOrderStr.class, signature, timestamp, nonce, "price", price,
                "orderNo", orderNo, "couponId", couponId);
    }

    public Observable<Wuliu_1> Wuliu_1(String signature, String timestamp, String nonce, String orderId) {
        return post("Wuliu_1", Wuliu_1.class, signature, timestamp, nonce, "orderId", orderId);
    }

    public Observable<MyCarFavorite_1> MyCarFavorite_1(String signature, String timestamp, String nonce, String uid, int pageIndex, int pageSize) {
        return post("MyCarFavorite_1", MyCarFavorite_1.class, signature, timestamp, nonce, "uid", uid,
                "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public Observable<MyFavoriteNews> MyFavoriteNews(String signature, String timestamp, String nonce, String uid) {
        return post("MyFavoriteNews", MyFavoriteNews.class, signature, timestamp, nonce, "uid", uid);
    }

    public Observable<SearchCarNews_1> SearchCarNews_1(String signature, String timestamp, String nonce, String uid) {
        return post("SearchCarNews_1", SearchCarNews_1.class, signature, timestamp, nonce, "uid", uid);
    }

    public Observable<MyYouhui> MyYouhui(String signature, String timestamp, String nonce, String uid) {
        return post("MyYouhui", MyYouhui.class, signature, timestamp, nonce, "uid", uid);
    }

    public Observable<R> MyFeedback(String signature, String timestamp, String nonce, String uid, String content, String phone, String images) {
        return post("MyFeedback", R.class, signature, timestamp, nonce, "uid", uid, "content", content, "phone", phone, "images", images);
    }

    public Observable<R> Ziliao(String signature, String timestamp, String nonce, String orderId,
                                String img1, String img2, String img3, String img4, String img5) {
        return post("Ziliao", R.class, signature, timestamp, nonce, "orderId", orderId,
                "img1", img1, "img2", img2, "img3", img3, "img4", img4, "img5", img5);
    }

    /**
     * Like ConfirmCarOrder_1, this method takes its own fields before the signing values.
     */
    public Observable<R> Qianzi_1(String orderId, String image, String signature, String timestamp, String nonce) {
        return post("Qianzi_1", R.class, signature, timestamp, nonce, "orderId", orderId, "image", image);
    }
}
