// Backend stand-in: coupons and vouchers (Store.Coupon) and the coupons members hold (Store.MemberCoupon):
// the voucher market by city, category and distance, claiming, a member's coupons, red packets, buying a voucher.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class CouponApi {
    /** The voucher categories (Store.Coupon.categoryId): id, name. */
    static final String[][] CATEGORIES = {{"1", "美食"}, {"2", "休闲娱乐"}, {"3", "丽人"}};

    static void register(Map<String, BackendServer.Handler> routes) {
        // the voucher market's home: the vouchers of the city
        routes.put("/service/index.php?controller=coupon", req -> {
            Store.Member m = Store.member(req);
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Coupon c : Store.coupons.values()) {
                if (offered(c) && (req.param("city_id").isEmpty() || c.city.equals(req.param("city_id")))) {
                    list.add(forMember(voucher(c, req), m, c));
                }
            }
            return Reply.ok(list);
        });
        // one tab of the cash vouchers (type daijin) or the discount coupons (youhui), nearest first
        routes.put("/service/index.php?controller=coupon_show", req -> {
            String couponType = "youhui".equals(req.param("type")) ? "2" : "1";
            return Reply.ok(market(req, c -> c.couponType.equals(couponType)));
        });
        // one tab of the good coupons of the city, nearest first
        routes.put("/service/index.php?controller=coupon_zs", req -> Reply.ok(market(req,
                c -> req.param("city_id").isEmpty() || c.city.equals(req.param("city_id")))));
        // claims a free coupon for the member
        routes.put("/service/index.php?controller=coupon_receive", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Coupon c = Store.coupons.get(req.param("coupon_id"));
            if (c == null) return Reply.fail("40004", "优惠券不存在");
            if ("3".equals(c.typeid)) return Reply.fail("40000", "该券需购买");
            String refusal = refusal(m, c);
            if (refusal != null) return Reply.fail("40000", refusal);
            return Reply.ok(give(m, c).id);
        });
        // the member's coupons of one tab: shop coupons (putong) and vouchers (xianxia)
        routes.put("/service/index.php?controller=coupon_member", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            List<Map<String, String>> putong = new ArrayList<>(), xianxia = new ArrayList<>();
            for (Store.MemberCoupon x : Store.memberCoupons.values()) {
                Store.Coupon c = Store.coupons.get(x.couponId);
                if (!x.mobile.equals(m.mobile) || !inTab(x, c, req.param("typed"))) continue;
                if ("shop".equals(c.kind)) {
                    putong.add(putong(m, x, c));
                } else if ("voucher".equals(c.kind)) {
                    Map<String, String> b = voucher(c, req);
                    b.put("d_id", x.id);
                    b.put("only", x.only);
                    b.put("usei", x.status);
                    b.put("type", c.couponType);
                    xianxia.add(b);
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("putong", putong);
            r.put("xianxia", xianxia);
            return Reply.ok(r);
        });
        // the member deletes a voucher (d_id) or a shop coupon (discount_id) they hold
        routes.put("/service/index.php?controller=coupon_del", req -> drop(req, "d_id"));
        routes.put("/service/index.php?controller=member_discount&action=del", req -> drop(req, "discount_id"));
        // claims the coupon of a red packet
        routes.put("/service/index.php?controller=redpacket_led", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Coupon c = Store.coupons.get(req.param("redpacketid"));
            if (c == null || !"redpacket".equals(c.kind)) return Reply.fail("40004", "红包不存在");
            String refusal = refusal(m, c);
            if (refusal != null) return Reply.fail("40000", refusal);
            return Reply.ok(give(m, c).id);
        });
        // the member buys a voucher that is bought (typeid 3): an order of its own, unpaid until paid
        routes.put("/service/index.php?controller=coupon_order", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Coupon c = Store.coupons.get(req.param("coupon_id"));
            if (c == null) return Reply.fail("40004", "优惠券不存在");
            if (!"3".equals(c.typeid)) return Reply.fail("40000", "该券无需购买，请直接领取");
            for (Store.MemberCoupon x : Store.memberCoupons.values()) {
                if (x.couponId.equals(c.id) && x.mobile.equals(m.mobile) && !x.paid) return Reply.ok(x.id);
            }
            String refusal = refusal(m, c);
            if (refusal != null) return Reply.fail("40000", refusal);
            Store.MemberCoupon x = give(m, c);
            x.paid = false;
            return Reply.ok(x.id);
        });
        // paying a bought voucher (coupon=coupon): the signed WeChat prepay order or the Alipay order
        // string; no payment is reported as made. Other orders go on to the handler of the pay area.
        pay(routes, "/service/index.php?controller=weixinqs", (m, x, c) -> {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("appid", "YOUR_WX_APP_ID");
            r.put("partnerid", "YOUR_WX_PARTNER_ID");
            r.put("prepayid", "wx" + x.id + System.currentTimeMillis());
            r.put("noncestr", Long.toHexString(ThreadLocalRandom.current().nextLong()));
            r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("sign", Integer.toHexString((r.get("prepayid") + r.get("noncestr")).hashCode()).toUpperCase());
            return r;
        });
        pay(routes, "/service/index.php?controller=alipay_market_1", (m, x, c) ->
                "out_trade_no=" + x.id + "&total_amount=" + c.pay + "&subject=" + c.title + "&buyer=" + m.mobile);
        // the member's coupons an order in a shop can use: that shop's and the platform's, unused and valid,
        // and (where the order is known) whose least spend its goods reach
        routes.put("/member-important/memberimportant/OrderUseCouponController/useCoupon", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Order order = Store.orders.get(req.param("orderId"));
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.MemberCoupon x : Store.memberCoupons.values()) {
                Store.Coupon c = usable(m, x);
                if (c == null || "voucher".equals(c.kind)) continue;
                if (!c.shopId.equals(req.param("market_id")) && !"0".equals(c.shopId)) continue;
                if (order != null && Double.parseDouble(c.consumption) > Double.parseDouble(order.goodsPrice)) continue;
                Store.Shop shop = Store.shops.get(c.shopId);
                Map<String, String> b = new LinkedHashMap<>();
                b.put("id", c.id);
                b.put("d_id", x.id);
                b.put("a_id", "");
                b.put("title", shop == null ? c.title : shop.title);
                b.put("muchv", c.muchv);
                b.put("consumption", c.consumption);
                b.put("open_time", c.openTime);
                b.put("over_time", c.overTime);
                b.put("content", c.content);
                b.put("mobile", m.mobile);
                list.add(b);
            }
            if (list.isEmpty()) return Reply.fail("40004", "暂无可用优惠券");
            return Reply.ok(list);
        });
    }

    /** A voucher of the market: not expired. */
    private static boolean offered(Store.Coupon c) {
        return "voucher".equals(c.kind) && !expired(c);
    }

    /** The voucher with how many of it the member holds (lingqu; "0" for a guest). */
    private static Map<String, String> forMember(Map<String, String> b, Store.Member m, Store.Coupon c) {
        b.put("lingqu", String.valueOf(m == null ? 0 : held(m, c)));
        return b;
    }

    /**
     * The categories that have vouchers of the kind asked (bean.Djjgsbean.type) and the vouchers of the
     * category type_id ("0" all; goods), nearest first.
     */
    private static Map<String, Object> market(Req req, java.util.function.Predicate<Store.Coupon> kind) {
        Store.Member m = Store.member(req);
        List<Map<String, String>> types = new ArrayList<>(), goods = new ArrayList<>();
        for (String[] t : CATEGORIES) {
            boolean any = false;
            for (Store.Coupon c : Store.coupons.values()) any |= offered(c) && kind.test(c) && c.categoryId.equals(t[0]);
            if (any) types.add(Map.of("id", t[0], "name", t[1]));
        }
        String typeId = req.param("type_id");
        for (Store.Coupon c : Store.coupons.values()) {
            if (offered(c) && kind.test(c) && (typeId.isEmpty() || "0".equals(typeId) || c.categoryId.equals(typeId))) {
                goods.add(forMember(voucher(c, req), m, c));
            }
        }
        goods.sort(java.util.Comparator.comparingLong(b -> Long.parseLong(b.get("distance"))));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", types);
        r.put("goods", goods);
        return r;
    }

    /** coupon_member's typed: "0" unused, "1" expired (unused), "2" used. */
    private static boolean inTab(Store.MemberCoupon x, Store.Coupon c, String typed) {
        if (!x.paid) return false;
        if ("2".equals(typed)) return "2".equals(x.status);
        return "0".equals(x.status) && expired(c) == "1".equals(typed);
    }

    /** A member's coupon that is theirs, paid, unused and not expired; null if not. */
    static Store.Coupon usable(Store.Member m, Store.MemberCoupon x) {
        Store.Coupon c = x == null ? null : Store.coupons.get(x.couponId);
        return c != null && x.mobile.equals(m.mobile) && inTab(x, c, "0") ? c : null;
    }

    /** A member's shop coupon as the app reads it (bean.YHJBean.Putong). */
    private static Map<String, String> putong(Store.Member m, Store.MemberCoupon x, Store.Coupon c) {
        Store.Shop shop = Store.shops.get(c.shopId);
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", x.id);
        b.put("uid", m.uid);
        b.put("discount_id", c.id);
        b.put("is_use", "2".equals(x.status) ? "1" : "0");
        b.put("add_time", x.addTime);
        b.put("title", shop == null ? c.title : shop.title);
        b.put("standard", c.consumption);
        b.put("discount_price", c.muchv);
        b.put("shop_id", c.shopId);
        b.put("start_time", c.openTime);
        b.put("end_time", c.overTime);
        b.put("pic", shop == null ? c.pic : shop.logo);
        return b;
    }

    /** A coupon with its shop's place, as the app reads it (bean.Djjgsbean.Goods, YHJBean.Xianxia, DjjHomeBean). */
    static Map<String, String> voucher(Store.Coupon c, Req req) {
        Store.Shop shop = Store.shops.get(c.shopId);
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", c.id);
        b.put("shop_id", c.shopId);
        b.put("shop_type", shop == null ? "" : shop.typeid);
        b.put("categoryId", c.categoryId);
        b.put("coupon_type", c.couponType);
        b.put("typeid", c.typeid);
        b.put("muchv", c.muchv);
        b.put("discount", c.discount);
        b.put("consumption", c.consumption);
        b.put("pay", c.pay);
        b.put("level", c.level);
        b.put("open_time", c.openTime);
        b.put("over_time", c.overTime);
        b.put("content", c.content);
        b.put("notice", c.notice.isEmpty() ? c.content : c.notice);
        b.put("title", shop == null ? c.title : shop.title);
        b.put("pic", shop == null ? c.pic : shop.logo);
        b.put("logo", shop == null ? c.pic : shop.logo);
        b.put("address", shop == null ? "" : shop.address);
        b.put("mobile", shop == null ? "" : shop.tel.isEmpty() ? shop.owner : shop.tel);
        b.put("xx", shop == null ? "" : shop.xx);
        b.put("yy", shop == null ? "" : shop.yy);
        b.put("distance", String.valueOf(distance(req, shop)));
        b.put("numb", String.valueOf(c.numb));
        b.put("m_unmb", String.valueOf(c.perMember));
        b.put("shengyu", given(c) < c.numb ? "1" : "0");
        return b;
    }

    /** Metres from the request's place (xx latitude, yy longitude) to the shop; 0 where either is unknown. */
    static long distance(Req req, Store.Shop shop) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(req.param("xx"))), lo1 = Math.toRadians(Double.parseDouble(req.param("yy")));
            double la2 = Math.toRadians(Double.parseDouble(shop.xx)), lo2 = Math.toRadians(Double.parseDouble(shop.yy));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The pay order of a bought voucher, signed for one pay channel. */
    interface PayOrder {
        Object sign(Store.Member m, Store.MemberCoupon order, Store.Coupon c);
    }

    private static void pay(Map<String, BackendServer.Handler> routes, String key, PayOrder signed) {
        BackendServer.Handler coupons = req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.MemberCoupon x = Store.memberCoupons.get(req.param("order_id"));
            if (x == null || !x.mobile.equals(m.mobile)) return Reply.fail("40004", "订单不存在");
            if (x.paid) return Reply.fail("40000", "订单已支付");
            return Reply.ok(signed.sign(m, x, Store.coupons.get(x.couponId)));
        };
        BackendServer.Handler other = routes.get(key);
        routes.put(key, req -> other == null || "coupon".equals(req.param("coupon")) ? coupons.handle(req) : other.handle(req));
    }

    private static Object drop(Req req, String key) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        Store.MemberCoupon x = Store.memberCoupons.get(req.param(key));
        if (x == null || !x.mobile.equals(m.mobile)) return Reply.fail("40004", "优惠券不存在");
        Store.memberCoupons.remove(x.id);
        return Reply.ok(x.id);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Past its overTime (a day alone lasts to its end). */
    static boolean expired(Store.Coupon c) {
        String end = c.overTime.length() == 10 ? c.overTime + " 23:59" : c.overTime;
        return !end.isEmpty() && end.compareTo(now()) < 0;
    }

    /** How many of the coupon members hold (bought ones included, paid or not). */
    static int given(Store.Coupon c) {
        int n = 0;
        for (Store.MemberCoupon x : Store.memberCoupons.values()) if (x.couponId.equals(c.id)) n++;
        return n;
    }

    /** How many of the coupon the member holds. */
    static int held(Store.Member m, Store.Coupon c) {
        int n = 0;
        for (Store.MemberCoupon x : Store.memberCoupons.values()) {
            if (x.couponId.equals(c.id) && x.mobile.equals(m.mobile)) n++;
        }
        return n;
    }

    /** Why the member cannot have the coupon (expired, none left, already held as often as allowed), or null. */
    static String refusal(Store.Member m, Store.Coupon c) {
        if (expired(c)) return "优惠券已过期";
        if (held(m, c) >= c.perMember) return "您已领取过该优惠券";
        if (given(c) >= c.numb) return "优惠券已领完";
        return null;
    }

    /** Gives the member one of the coupon, with its own code for the shop to scan. */
    static Store.MemberCoupon give(Store.Member m, Store.Coupon c) {
        Store.MemberCoupon x = new Store.MemberCoupon();
        x.id = Store.nextId();
        x.couponId = c.id;
        x.mobile = m.mobile;
        x.only = String.valueOf(ThreadLocalRandom.current().nextLong(100000000000L, 999999999999L));
        x.addTime = now();
        Store.memberCoupons.put(x.id, x);
        return x;
    }
}
