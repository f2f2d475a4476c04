/*
 * Stand-in for the app's lost backend server: the HTTP API behind com.wk.car.service.HttpServiceClientJava
 * (POST form to <URLRoot>api/<Method>, JSON answers) and the H5 pages the app opens under URLRoot
 * (carhome/article, carhome/share, carhome/carconfig, carhome/agreement, carhome/privacy, phone/hetong).
 * Not part of the app. JDK (com.sun.net.httpserver) + Gson only; all data lives in memory, loaded from
 * /backend/seed.json (stubs/backend/seed.json). Every API call must carry signature = md5(timestamp + nonce + signKey).
 * SendMsg_1 prints the code on stdout (no SMS gateway). Pay calls answer what the pay SDKs need; no payment completes.
 * Run: java -cp <classes>:gson.jar [-Dwkcar.port=8765] backend.BackendServer
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import javax.imageio.ImageIO;

public class BackendServer {

    /** A business error: answered as State 1 with this message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject seed;
    private final String signKey;
    private final List<JsonObject> brands, stores, cars, schemes, articles, coupons, ads, notices, users, orders;
    private final Map<String, List<String>> favCars = new HashMap<>(), favNews = new HashMap<>(), userCoupons = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();           // phone -> last SMS code
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Map<String, Integer> codeTries = new HashMap<>();      // wrong codes since the last SendMsg_1
    private final Map<String, List<byte[]>> documents = new HashMap<>(); // orderId -> 5 photos (Ziliao)
    private final Map<String, byte[]> signatures = new HashMap<>();      // orderId -> signature image (Qianzi_1)
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int nextUserId, nextOrderId, hotTurn;

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("wkcar.port", 8765));
        System.out.println("BackendServer: http://127.0.0.1:" + s.port() + "/");
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IOException("/backend/seed.json not on the classpath");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        signKey = s(seed, "signKey");
        brands = list("brands");
        stores = list("stores");
        cars = list("cars");
        schemes = list("schemes");
        articles = list("articles");
        coupons = list("coupons");
        ads = list("ads");
        notices = list("notices");
        users = list("users");
        orders = list("orders");
        for (JsonObject u : users) {
            favCars.put(s(u, "ID"), ids(u, "FavoriteCars"));
            favNews.put(s(u, "ID"), ids(u, "FavoriteNews"));
            userCoupons.put(s(u, "ID"), ids(u, "Coupons"));
            nextUserId = Math.max(nextUserId, n(u, "ID"));
        }
        for (JsonObject o : orders) {
            nextOrderId = Math.max(nextOrderId, n(o, "ID"));
        }
        for (JsonObject c : cars) { // what the app needs to not crash (api.md §8)
            boolean colorsOk = true;
            for (String col : s(c, "CarColor").split(",")) {
                colorsOk &= col.contains("|");
            }
            if (schemesOf(c).isEmpty() || ids(c, "Stores").isEmpty() || s(c, "CarLabels").isEmpty() || !colorsOk) {
                throw new IllegalStateException("seed.json: car " + s(c, "ID") + " needs a scheme, a store, CarLabels and CarColor name|#HEX,...");
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code made for this phone and not used yet (null if none). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int k; (k = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, k);
            }
            parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
            String host = ex.getRequestHeaders().getFirst("Host");
            String root = "http://" + (host != null && host.matches("[A-Za-z0-9.:\\[\\]-]+") ? host : "127.0.0.1:" + port()) + "/";
            String path = ex.getRequestURI().getPath();
            int code = 200;
            String type;
            byte[] body;
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    type = "application/json; charset=utf-8";
                    body = gson.toJson(api(path.substring(5), p)).replace("{root}", root).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/img/")) {
                    type = "image/png";
                    body = png(path);
                } else {
                    type = "text/html; charset=utf-8";
                    String html = page(path, p);
                    if (html == null) {
                        code = 404;
                        html = html("页面不存在", "<p>页面不存在</p>");
                    }
                    body = html.replace("{root}", root).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- API

    private JsonObject api(String method, Map<String, String> p) {
        String ts = q(p, "timestamp"), nonce = q(p, "nonce");
        if (ts.isEmpty() || nonce.isEmpty() || !md5(ts + nonce + signKey).equalsIgnoreCase(q(p, "signature"))) {
            return fail("签名错误");
        }
        try {
            switch (method) {
                case "SendMsg_1": return sendMsg(p);
                case "Login_1": return login(p);
                case "AccountZhuxiao": return deleteAccount(p);
                case "IndexList_1": return index(p);
                case "BrandList_1": return ok("成功", arr(brands));
                case "CarList_1": return carList(p);
                case "CarInfo": return carInfo(p);
                case "FavoriteCar": return favoriteCar(p);
                case "MyCarFavorite_1": return myCarFavorite(p);
                case "MyFavoriteNews": return myFavoriteNews(p);
                case "SearchCarNews_1": return searchNews(p);
                case "MyYouhui": return myCoupons(p);
                case "ShenqingCar": return apply(p);
                case "MyCarOrder_1": return myOrders(p);
                case "ODetail_1": return orderDetail(p);
                case "DelOrder_1": return deleteOrder(p);
                case "Ziliao": return uploadDocuments(p);
                case "Qianzi_1": return signContract(p);
                case "ConfirmCarOrder_1": return confirmReceipt(p);
                case "Wuliu_1": return ok("成功", order(p).get("Wuliu"));
                case "MyFeedback": return feedback(p);
                case "GetWeixinDingjinStr": return weixinPay(p, -1);
                case "GetWeixinShoufuStr": return weixinPay(p, 3);
                case "ZhifubaoOrderStr": return alipay(p);
                default: return fail("接口不存在：" + method);
            }
        } catch (Fail f) {
            return fail(f.getMessage());
        }
    }

    private JsonObject sendMsg(Map<String, String> p) {
        String phone = q(p, "phone");
        need(phone.matches("1\\d{10}"), "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        codeTries.put(phone, 0);
        System.out.println("[BackendServer] SendMsg_1 " + phone + " 验证码 " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject login(Map<String, String> p) {
        String phone = q(p, "phone"), code = q(p, "code");
        need(phone.matches("1\\d{10}"), "手机号格式不正确");
        need(!code.isEmpty(), "请输入验证码");
        Long sent = codeTimes.get(phone);
        if (!code.equals(codes.get(phone)) || System.currentTimeMillis() - sent > 10 * 60 * 1000L) {
            if (codes.containsKey(phone) && codeTries.merge(phone, 1, Integer::sum) >= 5) {
                codes.remove(phone); // 5 wrong tries use the code up
            }
            throw new Fail("验证码错误或已过期");
        }
        codes.remove(phone);
        JsonObject u = find(users, "UAccount", phone);
        if (u == null) { // a new phone registers
            u = new JsonObject();
            String uid = String.valueOf(++nextUserId);
            u.addProperty("ID", nextUserId);
            u.addProperty("UAccount", phone);
            u.addProperty("UNickName", "用户" + phone.substring(7));
            u.addProperty("HeadSculpture", "{root}img/head.png");
            u.addProperty("Erweima", "{root}?uid=" + uid);
            users.add(u);
            favCars.put(uid, new ArrayList<>());
            favNews.put(uid, new ArrayList<>());
            List<String> all = new ArrayList<>();
            for (JsonObject c : coupons) {
                all.add(s(c, "ID"));
            }
            userCoupons.put(uid, all);
        }
        String uid = s(u, "ID");
        JsonObject d = new JsonObject();
        d.addProperty("ID", n(u, "ID"));
        for (String k : new String[]{"UAccount", "UNickName", "HeadSculpture", "Erweima"}) {
            d.addProperty(k, s(u, k));
        }
        d.addProperty("FavoriteCarNum", favCars.get(uid).size());
        d.addProperty("FavoriteNewsNum", favNews.get(uid).size());
        return ok("登录成功", d);
    }

    private JsonObject deleteAccount(Map<String, String> p) {
        JsonObject u = find(users, "UAccount", q(p, "userName"));
        need(u != null, "账号不存在");
        String uid = s(u, "ID");
        users.remove(u);
        favCars.remove(uid);
        favNews.remove(uid);
        userCoupons.remove(uid);
        orders.removeIf(o -> s(o, "Uid").equals(uid));
        return ok("注销成功", null);
    }

    private JsonObject index(Map<String, String> p) {
        String uid = q(p, "uid");
        JsonObject popup = seed.getAsJsonObject("popup"), d = new JsonObject();
        d.addProperty("TanchuGuanggaoImg", s(popup, "TanchuGuanggaoImg"));
        d.addProperty("TanchuGuanggaoLink", s(popup, "TanchuGuanggaoLink"));
        JsonArray hot = new JsonArray();
        for (JsonObject c : cars) {
            if (n(c, "Hot") == 1) {
                hot.add(carRow(c, uid));
            }
        }
        d.add("HotCarModel", hot);
        if (hot.size() > 0) {
            d.add("TopCarModel", hot.get(0));
        }
        d.add("AdModel", arr(ads));
        d.add("GgModel", arr(notices));
        d.add("CarsModel1", hot);                                                               // 热门
        d.add("CarsModel2", rows(sorted(cars, byScheme("DownPayments")), uid, false));         // 低首付
        d.add("CarsModel3", rows(sorted(cars, (a, b) -> n(b, "SalesVolume") - n(a, "SalesVolume")), uid, true)); // 热销车型资讯
        d.add("CarsModel4", rows(sorted(cars, Comparator.comparingDouble(c -> d(c, "GuidePrice"))), uid, true)); // 低价车型资讯
        d.add("CarsModel5", rows(cars, uid, true));                                            // 车型资讯
        return ok("成功", d);
    }

    private JsonObject carList(Map<String, String> p) {
        String uid = q(p, "uid"), keyWord = q(p, "keyWord").toLowerCase(), brandName = q(p, "brandName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : cars) {
            String brand = s(brandOf(c), "BrandName");
            String text = (brand + " " + s(c, "CarType2Name") + " " + s(c, "CarType3Name") + " " + s(c, "Jiebie")).toLowerCase();
            if ((keyWord.isEmpty() || text.contains(keyWord)) && (brandName.isEmpty() || brandName.equals(brand))
                    && (qi(p, "preferentialService", 0) != 1 || n(c, "PreferentialAmount") > 0)) {
                found.add(c);
            }
        }
        Comparator<JsonObject> order = (a, b) -> 0; // 0 everywhere = 综合排序 (seed order)
        if (qi(p, "sortPrice", 0) == 1) {
            order = order.thenComparingDouble(c -> d(c, "GuidePrice"));
        }
        if (qi(p, "sortDownPayments", 0) == 1) {
            order = order.thenComparing(byScheme("DownPayments"));
        }
        if (qi(p, "sortMonthlySupply", 0) == 1) {
            order = order.thenComparing(byScheme("MonthlySupply"));
        }
        found.sort(order);
        JsonArray list = new JsonArray(), hot = new JsonArray();
        for (JsonObject c : page(found, p)) {
            JsonObject r = carRow(c, uid);
            r.addProperty("CarType2", s(c, "Jiebie")); // the list shows CarType2 as text
            list.add(r);
        }
        List<JsonObject> hotCars = new ArrayList<>();
        for (JsonObject c : cars) {
            if (n(c, "Hot") == 1) {
                hotCars.add(c);
            }
        }
        // 猜你喜欢: three hot cars, the next three on each request (the list's 换一换 asks again)
        for (int i = 0; i < Math.min(3, hotCars.size()); i++) {
            hot.add(carRow(hotCars.get((hotTurn * 3 + i) % hotCars.size()), uid));
        }
        hotTurn++;
        JsonObject d = new JsonObject();
        d.add("HotCarsModel", hot);
        d.add("CarListModel1", list);
        JsonObject r = ok("成功", d);
        r.addProperty("SumNumber", found.size());
        return r;
    }

    private JsonObject carInfo(Map<String, String> p) {
        String uid = q(p, "uid");
        JsonObject car = find(cars, "ID", q(p, "carId"));
        need(car != null, "车辆不存在");
        String id = s(car, "ID");
        JsonObject d = carRow(car, uid);
        d.addProperty("ArticleID", s(car, "ArticleID"));
        d.addProperty("CarName", s(brandOf(car), "BrandName") + " " + s(car, "CarType2Name") + " " + s(car, "CarType3Name"));
        for (String k : new String[]{"ServiceCharge", "Yikoujia", "QYouhuijia", "CarModel", "EPstandard", "Biansuxiang",
                "Nengyuanleixing", "Huanbaobiaozhun", "Cheshenjiegou", "Fadongji", "Jiebie"}) {
            d.addProperty(k, s(car, k));
        }
        int sum = 0;
        for (List<String> f : favCars.values()) {
            sum += f.contains(id) ? 1 : 0;
        }
        d.addProperty("SumFavorite", sum);
        // stores, nearest first when the app sent its position (T.JD longitude, T.WD latitude)
        List<JsonObject> near = new ArrayList<>();
        for (String sid : ids(car, "Stores")) {
            JsonObject st = find(stores, "ID", sid), r = new JsonObject();
            for (String k : new String[]{"StoreName", "StoreLogo", "Address", "StoreTel"}) {
                r.addProperty(k, s(st, k));
            }
            try {
                double km = km(Double.parseDouble(q(p, "jd")), Double.parseDouble(q(p, "wd")), d(st, "Lng"), d(st, "Lat"));
                r.addProperty("Distance", String.format(Locale.ROOT, "%.1f", km));
            } catch (NumberFormatException e) {
                r.addProperty("Distance", "--");
            }
            near.add(r);
        }
        near.sort(Comparator.comparingDouble(r -> s(r, "Distance").equals("--") ? 0 : d(r, "Distance")));
        d.add("StoreListModel", arr(near));
        JsonArray pics = new JsonArray();
        int i = 0;
        for (String pic : ids(car, "Pictures")) {
            JsonObject r = new JsonObject();
            r.addProperty("ID", id + "0" + (++i));
            r.addProperty("CarID", id);
            r.addProperty("CarPic", pic);
            r.addProperty("CreateTime", "2019-11-01 00:00:00");
            r.addProperty("Uid", "1");
            pics.add(r);
        }
        d.add("CarPictures", pics);
        JsonArray fin = new JsonArray();
        for (JsonObject f : schemesOf(car)) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"ID", "CarID", "DownPayments", "PeriodsNumber", "MonthlySupply"}) {
                r.addProperty(k, s(f, k));
            }
            r.addProperty("strDownPayments", wan(n(f, "DownPayments")));
            fin.add(r);
        }
        d.add("FinancialSchemes", fin);
        List<JsonObject> others = new ArrayList<>(), sameBrand = new ArrayList<>();
        for (JsonObject c : cars) {
            if (!s(c, "ID").equals(id)) {
                others.add(c);
                if (s(c, "BrandID").equals(s(car, "BrandID"))) {
                    sameBrand.add(c);
                }
            }
        }
        d.add("CarsModel5", rows(others.subList(0, Math.min(4, others.size())), uid, true));
        d.add("CarSameBrand", rows(sameBrand, uid, true));
        List<JsonObject> recent = sorted(orders, (a, b) -> s(b, "OrderTime").compareTo(s(a, "OrderTime")));
        JsonArray ticker = new JsonArray();
        for (JsonObject o : recent.subList(0, Math.min(5, recent.size()))) {
            JsonObject c = find(cars, "ID", s(o, "CarID")), u = find(users, "ID", s(o, "Uid")), r = new JsonObject();
            String phone = s(u, "UAccount");
            r.addProperty("Orderstr", "用户" + (phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "")
                    + " 申请了 " + s(brandOf(c), "BrandName") + " " + s(c, "CarType2Name"));
            ticker.add(r);
        }
        d.add("CarOrderStrs", ticker);
        return ok("成功", d);
    }

    private JsonObject favoriteCar(Map<String, String> p) {
        List<String> fav = favCars.get(s(user(p), "ID"));
        String carId = q(p, "carId");
        need(find(cars, "ID", carId) != null, "车辆不存在");
        if (fav.remove(carId)) {
            return ok("取消收藏", null);
        }
        fav.add(0, carId);
        return ok("收藏成功", null);
    }

    private JsonObject myCarFavorite(Map<String, String> p) {
        String uid = s(user(p), "ID");
        List<JsonObject> list = new ArrayList<>();
        for (String id : favCars.get(uid)) {
            JsonObject c = find(cars, "ID", id);
            if (c != null) {
                list.add(c);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : page(list, p)) {
            JsonObject r = carRow(c, uid);
            r.addProperty("CarID", s(c, "ID"));
            rows.add(r);
        }
        JsonObject r = ok("成功", rows);
        r.addProperty("SumNumber", list.size());
        return r;
    }

    private JsonObject myFavoriteNews(Map<String, String> p) {
        String uid = s(user(p), "ID");
        JsonArray rows = new JsonArray();
        for (String id : favNews.get(uid)) {
            JsonObject a = find(articles, "ID", id);
            if (a != null) {
                rows.add(newsRow(a, uid));
            }
        }
        return ok("成功", rows);
    }

    private JsonObject searchNews(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonObject a : sorted(articles, (x, y) -> s(y, "CreateTime").compareTo(s(x, "CreateTime")))) {
            rows.add(newsRow(a, q(p, "uid")));
        }
        return ok("成功", rows);
    }

    private JsonObject myCoupons(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (String id : userCoupons.get(s(user(p), "ID"))) {
            JsonObject c = find(coupons, "ID", id);
            if (c != null) {
                rows.add(c);
            }
        }
        return ok("成功", rows);
    }

    /** ShenqingCar: type "1" = 分期 (a scheme of the car; "0" = its first), "2" = 全款. New order in state -1. */
    private JsonObject apply(Map<String, String> p) {
        JsonObject u = user(p), car = find(cars, "ID", q(p, "carId"));
        need(car != null, "车辆不存在");
        String type = q(p, "type"), color = q(p, "color"), schemeId = q(p, "financialSchemeId");
        need(type.equals("1") || type.equals("2"), "购车方式不正确");
        List<String> colors = new ArrayList<>();
        for (String c : s(car, "CarColor").split(",")) {
            colors.add(c.substring(0, c.indexOf('|')));
        }
        if (color.isEmpty()) {
            color = colors.get(0);
        }
        need(colors.contains(color), "该车型没有这个颜色");
        String carPrice;
        if (type.equals("1")) {
            JsonObject f = schemeId.isEmpty() || schemeId.equals("0") ? schemesOf(car).get(0) : find(schemes, "ID", schemeId);
            need(f != null && s(f, "CarID").equals(s(car, "ID")), "金融方案不存在");
            schemeId = s(f, "ID");
            carPrice = s(f, "DownPayments");
        } else {
            schemeId = "0";
            carPrice = new BigDecimal(s(car, "Yikoujia")).multiply(new BigDecimal(10000)).toBigInteger().toString();
        }
        String id = String.valueOf(++nextOrderId), stamp = now("yyyyMMddHHmmss");
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("Uid", s(u, "ID"));
        o.addProperty("CarID", s(car, "ID"));
        o.addProperty("CarColor", color);
        o.addProperty("BuyType", type.equals("1") ? "分期" : "全款");
        o.addProperty("FinancialSchemeID", schemeId);
        o.addProperty("CouponID", q(p, "couponId"));
        o.addProperty("State", -1);
        o.addProperty("OrderNo", "DJ" + stamp + id);
        o.addProperty("CarOrderNoS", "SF" + stamp + id);
        o.addProperty("OrderTime", now("yyyy-MM-dd HH:mm:ss"));
        o.addProperty("Deposit", s(seed, "deposit"));
        o.addProperty("CarPrice", carPrice);
        for (String k : new String[]{"CPrice", "PayType", "PayTime", "CPayType", "CPayTime"}) {
            o.addProperty(k, "");
        }
        o.addProperty("IsAgree", "0");
        o.add("Wuliu", new JsonArray());
        orders.add(o);
        return ok("申请成功", new JsonPrimitive(id));
    }

    private JsonObject myOrders(Map<String, String> p) {
        String uid = s(user(p), "ID");
        int state = qi(p, "state", 0); // 0 = all
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : sorted(orders, (a, b) -> n(b, "ID") - n(a, "ID"))) {
            if (s(o, "Uid").equals(uid) && (state == 0 || n(o, "State") == state)) {
                mine.add(o);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : page(mine, p)) {
            JsonObject c = find(cars, "ID", s(o, "CarID")), r = new JsonObject();
            r.addProperty("ID", s(o, "ID"));
            r.addProperty("State", n(o, "State"));
            for (String k : new String[]{"OrderNo", "OrderTime", "CarColor", "CarPrice", "Deposit", "CPrice", "FinancialSchemeID"}) {
                r.addProperty(k, s(o, k));
            }
            r.addProperty("CarType3Name", s(brandOf(c), "BrandName") + " " + s(c, "CarType2Name") + " " + s(c, "CarType3Name"));
            r.addProperty("GuidePrice", s(c, "GuidePrice"));
            rows.add(r);
        }
        JsonObject r = ok("成功", rows);
        r.addProperty("SumNumber", mine.size());
        return r;
    }

    private JsonObject orderDetail(Map<String, String> p) {
        JsonObject o = order(p), c = find(cars, "ID", s(o, "CarID")), d = new JsonObject();
        for (String k : new String[]{"ID", "OrderNo", "CarOrderNoS", "State", "BuyType", "OrderTime", "CarColor", "Deposit",
                "CarPrice", "PayType", "PayTime", "CPrice", "CPayType", "CPayTime", "IsAgree", "FinancialSchemeID"}) {
            d.addProperty(k, s(o, k));
        }
        d.addProperty("MasterGraph", s(c, "MasterGraph"));
        d.addProperty("CarName", s(brandOf(c), "BrandName") + " " + s(c, "CarType2Name") + " " + s(c, "CarType3Name"));
        return ok("成功", d);
    }

    private JsonObject deleteOrder(Map<String, String> p) {
        JsonObject o = order(p);
        need(n(o, "State") == -1 || n(o, "State") == -2, "该申请已支付定金，不能删除");
        orders.remove(o);
        return ok("删除成功", null);
    }

    private JsonObject uploadDocuments(Map<String, String> p) {
        JsonObject o = order(p);
        need(n(o, "State") == 1, "当前状态不能上传资料");
        List<byte[]> photos = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            photos.add(image(q(p, "img" + i), "请上传全部5张资料照片"));
        }
        documents.put(s(o, "ID"), photos);
        o.addProperty("State", 2);
        return ok("上传成功", null);
    }

    private JsonObject signContract(Map<String, String> p) {
        JsonObject o = order(p);
        need(n(o, "State") == 4, "当前状态不能签署合同");
        need(!"1".equals(s(o, "IsAgree")), "合同已签署");
        signatures.put(s(o, "ID"), image(q(p, "image"), "请先签字"));
        o.addProperty("IsAgree", "1");
        return ok("签署成功", null);
    }

    private JsonObject confirmReceipt(Map<String, String> p) {
        JsonObject o = order(p);
        need(n(o, "State") == 5, "车辆未出库，不能确认收车");
        o.addProperty("State", 6);
        return ok("确认收车成功", null);
    }

    private JsonObject feedback(Map<String, String> p) {
        String content = q(p, "content"), images = q(p, "images");
        need(!content.isEmpty(), "请填写反馈内容");
        need(content.length() <= 500, "反馈内容过长");
        String[] parts = images.isEmpty() ? new String[0] : images.split(",");
        need(parts.length <= 3, "最多上传3张图片");
        List<byte[]> pics = new ArrayList<>();
        for (String part : parts) {
            pics.add(image(part, "图片格式不正确"));
        }
        JsonObject f = new JsonObject();
        f.addProperty("Uid", q(p, "uid"));
        f.addProperty("Content", content);
        f.addProperty("Phone", q(p, "phone"));
        f.addProperty("Images", pics.size());
        f.addProperty("CreateTime", now("yyyy-MM-dd HH:mm:ss"));
        feedbacks.add(f);
        System.out.println("[BackendServer] MyFeedback " + f);
        return ok("提交成功", null);
    }

    /** WeChat app pay: deposit (state -1) or down payment/balance (state 3). No pay completes. */
    private JsonObject weixinPay(Map<String, String> p, int state) {
        JsonObject o = payableOrder(q(p, "orderNo"), q(p, "price"));
        need(n(o, "State") == state, "订单当前不能支付");
        // The prepay_id is made here, but WeChat only accepts ones issued by its unified order
        // API, so the WeChat app cannot finish a pay with this data.
        return ok("成功", weixinData("wx" + now("yyyyMMddHHmmss") + nonce(10), nonce(32)));
    }

    private JsonObject weixinData(String prepayId, String nonceStr) {
        JsonObject wx = seed.getAsJsonObject("weixin"), d = new JsonObject();
        String ts = prepayId.isEmpty() ? "" : String.valueOf(System.currentTimeMillis() / 1000);
        d.addProperty("appid", s(wx, "appid"));
        d.addProperty("partnerid", s(wx, "partnerid"));
        d.addProperty("prepay_id", prepayId);
        d.addProperty("nonce_str", nonceStr);
        d.addProperty("time_stamp", ts);
        d.addProperty("sign", prepayId.isEmpty() ? "" : md5("appid=" + s(wx, "appid") + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid="
                + s(wx, "partnerid") + "&prepayid=" + prepayId + "&timestamp=" + ts + "&key=" + s(wx, "key")).toUpperCase());
        return d;
    }

    /** Alipay app pay order string, for the deposit (state -1) or the down payment/balance (state 3). */
    private JsonObject alipay(Map<String, String> p) {
        String no = q(p, "orderNo");
        JsonObject o = payableOrder(no, q(p, "price")), c = find(cars, "ID", s(o, "CarID"));
        boolean deposit = n(o, "State") == -1;
        need(deposit || n(o, "State") == 3, "订单当前不能支付");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", no);
        biz.addProperty("total_amount", new BigDecimal(q(p, "price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        biz.addProperty("subject", (deposit ? "定金-" : "购车款-") + s(brandOf(c), "BrandName") + " " + s(c, "CarType2Name"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        biz.addProperty("timeout_express", "30m");
        Map<String, String> kv = new TreeMap<>();
        kv.put("app_id", s(seed.getAsJsonObject("alipay"), "app_id"));
        kv.put("biz_content", gson.toJson(biz));
        kv.put("charset", "utf-8");
        kv.put("method", "alipay.trade.app.pay");
        kv.put("sign_type", "RSA2");
        kv.put("timestamp", now("yyyy-MM-dd HH:mm:ss"));
        kv.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : kv.entrySet()) {
                plain.append(plain.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // no merchant key here: the sign is a placeholder digest
            String sign = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(plain.toString().getBytes(StandardCharsets.UTF_8)));
            encoded.append("sign=").append(URLEncoder.encode(sign, "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ok("成功", new JsonPrimitive(encoded.toString()));
    }

    /** The order with this number (OrderNo, or CarOrderNoS which the details screen sends for the down payment; the
     *  order list has only OrderNo); price must be what is due: the deposit in state -1, else the down payment. */
    private JsonObject payableOrder(String no, String price) {
        need(!no.isEmpty(), "订单号为空");
        JsonObject o = find(orders, "OrderNo", no);
        if (o == null) {
            o = find(orders, "CarOrderNoS", no);
        }
        need(o != null, "订单不存在");
        String due = n(o, "State") == -1 ? s(o, "Deposit") : s(o, "CPrice");
        need(!due.isEmpty(), "金额尚未确定");
        boolean same;
        try {
            same = new BigDecimal(price).compareTo(new BigDecimal(due)) == 0;
        } catch (NumberFormatException e) {
            same = false;
        }
        need(same, "支付金额不正确");
        return o;
    }

    // ---------------------------------------------------------------- rows

    /** A car in the list shapes (CarList_1, IndexList_1, MyCarFavorite_1, CarInfo). Money from the first scheme. */
    private JsonObject carRow(JsonObject car, String uid) {
        JsonObject r = new JsonObject(), brand = brandOf(car), f = schemesOf(car).get(0);
        for (String k : new String[]{"ID", "CarType2", "CarType2Name", "CarType3", "CarType3Name", "BrandID", "GuidePrice", "Stock",
                "SalesVolume", "MasterGraph", "IcoPic", "CarLabels", "CarColor", "PreferentialAmount", "IsZeroFive"}) {
            r.add(k, car.get(k));
        }
        int down = n(f, "DownPayments");
        r.addProperty("BrandName", s(brand, "BrandName"));
        r.addProperty("BrandLogo", s(brand, "PicUrl"));
        r.addProperty("BrandPicUrl", s(brand, "PicUrl"));
        r.addProperty("Pic", s(car, "MasterGraph"));
        r.addProperty("DownPayments", down);
        r.addProperty("strDownPayments", wan(down));
        r.addProperty("DownPaymentsPercentage", Math.round(down / (d(car, "GuidePrice") * 100)) + "%");
        r.addProperty("PeriodsNumber", s(f, "PeriodsNumber"));
        r.addProperty("MonthlySupply", n(f, "MonthlySupply"));
        r.addProperty("NewsID", n(car, "ArticleID"));
        r.addProperty("IsFavorite", favCars.containsKey(uid) && favCars.get(uid).contains(s(car, "ID")) ? "1" : "0");
        return r;
    }

    /** carRow + its article (CarArticleID, ArticleTitle, ArticlePic; IsFavorite then means the article). */
    private JsonArray rows(List<JsonObject> list, String uid, boolean withArticle) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) {
            JsonObject r = carRow(c, uid);
            if (withArticle) {
                JsonObject art = find(articles, "ID", s(c, "ArticleID"));
                r.addProperty("CarArticleID", n(art, "ID"));
                r.addProperty("ArticleTitle", s(art, "ArticleTitle"));
                r.addProperty("ArticlePic", s(art, "ArticlePic"));
                r.addProperty("IsFavorite", favNews.containsKey(uid) && favNews.get(uid).contains(s(art, "ID")) ? "1" : "0");
            }
            a.add(r);
        }
        return a;
    }

    private JsonObject newsRow(JsonObject a, String uid) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"ID", "ArticleTitle", "ArticlePic", "ArticlePic2", "ArticlePic3", "CreateTime", "ReadNum"}) {
            r.addProperty(k, s(a, k));
        }
        r.addProperty("IsFavorite", favNews.containsKey(uid) && favNews.get(uid).contains(s(a, "ID")) ? "1" : "0");
        return r;
    }

    // ---------------------------------------------------------------- pages

    private String page(String path, Map<String, String> p) {
        switch (path) {
            case "/": {
                StringBuilder b = new StringBuilder();
                for (JsonObject a : articles) {
                    b.append("<p><a href=\"{root}carhome/article?id=").append(s(a, "ID")).append("\">").append(esc(s(a, "ArticleTitle"))).append("</a></p>");
                }
                return html("汽车资讯", b.toString());
            }
            case "/carhome/article":
            case "/carhome/share": {
                JsonObject a = find(articles, "ID", q(p, "id"));
                if (a == null) {
                    return null;
                }
                a.addProperty("ReadNum", n(a, "ReadNum") + 1);
                StringBuilder b = new StringBuilder("<p class=\"gray\">" + esc(s(a, "CreateTime")) + " · " + n(a, "ReadNum") + "浏览</p>");
                b.append("<img src=\"").append(esc(s(a, "ArticlePic"))).append("\">");
                for (JsonElement e : a.getAsJsonArray("Content")) {
                    b.append("<p>").append(esc(e.getAsString())).append("</p>");
                }
                if (n(a, "CarID") > 0) {
                    b.append("<p><a href=\"javascript:void(0)\" onclick=\"if(window.android)window.android.androidcardetail('")
                            .append(n(a, "CarID")).append("')\">查看车辆详情</a></p>");
                }
                return html(s(a, "ArticleTitle"), b.toString());
            }
            case "/carhome/carconfig": {
                JsonObject c = find(cars, "ID", q(p, "carid"));
                if (c == null) {
                    return null;
                }
                StringBuilder colors = new StringBuilder();
                for (String col : s(c, "CarColor").split(",")) {
                    colors.append(colors.length() > 0 ? "、" : "").append(col.substring(0, col.indexOf('|')));
                }
                String[][] rows = {{"品牌", s(brandOf(c), "BrandName")}, {"车系", s(c, "CarType2Name")}, {"车型", s(c, "CarType3Name")},
                        {"厂商指导价", s(c, "GuidePrice") + "万"}, {"一口价", s(c, "Yikoujia") + "万"}, {"级别", s(c, "Jiebie")},
                        {"车身结构", s(c, "Cheshenjiegou")}, {"发动机", s(c, "Fadongji")}, {"变速箱", s(c, "Biansuxiang")},
                        {"能源类型", s(c, "Nengyuanleixing")}, {"环保标准", s(c, "Huanbaobiaozhun")}, {"车身颜色", colors.toString()},
                        {"配置标签", s(c, "CarLabels")}};
                StringBuilder b = new StringBuilder("<table>");
                for (String[] r : rows) {
                    b.append("<tr><td class=\"gray\">").append(r[0]).append("</td><td>").append(esc(r[1])).append("</td></tr>");
                }
                return html(s(c, "CarModel") + " 参数配置", b.append("</table>").toString());
            }
            case "/carhome/agreement":
            case "/carhome/privacy": {
                JsonObject pg = seed.getAsJsonObject("pages").getAsJsonObject(path.substring(9));
                StringBuilder b = new StringBuilder();
                for (JsonElement e : pg.getAsJsonArray("paragraphs")) {
                    b.append("<p>").append(esc(e.getAsString())).append("</p>");
                }
                return html(s(pg, "title"), b.toString());
            }
            case "/phone/hetong": { // the contract page (the app links it on a placeholder host)
                JsonObject o = find(orders, "ID", q(p, "ht"));
                if (o == null) {
                    return null;
                }
                JsonObject c = find(cars, "ID", s(o, "CarID"));
                return html("购车合同", "<p>合同编号：" + esc(s(o, "CarOrderNoS")) + "</p><p>车型：" + esc(s(brandOf(c), "BrandName") + " "
                        + s(c, "CarType2Name") + " " + s(c, "CarType3Name")) + "，颜色：" + esc(s(o, "CarColor")) + "</p><p>购车方式："
                        + esc(s(o, "BuyType")) + "；定金" + esc(s(o, "Deposit")) + "元；首付/余款" + esc(s(o, "CPrice")) + "元。</p>"
                        + "<p>买方确认已阅读并同意本合同全部条款，签字后合同生效。</p><p>签署状态：" + ("1".equals(s(o, "IsAgree")) ? "已签署" : "未签署") + "</p>");
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px;line-height:1.7;color:#333}"
                + "img{max-width:100%}table{width:100%;border-collapse:collapse}td{border-bottom:1px solid #eee;padding:8px}"
                + ".gray{color:#999}</style></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /** A plain coloured placeholder picture for every /img/<name>.png the seed links. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f));
        g.fillRect(0, 0, 480, 320);
        g.setColor(Color.WHITE);
        g.fillRoundRect(90, 130, 300, 90, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject u = find(users, "ID", q(p, "uid"));
        need(u != null, "请先登录");
        return u;
    }

    private JsonObject order(Map<String, String> p) {
        JsonObject o = find(orders, "ID", q(p, "orderId"));
        need(o != null, "订单不存在");
        return o;
    }

    private JsonObject brandOf(JsonObject car) {
        return find(brands, "ID", s(car, "BrandID"));
    }

    private List<JsonObject> schemesOf(JsonObject car) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : schemes) {
            if (s(f, "CarID").equals(s(car, "ID"))) {
                l.add(f);
            }
        }
        return l;
    }

    private Comparator<JsonObject> byScheme(String field) {
        return Comparator.comparingInt(c -> n(schemesOf(c).get(0), field));
    }

    private static List<JsonObject> sorted(List<JsonObject> l, Comparator<JsonObject> c) {
        List<JsonObject> copy = new ArrayList<>(l);
        copy.sort(c);
        return copy;
    }

    /** 1-based page of pageIndex/pageSize (default 1/20). */
    private static List<JsonObject> page(List<JsonObject> l, Map<String, String> p) {
        int size = Math.max(1, Math.min(100, qi(p, "pageSize", 20))), from = (Math.max(1, qi(p, "pageIndex", 1)) - 1) * size;
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size));
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        if (o != null && o.get(key) != null && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                l.add(e.getAsString());
            }
        }
        return l;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String key) {
        try {
            return new BigDecimal(s(o, key)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String q(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int qi(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(q(p, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void need(boolean ok, String message) {
        if (!ok) {
            throw new Fail(message);
        }
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("State", 0);
        r.addProperty("Message", message);
        r.addProperty("Success", true);
        r.addProperty("SumNumber", 0);
        if (data != null) {
            r.add("Data", data);
        }
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("State", 1);
        r.addProperty("Message", message);
        r.addProperty("Success", false);
        r.addProperty("SumNumber", 0);
        return r;
    }

    /** Base64 image (Android Base64.DEFAULT has line breaks); empty or undecodable fails with message. */
    private static byte[] image(String base64, String message) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(base64);
            need(b.length > 0, message);
            return b;
        } catch (IllegalArgumentException e) {
            throw new Fail(message);
        }
    }

    /** 83900 -> "8.39万" */
    private static String wan(int yuan) {
        BigDecimal w = new BigDecimal(yuan).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        return (w.signum() == 0 ? "0" : w.toPlainString()) + "万";
    }

    private static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private String nonce(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    private static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
