// Backend stand-in: paying an order with Alipay or WeChat Pay (CouponApi takes the bought coupons, coupon "coupon",
// and hands the rest on here). Each asks a payment of the service and answers what the app hands to its SDK:
// Alipay's order string, WeChat's signed prepay order. The services' stand-ins never report a payment as made,
// so the payment and its order stay unpaid. Also where the courier of an order is.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PayApi {
    private static final String PHP = "/service/index.php?controller=";
    /** The merchant's ids and signing key at the payment services (the stand-in's own). */
    private static final String APP_ID = "wxstandin", PARTNER_ID = "1900000109", KEY = "standin-merchant-key";

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(PHP + "alipay_market_1", req -> {
            Object p = payment(req, "alipay");
            if (!(p instanceof Store.Payment)) return p;
            Store.Payment x = (Store.Payment) p;
            String order = "app_id=" + APP_ID + "&biz_content={\"out_trade_no\":\"" + x.id + "\",\"total_amount\":\""
                    + x.amount + "\",\"subject\":\"" + req.param("title") + "\"}&method=alipay.trade.app.pay";
            return Reply.ok(order + "&sign=" + md5(order + "&key=" + KEY));
        });
        routes.put(PHP + "weixinqs", req -> {
            Object p = payment(req, "weixin");
            if (!(p instanceof Store.Payment)) return p;
            Map<String, String> r = new LinkedHashMap<>();
            r.put("appid", APP_ID);
            r.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            r.put("package", "Sign=WXPay");
            r.put("partnerid", PARTNER_ID);
            r.put("prepayid", ((Store.Payment) p).id);
            r.put("timestamp", String.valueOf(DetailApi.now()));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : r.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            r.put("sign", md5(signed + "key=" + KEY).toUpperCase());
            return Reply.ok(r);
        });
        // the courier's position, for the order's map page
        routes.put("/member-general/membergeneral/RiderWeiZhiController/RiderXxYy", req -> {
            if (Store.member(req) == null) return Reply.notLoggedIn();
            Store.Rider r = Store.riders.get(req.param("qsid"));
            if (r == null) return Reply.fail("40000", "骑手不存在");
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", r.name);
            m.put("xx", r.xx);
            m.put("yy", r.yy);
            return Reply.ok(m);
        });
    }

    /** A payment asked for the member's unpaid order (order_id), or the refusal to send. */
    private static Object payment(Req req, String channel) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        Store.Order o = Store.orders.get(req.param("order_id"));
        if (o == null || !o.mobile.equals(m.mobile) || "1".equals(o.deleted)) return Reply.fail("40004", "订单不存在");
        if (!"1".equals(o.status)) return Reply.fail("40005", "订单已支付");
        Store.Payment p = new Store.Payment();
        p.id = Store.nextId();
        p.orderId = req.param("order_id");
        p.mobile = m.mobile;
        p.channel = channel;
        p.amount = o.sumPrice;
        p.addTime = CouponApi.now();
        Store.payments.put(p.id, p);
        return p;
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
