// Backend stand-in: members' points (金豆): the balance and its records, the daily sign-in, the goods
// to exchange points for, exchanging (points taken, refused when short) and the exchanges made.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PointsApi {
    private static final String PHP = "/service/index.php?controller=";
    /** The points of each day of a seven-day sign-in run. */
    static final int[] SIGN_REWARDS = {5, 5, 10, 10, 15, 15, 20};
    private static final int PAGE = 10;

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(PHP + "member_integral", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("integral", Map.of("integral_count", String.valueOf(m.integral)));
            r.put("integral_detail", records(m));
            return Reply.ok(r);
        });
        // the goods of one tab ("2" points plus cash, else points only), a page at a time
        routes.put(PHP + "product_integral", req -> {
            String type = "2".equals(req.param("type")) ? "2" : "1";
            List<Map<String, String>> page = new ArrayList<>();
            int first = (Math.max(1, parseInt(req.param("pageNumber"))) - 1) * PAGE, i = 0;
            for (Store.PointsGoods g : Store.pointsGoods.values()) {
                if (!g.type.equals(type) || i++ < first || page.size() == PAGE) continue;
                Map<String, String> b = new LinkedHashMap<>();
                b.put("id", g.id);
                b.put("title", g.title);
                b.put("integral_number", String.valueOf(g.integral));
                b.put("pics", g.pics);
                b.put("content", g.content);
                b.put("exchange", String.valueOf(g.exchange));
                b.put("repertory", String.valueOf(g.repertory));
                b.put("add_time", g.addTime);
                b.put("virtual", g.tual);
                b.put("tual", g.tual);
                b.put("price", g.price);
                page.add(b);
            }
            return Reply.ok(page);
        });
        // the member's points records, newest first
        routes.put(PHP + "integral", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            return Reply.ok(records(m));
        });
        // type dhjl: the exchanges made; orderId: the member confirms a shipped goods received
        routes.put(PHP + "integral1", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (!req.param("orderId").isEmpty()) {
                Store.Exchange x = Store.exchanges.get(req.param("orderId"));
                if (x == null || !x.mobile.equals(m.mobile)) return Reply.fail("40004", "订单不存在");
                if (!"3".equals(x.status)) return Reply.fail("40000", "订单未发货");
                x.status = "4";
                return Reply.ok(x.id);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Exchange x : Store.exchanges.values()) {
                if (!x.mobile.equals(m.mobile)) continue;
                Map<String, String> b = new LinkedHashMap<>();
                b.put("orderId", x.id);
                b.put("add_time", x.addTime);
                b.put("title", x.title);
                b.put("itemId", x.goodsId);
                b.put("integral_number", String.valueOf(x.integral));
                b.put("order_sumPrice", x.price);
                b.put("qu", "0".equals(x.price) ? "1" : "2");
                b.put("is_yz_sm", x.sent ? "1" : "0");
                b.put("address_name", x.addressName);
                b.put("mobile", x.addressMobile);
                b.put("address", x.address);
                b.put("status", x.status);
                list.add(0, b);
            }
            return Reply.ok(list);
        });
        routes.put(PHP + "integral_order", req -> exchange(req, "1"));
        routes.put(PHP + "integral_order2", req -> exchange(req, "2"));
        // type=type: the sign-in state and rules (code 30000); else signs the member in for today
        routes.put(PHP + "sign", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            String today = LocalDate.now().toString();
            if (!req.param("type").isEmpty()) {
                List<Map<String, String>> guize = new ArrayList<>();
                StringBuilder rules = new StringBuilder("每日签到一次，连续签到奖励递增：");
                for (int i = 0; i < SIGN_REWARDS.length; i++) {
                    guize.add(Map.of("integral", String.valueOf(SIGN_REWARDS[i])));
                    rules.append("第").append(i + 1).append("天").append(SIGN_REWARDS[i]).append("金豆，");
                }
                rules.append("中断或满").append(SIGN_REWARDS.length).append("天后从第1天重新计算。");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("state", today.equals(m.signDate) ? "1" : "0");
                r.put("sign", String.valueOf(run(m, today)));
                r.put("guize", guize);
                r.put("jifen", Map.of("contents", rules.toString()));
                Map<String, Object> reply = Reply.ok(List.of(r));
                reply.put("code", "30000");
                return reply;
            }
            if (today.equals(m.signDate)) return Reply.fail("40000", "今日已签到");
            m.signDays = run(m, today) + 1;
            m.signDate = today;
            int reward = SIGN_REWARDS[m.signDays - 1];
            addRecord(m, "签到奖励", reward);
            return Reply.ok(String.valueOf(reward));
        });
    }

    /** The days signed in a row that today's sign-in goes on from (or shows, once signed): 0 after a gap or a full run. */
    private static int run(Store.Member m, String today) {
        if (today.equals(m.signDate)) return m.signDays;
        if (LocalDate.parse(today).minusDays(1).toString().equals(m.signDate) && m.signDays < SIGN_REWARDS.length) {
            return m.signDays;
        }
        return 0;
    }

    /** Exchanges points (and, for type "2", cash later paid) for one goods: refused when out of stock, short of points, or with no address for a goods that is sent. */
    private static Object exchange(Req req, String type) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        Store.PointsGoods g = Store.pointsGoods.get(req.param("product_id"));
        if (g == null || !g.type.equals(type)) return Reply.fail("40004", "礼品不存在");
        int quantity = Math.max(1, parseInt(req.param("quantity")));
        if (g.repertory - g.exchange < quantity) return Reply.fail("40000", "库存不足");
        if (m.integral < g.integral * quantity) return Reply.fail("40000", "金豆不足");
        Map<String, String> address = null;
        if ("0".equals(g.tual)) {
            for (Map<String, String> a : m.addresses) if (a.get("id").equals(req.param("address_id"))) address = a;
            if (address == null) return Reply.fail("40000", "请选择收货地址");
        }
        g.exchange += quantity;
        addRecord(m, "兑换" + g.title, -g.integral * quantity);
        Store.Exchange x = new Store.Exchange();
        x.id = Store.nextId();
        x.mobile = m.mobile;
        x.goodsId = g.id;
        x.title = g.title;
        x.integral = g.integral * quantity;
        x.price = "2".equals(type) ? g.price : "0";
        x.status = "2".equals(type) ? "1" : address != null ? "2" : "4";
        x.addTime = CouponApi.now();
        if (address != null) {
            x.sent = true;
            x.addressName = address.get("name");
            x.addressMobile = address.get("phone");
            x.address = address.get("address") + address.get("address_detailed");
        }
        Store.exchanges.put(x.id, x);
        return Reply.ok(Map.of("orderId", x.id));
    }

    private static void addRecord(Store.Member m, String title, int points) {
        Store.PointsRecord r = new Store.PointsRecord();
        r.id = Store.nextId();
        r.mobile = m.mobile;
        r.title = title;
        r.integral_number = points;
        r.integral_type = points >= 0 ? "1" : "2";
        r.add_time = CouponApi.now();
        Store.pointsRecords.add(r);
        m.integral += points;
    }

    /** The member's points records as the app reads them (bean.IntegralDetailBean), newest first. */
    private static List<Map<String, String>> records(Store.Member m) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.PointsRecord r : Store.pointsRecords) {
            if (!r.mobile.equals(m.mobile)) continue;
            Map<String, String> b = new LinkedHashMap<>();
            b.put("id", r.id);
            b.put("uid", m.uid);
            b.put("title", r.title);
            b.put("integral_number", String.valueOf(r.integral_number));
            b.put("integral_type", r.integral_type);
            b.put("add_time", r.add_time);
            list.add(0, b);
        }
        return list;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
