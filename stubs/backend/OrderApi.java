// Backend stand-in: the buyer's orders (a page of 10 at a time; pay check, confirm receipt, delete, refund, review),
// the shop's orders (list, ship) and the shop's checks of an order (its QR code scanned, or the buyer's code typed)
// and of a buyer's coupon (its QR code scanned).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {
    static final int PAGE = 10;
    private static final String PHP = "/service/index.php?controller=";

    static void register(Map<String, BackendServer.Handler> routes) {
        // the buyer's orders in a state ("0" all), newest first, by page
        routes.put("/home.php/Orderselect_4/order", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            List<Map<String, Object>> all = list(m.mobile, null, req.param("status"));
            int page = req.param("page").matches("\\d+") ? Math.max(1, Integer.parseInt(req.param("page"))) : 1;
            int from = Math.min(all.size(), (page - 1) * PAGE);
            return Reply.ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))));
        });
        // the buyer's orders in a state, all at once
        routes.put(PHP + "order", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            return Reply.ok(list(m.mobile, null, req.param("status")));
        });
        // may the order still be paid
        routes.put(PHP + "order_submit", req -> buyers(req, "1", o -> null));
        // confirm receipt: a shipped order is done (farm_order sends the state it confirms, order the one it asks for)
        BackendServer.Handler receive = req -> buyers(req, "3", o -> {
            o.status = "4";
            o.times.put("shouhuo_time", CouponApi.now());
            return null;
        });
        routes.put(PHP + "farm_order&action=update", receive);
        routes.put(PHP + "order&action=update", receive);
        // delete: an unpaid order (cancelled) or a finished one leaves the buyer's lists
        BackendServer.Handler delete = req -> buyers(req, "14", o -> {
            o.deleted = "1";
            return null;
        });
        routes.put(PHP + "farm_order&action=del", delete);
        routes.put(PHP + "order&action=del", delete);
        // refund: a paid order not shipped yet is closed, its refund asked for
        routes.put(PHP + "market_t_refund", req -> buyers(req, "2", o -> {
            if (!"0".equals(o.refund)) return "已申请退款";
            o.status = "4";
            o.refund = "1";
            return null;
        }));
        // review a finished order once
        routes.put(PHP + "order_pinglun", req -> buyers(req, "4", o -> {
            if (!"0".equals(o.pinglun) || !"0".equals(o.refund)) return "该订单不能评价";
            if (req.param("content").trim().isEmpty()) return "请填写评价内容";
            Store.Review r = new Store.Review();
            r.id = Store.nextId();
            r.orderId = o.id;
            r.shopId = o.shopId;
            r.mobile = o.mobile;
            r.score = req.param("score").matches("[1-5]") ? req.param("score") : "5";
            r.content = req.param("content").trim();
            r.addTime = CouponApi.now();
            Store.reviews.add(r);
            o.pinglun = "1";
            return null;
        }));

        // the shop's orders in a state ("0" all)
        BackendServer.Handler shopList = req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if ("0".equals(m.shops_id)) return Reply.fail("40003", "您还不是商家");
            return Reply.ok(list(null, m.shops_id, req.param("status")));
        };
        routes.put(PHP + "market_shop_order", shopList);
        routes.put(PHP + "shops_order", shopList);
        // ship a paid order
        BackendServer.Handler ship = req -> shops(req, o -> {
            if (!"2".equals(o.status) || !"0".equals(o.refund)) return "订单状态已改变";
            o.status = "3";
            o.statusxz = "2";
            o.times.put("fahuo_time", CouponApi.now());
            return null;
        });
        routes.put(PHP + "market_shop_order_update", ship);
        routes.put(PHP + "shops_order&action=update", ship);
        // check an order (orderId from its QR code, or the buyer's user_code): a paid or shipped order is done
        routes.put(PHP + "market_shop_order_yz", req -> shops(req, o -> {
            if ("4".equals(o.status)) return "该订单已验证";
            if (!"2".equals(o.status) && !"3".equals(o.status)) return "该订单未付款";
            o.status = "4";
            o.times.put("shouhuo_time", CouponApi.now());
            return null;
        }));
        // a buyer's coupon scanned by its code only: typed "1" looked up, "2" used
        routes.put(PHP + "coupon_use", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.MemberCoupon held = null;
            for (Store.MemberCoupon x : Store.memberCoupons.values()) if (x.only.equals(req.param("only"))) held = x;
            Store.Coupon c = held == null ? null : Store.coupons.get(held.couponId);
            if (c == null || !"0".equals(held.status) || !held.paid || CouponApi.expired(c)) return Reply.fail("40004", "此券已失效");
            if (!c.shopId.equals(m.shops_id)) return Reply.fail("60000", "不是该店铺优惠券");
            if ("2".equals(req.param("typed"))) {
                held.status = "2";
                held.useTime = CouponApi.now();
            }
            Map<String, String> r = new LinkedHashMap<>();
            r.put("title", c.title);
            r.put("coupon_type", c.couponType);
            r.put("muchv", c.muchv);
            r.put("discount", c.discount);
            r.put("over_time", c.overTime);
            return Reply.ok(r);
        });
    }

    interface Move {
        /** Changes the order; returns why it may not, or null. */
        String apply(Store.Order o);
    }

    /** A move on one of the member's own orders (orderId) that is in one of the states given (one digit each). */
    private static Object buyers(Req req, String states, Move move) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        Store.Order o = Store.orders.get(req.param("orderId"));
        if (o == null || !o.mobile.equals(m.mobile) || "1".equals(o.deleted)) return Reply.fail("40004", "订单不存在");
        if (!states.contains(o.status)) return Reply.fail("40005", "订单状态已改变");
        String refusal = move.apply(o);
        return refusal == null ? Reply.ok(o.id) : Reply.fail("40005", refusal);
    }

    /** A move on an order of the member's shop, named by orderId or by the buyer's user_code. */
    private static Object shops(Req req, Move move) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        if ("0".equals(m.shops_id)) return Reply.fail("40003", "您还不是商家");
        Store.Order o = Store.orders.get(req.param("orderId"));
        if (!req.param("user_code").isEmpty()) {
            o = null;
            for (Store.Order x : Store.orders.values()) {
                if ("1".equals(x.is_yz_sm) && x.user_code.equals(req.param("user_code")) && x.shopId.equals(m.shops_id)) o = x;
            }
        }
        if (o == null || !o.shopId.equals(m.shops_id)) return Reply.fail("40004", "订单不存在");
        String refusal = move.apply(o);
        return refusal == null ? Reply.ok(o.id) : Reply.fail("40005", refusal);
    }

    /** The orders of a buyer (mobile) or of a shop, in a state ("0" or none: all), newest first, as the lists read them. */
    private static List<Map<String, Object>> list(String mobile, String shopId, String status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : Store.orders.values()) {
            if (mobile != null && (!o.mobile.equals(mobile) || "1".equals(o.deleted))) continue;
            if (shopId != null && !o.shopId.equals(shopId)) continue;
            if (!status.isEmpty() && !"0".equals(status) && !status.equals(o.status)) continue;
            rows.add(0, json(o));
        }
        return rows;
    }

    /** An order with the fields of the buyer's (WdOrderBean) and the shop's (OrderBean) rows. */
    private static Map<String, Object> json(Store.Order o) {
        Map<String, Object> r = new LinkedHashMap<>();
        int count = 0;
        List<Map<String, String>> lines = new ArrayList<>();
        for (Store.OrderItem i : o.items) {
            count += Integer.parseInt(i.quantity);
            Map<String, String> line = new LinkedHashMap<>();
            line.put("title", i.title);
            line.put("img", i.pic);
            line.put("price", i.price);
            line.put("quantity", i.quantity);
            line.put("send", i.send);
            line.put("ific", o.ific);
            lines.add(line);
        }
        r.put("orderId", o.id);
        r.put("status", o.status);
        r.put("statusxz", o.statusxz);
        r.put("shops_id", o.shopId);
        r.put("shops_title", o.shopTitle);
        r.put("add_time", o.addTime);
        r.put("userName", o.name);
        r.put("mobile", o.phone);
        r.put("address", o.address);
        r.put("note", o.note);
        r.put("gonumber", String.valueOf(count));
        r.put("order_sumPrice", o.sumPrice);
        r.put("freeprice", o.freeprice);
        r.put("booking", o.booking);
        r.put("bookingtime", o.bookingtime);
        r.put("is_yz_sm", o.is_yz_sm);
        r.put("user_code", o.user_code);
        r.put("ific", o.ific);
        r.put("pinglun", o.pinglun);
        r.put("refund", o.refund);
        r.put("order_detail", lines);
        return r;
    }
}
