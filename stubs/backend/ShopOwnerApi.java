// Backend stand-in: the shop owner's tools (the shop's entry data, switch, notice, title, phone and
// open hours; goods and their categories; discounts and full-cut offers; the shop's account) and the
// courier stations of a city. A shop owner is a member whose shops_id names a shop the store holds.
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.Gson;

public class ShopOwnerApi {
    private static final String ENTRY = "/service/index.php?controller=";
    private static final Gson gson = new Gson();

    interface ShopHandler {
        Object handle(Req req, Store.Shop shop) throws Exception;
    }

    /** Answers only the owner of a shop: the member that the token (and mobile) names, with its shop. */
    static BackendServer.Handler owner(ShopHandler h) {
        return req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Shop shop = Store.shops.get(m.shops_id);
            if (shop == null) return Reply.fail("40004", "您还不是商家");
            return h.handle(req, shop);
        };
    }

    static void register(Map<String, BackendServer.Handler> routes) {
        // the shop's entry (ChaoshiGuanlibean): the shop, its takings and paid orders today and yesterday, orders to send
        routes.put(ENTRY + "market_shop_rukou", owner((req, shop) -> {
            LocalDate today = LocalDate.now();
            List<Store.Order> paid = Store.orders.values().stream().filter(o -> o.shopId.equals(shop.id)
                    && "234".contains(o.status) && "0".equals(o.refund)).collect(Collectors.toList());
            Map<String, String> r = new LinkedHashMap<>();
            r.put("id", shop.id);
            r.put("title", shop.title);
            r.put("logo", shop.logo);
            r.put("bglogo", shop.logo);
            r.put("mobile", shop.tel.isEmpty() ? shop.owner : shop.tel);
            r.put("notice", shop.notice);
            r.put("delivery", shop.delivery);
            r.put("postage", shop.postage);
            r.put("switch_m", "1".equals(shop.open) ? "0" : "1");
            r.put("jine", takings(paid, today));
            r.put("jind", String.valueOf(paid.stream().filter(o -> o.addTime.startsWith(today.toString())).count()));
            r.put("zuoe", takings(paid, today.minusDays(1)));
            r.put("zuod", String.valueOf(paid.stream().filter(o -> o.addTime.startsWith(today.minusDays(1).toString())).count()));
            r.put("dai", String.valueOf(paid.stream().filter(o -> "2".equals(o.status)).count()));
            return Reply.ok(r);
        }));
        // the shop's switch: switch_m "0" open, "1" resting
        routes.put(ENTRY + "market_switch_update", owner((req, shop) -> {
            if (!req.param("switch_m").matches("[01]")) return Reply.fail("40000", "状态不正确");
            shop.open = "0".equals(req.param("switch_m")) ? "1" : "0";
            return Reply.ok("");
        }));
        // the shop's notice, title or contact phone (tel), whichever the request names
        routes.put(ENTRY + "market_rukou_update", owner((req, shop) -> {
            if (req.params.containsKey("title") && req.param("title").trim().isEmpty()) return Reply.fail("40000", "请输入店铺名称");
            if (req.params.containsKey("tel") && !req.param("tel").matches("1\\d{10}")) return Reply.fail("40000", "请输入正确的电话号码");
            if (req.params.containsKey("notice")) shop.notice = req.param("notice");
            if (req.params.containsKey("title")) shop.title = req.param("title").trim();
            if (req.params.containsKey("tel")) shop.tel = req.param("tel");
            return Reply.ok("");
        }));
        // open hours as the app's HcMarketTime reads them
        routes.put(ENTRY + "market_time", owner((req, shop) -> Reply.ok(hours(shop))));
        routes.put(ENTRY + "market_time_update", owner((req, shop) -> {
            String open = req.param("time_open"), over = req.param("time_over");
            if (!open.matches("([01]\\d|2[0-3]):[0-5]\\d") || !over.matches("([01]\\d|2[0-3]):[0-5]\\d"))
                return Reply.fail("40000", "请选择营业时间");
            if (open.equals(over)) return Reply.fail("40000", "开始和结束时间不能相同");
            shop.openTime = open;
            shop.closeTime = over;
            return Reply.ok(hours(shop));
        }));

        registerGoods(routes);
        registerOffers(routes);
        registerCoupons(routes);

        // the account: balance (settled, not paid out), payouts, settled today, the latest entries
        routes.put(ENTRY + "market_detail", owner((req, shop) -> {
            if (!shop.id.equals(req.param("market_id"))) return Reply.fail("40004", "不是您的店铺");
            List<Store.Settlement> all = settlements(shop);
            String today = LocalDate.now().toString();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("zonge", sum(all.stream().filter(x -> "0".equals(x.paid))));
            r.put("dakuan", sum(all.stream().filter(x -> "1".equals(x.paid))));
            r.put("jinri", sum(all.stream().filter(x -> x.settledAt.startsWith(today))));
            r.put("jilu", all.stream().limit(5).map(ShopOwnerApi::entry).collect(Collectors.toList()));
            return Reply.ok(r);
        }));
        routes.put(ENTRY + "market_detail_x", owner((req, shop) -> {
            if (!shop.id.equals(req.param("market_id"))) return Reply.fail("40004", "不是您的店铺");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("jilu", settlements(shop).stream().map(ShopOwnerApi::entry).collect(Collectors.toList()));
            return Reply.ok(r);
        }));

        // the courier stations of a city
        routes.put("/member-general/membergemeral/ExpressAddressController/selectAddress", req -> Reply.ok(
                Store.stations.stream().filter(s -> String.valueOf(s.city).equals(req.param("city")))
                        .collect(Collectors.toList())));
    }

    private static Map<String, Object> hours(Store.Shop shop) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Long.valueOf(shop.id));
        r.put("market_id", Long.valueOf(shop.id));
        r.put("time_open", shop.openTime);
        r.put("time_over", shop.closeTime);
        r.put("state", Integer.valueOf(shop.open));
        r.put("city", Integer.valueOf(shop.city));
        return r;
    }

    // ---- goods ----

    private static void registerGoods(Map<String, BackendServer.Handler> routes) {
        // the shop's goods on sale and in the warehouse, those whose title holds text where given
        routes.put(ENTRY + "market_lb", owner((req, shop) -> {
            List<Map<String, String>> on = new ArrayList<>(), off = new ArrayList<>();
            for (Store.Goods g : Store.goods.values()) {
                if (!g.shopId.equals(shop.id) || !g.title.contains(req.param("text"))) continue;
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", g.id);
                item.put("title", g.title);
                item.put("price", g.price);
                item.put("pic", g.pic.split(",")[0]);
                if (!g.lbpic.isEmpty()) item.put("lbpic", g.lbpic);
                item.put("is_putaway", "1".equals(g.shelf) ? "0" : "1");
                item.put("sales_number", g.sales);
                item.put("repertory", g.stock);
                item.put("categoryId", g.categoryId);
                ("1".equals(g.shelf) ? on : off).add(item);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shang", String.valueOf(on.size()));
            r.put("xia", String.valueOf(off.size()));
            r.put("shangjia", on);
            r.put("xiajia", off);
            return Reply.ok(r);
        }));
        // is_putaway "0" puts a goods on sale, "1" takes it to the warehouse
        routes.put(ENTRY + "market_goods_u", owner((req, shop) -> {
            Store.Goods g = ownGoods(shop, req.param("product_id"));
            if (g == null) return Reply.fail("40005", "商品不存在");
            if (!req.param("is_putaway").matches("[01]")) return Reply.fail("40000", "状态不正确");
            g.shelf = "0".equals(req.param("is_putaway")) ? "1" : "0";
            return Reply.ok("");
        }));
        routes.put(ENTRY + "market_goods_s", owner((req, shop) -> {
            Store.Goods g = ownGoods(shop, req.param("product_id"));
            if (g == null) return Reply.fail("40005", "商品不存在");
            Store.goods.remove(g.id);
            return Reply.ok("");
        }));
        // a goods as its edit form reads it (CSProductBean)
        routes.put(ENTRY + "market_goods_details", owner((req, shop) -> {
            Store.Goods g = ownGoods(shop, req.param("product_id"));
            if (g == null) return Reply.fail("40005", "商品不存在");
            Store.Category child = Store.categories.get(g.categoryId);
            Store.Category parent = child == null ? null : Store.categories.get(child.parentId);
            Map<String, String> r = new LinkedHashMap<>();
            r.put("market_id", g.shopId);
            r.put("title", g.title);
            r.put("price", g.price);
            r.put("categoryId", g.categoryId);
            r.put("repertory", g.stock);
            r.put("is_putaway", "1".equals(g.shelf) ? "0" : "1");
            r.put("original_price", g.originalPrice);
            r.put("content", g.content);
            r.put("pic", g.pic);
            r.put("pics", g.pics);
            r.put("lbpic", g.lbpic);
            r.put("yiname", parent == null ? "" : parent.name);
            r.put("ername", child == null ? "" : child.name);
            return Reply.ok(r);
        }));
        // a goods as the shop sees it (wdckspxq)
        routes.put(ENTRY + "market_product", req -> {
            Store.Goods g = Store.goods.get(req.param("product_id"));
            if (g == null) return Reply.fail("40005", "商品不存在");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("title", g.title);
            r.put("content", g.content);
            r.put("pic", g.pic);
            r.put("price", g.price);
            r.put("original_price", g.originalPrice);
            r.put("sales_number", g.sales);
            return Reply.ok(r);
        });
        // the shop's categories: first level, each with its second level (erji)
        routes.put(ENTRY + "market_fenlei", owner((req, shop) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category c : Store.categories.values()) {
                if (!c.shopId.equals(shop.id) || !"0".equals(c.parentId)) continue;
                List<Map<String, Object>> erji = new ArrayList<>();
                for (Store.Category e : Store.categories.values())
                    if (e.parentId.equals(c.id)) erji.add(category(e, null));
                list.add(category(c, erji));
            }
            return Reply.ok(list);
        }));
        routes.put(ENTRY + "marekt_release", owner((req, shop) -> {
            Store.Goods g = new Store.Goods();
            g.shopId = shop.id;
            if (req.files.get("lbpic") == null) return Reply.fail("40000", "请上传宝贝列表图");
            if (req.files.get("pic[0]") == null) return Reply.fail("40000", "请上传宝贝主图");
            String error = edit(req, shop, g);
            if (error != null) return Reply.fail("40000", error);
            g.id = Store.nextId();
            Store.goods.put(g.id, g);
            return Reply.ok(g.id);
        }));
        // changes what the request names; pictures only where new ones are sent
        routes.put(ENTRY + "market_goods_update", owner((req, shop) -> {
            Store.Goods g = ownGoods(shop, req.param("product_id"));
            if (g == null) return Reply.fail("40005", "商品不存在");
            Store.Goods changed = gson.fromJson(gson.toJson(g), Store.Goods.class);
            String error = edit(req, shop, changed);
            if (error != null) return Reply.fail("40000", error);
            Store.goods.put(g.id, changed);
            return Reply.ok(g.id);
        }));
    }

    private static Map<String, Object> category(Store.Category c, List<Map<String, Object>> erji) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", c.id);
        r.put("name", c.name);
        if (erji != null) r.put("erji", erji);
        return r;
    }

    private static Store.Goods ownGoods(Store.Shop shop, String id) {
        Store.Goods g = Store.goods.get(id);
        return g != null && g.shopId.equals(shop.id) ? g : null;
    }

    /** Sets on g the fields the publish or edit form sends; the error to answer, or null. */
    private static String edit(Req req, Store.Shop shop, Store.Goods g) {
        if (req.params.containsKey("title") || g.title == null) {
            if (req.param("title").trim().isEmpty()) return "请填写标题";
            g.title = req.param("title").trim().replace("/'", "'");
        }
        if (req.params.containsKey("erjiId") || g.categoryId == null) {
            Store.Category child = Store.categories.get(req.param("erjiId"));
            if (child == null || !child.shopId.equals(shop.id) || !child.parentId.equals(req.param("yijiId")))
                return "请选择宝贝分类";
            g.categoryId = child.id;
        }
        if (req.params.containsKey("price") || g.price == null) {
            if (!positive(req.param("price"))) return "请填写正确的售价";
            g.price = req.param("price");
        }
        if (req.params.containsKey("original_price")) {
            if (!req.param("original_price").isEmpty() && !positive(req.param("original_price"))) return "请填写正确的原价";
            g.originalPrice = req.param("original_price");
        }
        if (req.params.containsKey("repertory")) {
            if (!req.param("repertory").matches("\\d+")) return "请填写正确的库存";
            g.stock = req.param("repertory");
        }
        if (req.params.containsKey("is_putaway")) {
            if (!req.param("is_putaway").matches("[01]")) return "状态不正确";
            g.shelf = "0".equals(req.param("is_putaway")) ? "1" : "0";
        }
        if (req.params.containsKey("recommend")) g.recommend = req.param("recommend");
        if (req.params.containsKey("content")) g.content = req.param("content");
        if (req.files.containsKey("lbpic")) g.lbpic = keep(req.files.get("lbpic"));
        String pic = pictures(req, "pic", 3), pics = pictures(req, "pics", 5);
        if (!pic.isEmpty()) g.pic = pic;
        if (!pics.isEmpty()) g.pics = pics;
        return null;
    }

    /** The pictures sent as name[0]..name[n-1], kept, their paths comma-separated. */
    private static String pictures(Req req, String name, int n) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            byte[] file = req.files.get(name + "[" + i + "]");
            if (file != null && file.length > 0) paths.add(keep(file));
        }
        return String.join(",", paths);
    }

    private static String keep(byte[] image) {
        String path = "goods/" + Store.nextId() + ".jpg";
        Store.images.put("/" + path, image);
        return path;
    }

    private static boolean positive(String amount) {
        return amount.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(amount).signum() > 0;
    }

    // ---- offers ----

    private static void registerOffers(Map<String, BackendServer.Handler> routes) {
        routes.put(ENTRY + "market_discount", owner((req, shop) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("kaiqi", offers(shop, "discount", "1"));
            r.put("jieshu", offers(shop, "discount", "0"));
            return Reply.ok(r);
        }));
        // panduan "1" publishes a discount (one runs at a time), "2" ends the running one
        routes.put(ENTRY + "market_discount_add", owner((req, shop) -> {
            List<Store.Offer> running = find(shop, "discount", "1");
            if ("2".equals(req.param("panduan"))) {
                if (running.isEmpty()) return Reply.fail("40007", "没有进行中的折扣");
                running.forEach(o -> o.open = "0");
                return Reply.ok("");
            }
            String rate = req.param("discount");
            if (!positive(rate) || new BigDecimal(rate).compareTo(BigDecimal.TEN) >= 0) return Reply.fail("40000", "折扣须大于0且小于10");
            if (!running.isEmpty()) return Reply.fail("40006", "已有折扣");
            Store.Offer o = offer(shop, "discount");
            o.discount = rate;
            return Reply.ok(o.id);
        }));
        routes.put(ENTRY + "market_discount_del", owner((req, shop) -> remove(shop, "discount", req.param("id"))));
        routes.put(ENTRY + "market_full", owner((req, shop) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("kai", offers(shop, "full", "1"));
            r.put("guan", offers(shop, "full", "0"));
            return Reply.ok(r);
        }));
        // reduce yuan off an order of at least full yuan
        routes.put(ENTRY + "market_full_add", owner((req, shop) -> {
            String full = req.param("full"), reduce = req.param("reduce");
            if (!positive(full) || !positive(reduce)) return Reply.fail("40000", "请输入满减金额");
            if (new BigDecimal(reduce).compareTo(new BigDecimal(full)) >= 0) return Reply.fail("40000", "减免金额须小于满额");
            Store.Offer o = offer(shop, "full");
            o.full = full;
            o.reduce = reduce;
            return Reply.ok(o.id);
        }));
        // closes a running full-cut offer
        routes.put(ENTRY + "market_full_update", owner((req, shop) -> {
            Store.Offer o = Store.offers.get(req.param("id"));
            if (o == null || !o.shopId.equals(shop.id) || !"full".equals(o.kind) || !"1".equals(o.open))
                return Reply.fail("40007", "没有这个进行中的满减");
            o.open = "0";
            return Reply.ok("");
        }));
        routes.put(ENTRY + "market_full_del", owner((req, shop) -> remove(shop, "full", req.param("id"))));
    }

    private static List<Store.Offer> find(Store.Shop shop, String kind, String open) {
        return Store.offers.values().stream()
                .filter(o -> o.shopId.equals(shop.id) && o.kind.equals(kind) && o.open.equals(open))
                .collect(Collectors.toList());
    }

    private static List<Map<String, String>> offers(Store.Shop shop, String kind, String open) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.Offer o : find(shop, kind, open)) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", o.id);
            if ("discount".equals(kind)) {
                m.put("discount", o.discount);
            } else {
                m.put("full", o.full);
                m.put("reduce", o.reduce);
            }
            list.add(m);
        }
        return list;
    }

    private static Store.Offer offer(Store.Shop shop, String kind) {
        Store.Offer o = new Store.Offer();
        o.id = Store.nextId();
        o.shopId = shop.id;
        o.kind = kind;
        Store.offers.put(o.id, o);
        return o;
    }

    /** Deletes an ended offer of the shop. */
    private static Object remove(Store.Shop shop, String kind, String id) {
        Store.Offer o = Store.offers.get(id);
        if (o == null || !o.shopId.equals(shop.id) || !o.kind.equals(kind) || !"0".equals(o.open))
            return Reply.fail("40007", "只能删除已结束的优惠");
        Store.offers.remove(id);
        return Reply.ok("");
    }

    // ---- coupons ----

    private static void registerCoupons(Map<String, BackendServer.Handler> routes) {
        // the shop's coupons: typed "0" running, "1" expired, "2" none left to claim; "3" the uses of them
        routes.put(ENTRY + "coupon_shop", owner((req, shop) -> {
            String typed = req.param("typed");
            List<Map<String, String>> list = new ArrayList<>();
            if ("3".equals(typed)) {
                for (Store.MemberCoupon x : Store.memberCoupons.values()) {
                    Store.Coupon c = Store.coupons.get(x.couponId);
                    if (c == null || !c.shopId.equals(shop.id) || !"2".equals(x.status)) continue;
                    Store.Member buyer = Store.members.get(x.mobile);
                    Map<String, String> r = new LinkedHashMap<>();
                    r.put("id", x.id);
                    r.put("nickname", buyer == null ? "" : buyer.nickname);
                    r.put("mobile", x.mobile);
                    r.put("pic", buyer == null ? "" : buyer.pic);
                    r.put("over_time", x.useTime);
                    r.put("coupon_type", c.couponType);
                    r.put("discount", c.discount);
                    r.put("muchv", c.muchv);
                    list.add(r);
                }
                return Reply.ok(list);
            }
            for (Store.Coupon c : Store.coupons.values()) {
                if (!c.shopId.equals(shop.id)) continue;
                int given = CouponApi.given(c);
                String state = CouponApi.expired(c) ? "1" : given >= c.numb ? "2" : "0";
                if (!state.equals(typed)) continue;
                Map<String, String> r = new LinkedHashMap<>();
                r.put("id", c.id);
                r.put("shop_id", c.shopId);
                r.put("coupon_type", c.couponType);
                r.put("typeid", c.typeid);
                r.put("numb", String.valueOf(c.numb));
                r.put("open_time", c.openTime);
                r.put("over_time", c.overTime);
                r.put("consumption", c.consumption);
                r.put("pay", c.pay);
                r.put("level", c.level);
                r.put("discount", c.discount);
                r.put("muchv", c.muchv);
                r.put("yiling", String.valueOf(given));
                list.add(r);
            }
            return Reply.ok(list);
        }));
        // publishes a shop coupon: discount_price yuan off an order of at least standard, from start_time to end_time
        routes.put(ENTRY + "shop_discount&action=add", req -> {
            Store.Shop shop = Store.shops.get(req.param("shop_id"));
            if (shop == null) return Reply.fail("40004", "您还不是商家");
            String muchv = req.param("discount_price"), standard = req.param("standard");
            if (!positive(muchv)) return Reply.fail("40000", "请输入正确的面额");
            if (!standard.matches("\\d+(\\.\\d{1,2})?")) return Reply.fail("40000", "请输入正确的使用门槛");
            if (new BigDecimal(standard).signum() > 0 && new BigDecimal(muchv).compareTo(new BigDecimal(standard)) >= 0)
                return Reply.fail("40000", "面额须小于使用门槛");
            String start = req.param("start_time"), end = req.param("end_time");
            if (!start.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"))
                return Reply.fail("40000", "请选择有效期");
            if (end.compareTo(start) <= 0) return Reply.fail("40000", "结束时间须晚于开始时间");
            Store.Coupon c = new Store.Coupon();
            c.id = Store.nextId();
            c.kind = "shop";
            c.shopId = shop.id;
            c.city = shop.city;
            c.title = req.param("title").isEmpty() ? shop.title : req.param("title");
            c.typeid = new BigDecimal(standard).signum() > 0 ? "2" : "1";
            c.muchv = muchv;
            c.consumption = standard;
            c.openTime = start;
            c.overTime = end;
            Store.coupons.put(c.id, c);
            return Reply.ok(c.id);
        });
    }

    // ---- account ----

    private static String takings(List<Store.Order> paid, LocalDate day) {
        return paid.stream().filter(o -> o.addTime.startsWith(day.toString())).map(o -> new BigDecimal(o.sumPrice))
                .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2).toPlainString();
    }

    /** The shop's settlements, the latest day first, once each past day's done orders are settled. */
    private static List<Store.Settlement> settlements(Store.Shop shop) {
        String today = LocalDate.now().toString();
        Map<String, List<Store.Order>> done = Store.orders.values().stream()
                .filter(o -> o.shopId.equals(shop.id) && "4".equals(o.status) && o.addTime.compareTo(today) < 0)
                .collect(Collectors.groupingBy(o -> o.addTime.substring(0, 10)));
        done.forEach((day, orders) -> {
            if (Store.settlements.values().stream().anyMatch(x -> x.shopId.equals(shop.id) && x.day.equals(day))) return;
            Store.Settlement x = new Store.Settlement();
            x.id = Store.nextId();
            x.shopId = shop.id;
            x.day = day;
            x.settledAt = CouponApi.now();
            x.orders = String.valueOf(orders.size());
            x.turnover = takings(orders, LocalDate.parse(day));
            Store.settlements.put(x.id, x);
        });
        return Store.settlements.values().stream().filter(x -> x.shopId.equals(shop.id))
                .sorted(Comparator.comparing((Store.Settlement x) -> x.day).reversed()).collect(Collectors.toList());
    }

    private static String sum(java.util.stream.Stream<Store.Settlement> entries) {
        return entries.map(x -> new BigDecimal(x.turnover)).reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2).toPlainString();
    }

    private static Map<String, String> entry(Store.Settlement x) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", x.id);
        m.put("market_id", x.shopId);
        m.put("turnover", x.turnover);
        m.put("number_bi", x.orders);
        m.put("add_time", x.day);
        m.put("turnover_add", x.settledAt);
        m.put("paragraph", x.paid);
        return m;
    }
}
