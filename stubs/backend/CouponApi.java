// Backend stand-in: coupons and vouchers (Store.Coupon) and the coupons members hold (Store.MemberCoupon):
// the voucher market by city, category and distance, claiming, a member's coupons, red packets, buying a voucher.
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class CouponApi {
    /** The voucher categories (Store.Coupon.categoryId): id, name. */
    static final String[][] CATEGORIES = {{"1", "美食"}, {"2", "休闲娱乐"}, {"3", "丽人"}};

    static void register(Map<String, BackendServer.Handler> routes) {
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
