// Backend stand-in for the shop area: the shop page (header, offers, categories, goods, required tastes,
// reviews, details, VR page), the shelf check and the checkout that keeps an order, the searches, the
// shops of a category, and the coupon lists the shop page and the home page open.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ShopApi {
    private static final String MARKET = "/member-important/memberimportant/MarketShopsNewController/";
    private static final String COUPON = "/member-general/membergeneral/CouponController/";
    private static final String REDPACKET = "/member-important/memberimportant/RedpacketCouponController/";
    /** The kinds of shop (Store.Shop.typeid) the home page's categories open: id, name. */
    static final String[][] SHOP_TYPES = {{"1", "生鲜水果"}, {"2", "便利超市"}, {"3", "餐饮美食"}};

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(MARKET + "shopInfo", req -> {
            Store.Shop s = Store.shops.get(req.param("market_id"));
            if (s == null) return Reply.fail("40004", "店铺不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("city", s.city);
            m.put("title", s.title);
            m.put("notice", s.notice);
            m.put("logo", s.logo);
            m.put("bglogo", s.bglogo);
            m.put("mark", s.mark);
            m.put("switch_m", "1".equals(s.open) ? "0" : "1");
            m.put("vr", s.vr);
            m.put("delivery", s.delivery);
            m.put("postage", s.postage);
            m.put("choose", s.choose);
            Store.Member owner = Store.members.get(s.owner);
            m.put("market_uid", owner == null ? "" : owner.uid);
            m.put("in_wallet", "0");
            m.put("spend", "起送¥" + s.delivery + " 配送¥" + s.postage);
            m.put("shijiantext", "营业时间 " + s.openTime + "-" + s.closeTime);
            m.put("bixuan", s.choose);
            m.put("typeids", s.typeid);
            return Reply.ok(m);
        });
        // the shop's offers: full-cut rules (youhui), the activities (epetd, peirde the one shown first), coupons
        routes.put(MARKET + "youHuiInfo", req -> {
            Store.Shop s = Store.shops.get(req.param("market_id"));
            if (s == null) return Reply.fail("40004", "店铺不存在");
            List<Map<String, String>> epetd = new ArrayList<>();
            StringBuilder rede = new StringBuilder();
            for (Map<String, String> f : fullcuts(s)) rede.append(rede.length() == 0 ? "" : ",").append("满").append(f.get("full")).append("减").append(f.get("reduce"));
            if (rede.length() > 0) epetd.add(map("name", "满减", "url", "", "rede", rede.toString()));
            if (!discount(s.id).isEmpty()) epetd.add(map("name", "折扣", "url", "", "rede", "本店商品" + discount(s.id) + "折"));
            boolean coupon = !shopCoupons(s).isEmpty();
            if (coupon) epetd.add(map("name", "店铺优惠券", "url", "", "rede", "领券下单更优惠"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("peirde", epetd.isEmpty() ? map("name", "暂无活动", "url", "", "rede", "") : epetd.get(0));
            m.put("coupon", coupon ? "1" : "0");
            Store.Member member = Store.member(req);
            m.put("favorite", member != null && member.favoriteShops.contains(s.id) ? "1" : "0");
            m.put("dazhe", discount(s.id).isEmpty() ? "10" : discount(s.id));
            m.put("epetd", epetd);
            m.put("youhui", fullcuts(s));
            return Reply.ok(m);
        });
        // first-level categories of the shop with their second-level ones; essential "1" where a taste is required
        routes.put(MARKET + "classificationInfo", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category c : Store.categories.values()) {
                if (!c.shopId.equals(req.param("market_id")) || !"0".equals(c.parentId)) continue;
                List<Map<String, String>> twos = new ArrayList<>();
                for (Store.Category t : Store.categories.values()) {
                    if (t.parentId.equals(c.id)) twos.add(map("id", t.id, "name", t.name, "pid", c.id, "level", "2"));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                m.put("level", "1");
                m.put("essential", requiredTastes(c.id).isEmpty() ? "0" : "1");
                m.put("twoClassification", twos);
                list.add(m);
            }
            return Reply.ok(list);
        });
        // the goods on sale of a first-level category (typeide), by its second-level categories
        routes.put(MARKET + "classGoodsList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Category t : Store.categories.values()) {
                if (!t.parentId.equals(req.param("typeide")) || !t.shopId.equals(req.param("market_id"))) continue;
                for (Store.Goods g : Store.goods.values()) {
                    if (g.categoryId.equals(t.id) && "1".equals(g.shelf)) list.add(goods(g));
                }
            }
            return Reply.ok(list);
        });
        // the required tastes (bixuan "1") of the cart's first-level categories (fenleibixuan) in which none of
        // the tastes the cart answers with (aaa) is; 30000 when there are none left to pick
        routes.put(MARKET + "getKouWeiGoods", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> categories = new ArrayList<>();
            for (String id : req.param("aaa").split(",")) {
                Store.Goods g = Store.goods.get(id);
                if (g != null && "1".equals(g.choose_mr)) categories.add(Store.categories.get(g.categoryId).parentId);
            }
            for (String typeide : req.param("fenleibixuan").split(",")) {
                if (categories.contains(typeide)) continue;
                for (Store.Goods g : requiredTastes(typeide)) list.add(goods(g));
            }
            return list.isEmpty() ? Reply.fail("30000", "无需选择口味") : Reply.ok(list);
        });
        // before checkout: 50000 with the ids of the cart's goods that are no longer on sale, each once
        routes.put("/member-important/memberimportant/IsGoodsShelvesController/IsGoodsShelves", req -> {
            Cart cart = cart(req);
            if (cart.shop == null) return Reply.fail("40004", "店铺不存在");
            return cart.off.isEmpty() ? Reply.ok("") : Reply.of("50000", "有商品已下架", cart.off);
        });
        // the checkout page's totals for the cart, as the order would be kept
        routes.put("/member-important/important/MarketOrder/dashi", req -> {
            if (Store.member(req) == null) return Reply.notLoggedIn();
            Cart cart = cart(req);
            String refusal = cart.refusal();
            if (refusal != null) return Reply.fail("40000", refusal);
            Map<String, String> m = map("title", cart.shop.title, "goods_price", money(cart.goods), "packing", money(cart.packing),
                    "freeprice", money(cart.fee), "reduce", money(cart.reduce));
            m.put("sum_price", money(cart.sum()));
            return Reply.ok(m);
        });
        // checkout: keeps the order, unpaid, to the member's address (address_id); answers its id and price
        routes.put("/member-important/important/MarketClearing/marketclearing", req -> {
            Store.Member member = Store.member(req);
            if (member == null) return Reply.notLoggedIn();
            Cart cart = cart(req);
            String refusal = cart.refusal();
            if (refusal != null) return Reply.fail("40000", refusal);
            Map<String, String> address = null;
            for (Map<String, String> a : member.addresses) if (a.get("id").equals(req.param("address_id"))) address = a;
            if (address == null) return Reply.fail("40000", "请选择收货地址");
            Store.Order o = new Store.Order();
            o.id = Store.nextId();
            o.mobile = member.mobile;
            o.shopId = cart.shop.id;
            o.shopTitle = cart.shop.title;
            o.items = cart.items;
            o.goodsPrice = money(cart.goods);
            o.packing = money(cart.packing);
            o.freeprice = money(cart.fee);
            o.reduce = money(cart.reduce);
            o.sumPrice = money(cart.sum());
            o.name = address.get("name");
            o.phone = address.get("phone");
            o.address = address.get("address") + address.get("address_detailed");
            o.note = req.param("note");
            o.delivery = req.param("delivery").isEmpty() ? "1" : req.param("delivery");
            o.addTime = CouponApi.now();
            o.user_code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            Store.orders.put(o.id, o);
            return Reply.ok(map("order_id", o.id, "price", o.sumPrice));
        });
        // the shop's details tab (and its profile page)
        routes.put("/member-important/memberimport/ShopRightviewController/information", req -> {
            Store.Shop s = Store.shops.get(req.param("market_id"));
            if (s == null) return Reply.fail("40004", "店铺不存在");
            int sales = 0;
            for (Store.Goods g : Store.goods.values()) if (g.shopId.equals(s.id)) sales += Integer.parseInt(g.sales);
            Map<String, String> m = map("title", s.title, "logo", s.logo, "mark", s.mark, "address", s.address,
                    "mobile", s.tel.isEmpty() ? s.owner : s.tel, "notice", s.notice, "time_yingye", s.openTime + "-" + s.closeTime, "spend_i", s.delivery);
            m.put("vr", s.vr);
            m.put("sales_number", String.valueOf(sales));
            m.put("distance", distance(req, s));
            return Reply.ok(m);
        });
        // the shop's reviews, newest first (the text as content, and as conter for the all-reviews page); type 1 good (4-5), 2 medium (3), 3 bad (1-2), else all
        routes.put("/member-general/membergeneral/ShopRightViewController/shangpinpingjia", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Review r : Store.reviews) {
                int score = Integer.parseInt(r.score);
                String type = req.param("type");
                if (!r.shopId.equals(req.param("market_id")) || "1".equals(type) && score < 4
                        || "2".equals(type) && score != 3 || "3".equals(type) && score > 2) continue;
                Store.Member m = Store.members.get(r.mobile);
                list.add(0, map("nickname", m == null ? r.mobile : m.nickname, "pic", m == null ? "" : m.pic,
                        "add_time", r.addTime, "content", r.content, "conter", r.content, "score", r.score));
            }
            return Reply.ok(list);
        });
        routes.put("/vr", req -> {
            Store.Shop s = Store.shops.get(req.param("market_id"));
            String page = "<html><head><meta charset=\"utf-8\"><title>VR看店</title></head><body><h3>"
                    + (s == null ? "店铺不存在" : s.title + "</h3><p>" + s.address + "</p><p>" + s.notice) + "</p></body></html>";
            return new BackendServer.Image("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        // search in a shop: its goods on sale whose title holds the keyword
        routes.put("/member-important/important/MarketShopSeek/shopseek", req -> {
            if (req.param("keyword").isEmpty()) return Reply.fail("40000", "请输入关键词");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Goods g : Store.goods.values()) {
                if (g.shopId.equals(req.param("market_id")) && "1".equals(g.shelf) && g.title.contains(req.param("keyword"))) {
                    list.add(goods(g));
                }
            }
            return Reply.ok(list);
        });
        // search from the home page: the city's shops whose name holds the keyword (shops), and the shops with
        // goods on sale whose title holds it, with those goods (goods)
        routes.put("/member-important/important/MarketSeek/seek", req -> {
            String key = req.param("text");
            if (key.isEmpty()) return Reply.fail("40000", "请输入关键词");
            List<Map<String, String>> shops = new ArrayList<>();
            List<Map<String, Object>> goodsShops = new ArrayList<>();
            for (Store.Shop s : cityShops(req)) {
                if (s.title.contains(key)) {
                    Map<String, String> m = map("marketId", s.id, "marketName", s.title, "logo", s.logo, "mark", s.mark,
                            "delivery", s.delivery);
                    m.put("distance", distance(req, s));
                    shops.add(m);
                }
                Map<String, Object> m = nearby(req, s, key);
                if (!((List<?>) m.get("goods")).isEmpty()) goodsShops.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shops", shops);
            m.put("goods", goodsShops);
            return Reply.ok(m);
        });
        // the kinds of shop (the category strip of the shop list)
        routes.put("/member-important/LuceneSearchController/searchMarket", req -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (String[] t : SHOP_TYPES) list.add(map("id", t[0], "name", t[1]));
            return Reply.ok(list);
        });
        // the city's shops of a kind (flid; empty for all), nearest first, 10 a page (page from 1)
        routes.put("/member-important/member-important/NearbyMarketController/marketList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Shop s : cityShops(req)) {
                if (req.param("flid").isEmpty() || req.param("flid").equals(s.typeid)) list.add(nearby(req, s, ""));
            }
            list.sort(Comparator.comparingInt(m -> Integer.parseInt((String) m.get("distance"))));
            int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
            return Reply.ok(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
        });
        // a shop's coupons; state "0" to claim, "1" held by the member, "2" none left
        routes.put(COUPON + "couponList", req -> {
            Store.Member member = Store.member(req);
            Store.Shop s = Store.shops.get(req.param("market_id"));
            if (s == null) return Reply.fail("40004", "店铺不存在");
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Coupon c : shopCoupons(s)) {
                int given = CouponApi.given(c);
                Map<String, String> m = map("id", c.id, "title", s.title, "muchv", c.muchv, "consumption", c.consumption,
                        "logo", s.logo, "over_time", c.overTime);
                m.put("jindu", String.valueOf(given * 100 / Math.max(1, c.numb)));
                m.put("state", member != null && CouponApi.held(member, c) > 0 ? "1" : given >= c.numb ? "2" : "0");
                list.add(m);
            }
            return Reply.ok(list);
        });
        routes.put(COUPON + "couponLing", req -> {
            Store.Member member = Store.member(req);
            if (member == null) return Reply.notLoggedIn();
            Store.Coupon c = Store.coupons.get(req.param("coupon_id"));
            if (c == null || !"shop".equals(c.kind)) return Reply.fail("40004", "优惠券不存在");
            String refusal = CouponApi.refusal(member, c);
            if (refusal != null) return Reply.fail("40000", refusal);
            return Reply.ok(CouponApi.give(member, c).id);
        });
        // the member's coupons: type "1" not used and still valid, "2" used (state "2") or expired ("3")
        routes.put(COUPON + "myCouponList", req -> {
            Store.Member member = Store.member(req);
            if (member == null) return Reply.notLoggedIn();
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.MemberCoupon x : Store.memberCoupons.values()) {
                Store.Coupon c = Store.coupons.get(x.couponId);
                if (!x.mobile.equals(member.mobile) || !x.paid || c == null) continue;
                String state = "2".equals(x.status) ? "2" : CouponApi.expired(c) ? "3" : "0";
                if ("0".equals(state) != "1".equals(req.param("type"))) continue;
                Store.Shop s = Store.shops.get(c.shopId);
                list.add(map("id", x.id, "title", s == null ? c.title : s.title, "shop_id", c.shopId, "muchv", c.muchv,
                        "consumption", c.consumption, "over_time", c.overTime, "state", state));
            }
            return Reply.ok(list);
        });
        // the new-member coupons the member can still claim; 20000 when there are none left to claim
        routes.put(REDPACKET + "panduanCouponnew", req -> {
            Store.Member member = Store.member(req);
            if (member == null) return Reply.notLoggedIn();
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Coupon c : newUserCoupons(member)) {
                list.add(map("id", c.id, "title", c.title, "muchv", c.muchv, "consumption", c.consumption,
                        "over_time", c.overTime, "content", c.content));
            }
            return list.isEmpty() ? Reply.fail("20000", "您已领取过新人优惠券") : Reply.ok(list);
        });
        // claims all of them at once
        routes.put(REDPACKET + "getCouponnew", req -> {
            Store.Member member = Store.member(req);
            if (member == null) return Reply.notLoggedIn();
            List<Store.Coupon> list = newUserCoupons(member);
            if (list.isEmpty()) return Reply.fail("40000", "您已领取过新人优惠券");
            for (Store.Coupon c : list) CouponApi.give(member, c);
            return Reply.ok(String.valueOf(list.size()));
        });
        // the start claims them the same way (MainActivity's new-member coupon dialog)
        routes.put(REDPACKET + "getNewuserCoupon", routes.get(REDPACKET + "getCouponnew"));
    }

    /** The cart of a request's marketorder_json, priced from the store. */
    static class Cart {
        Store.Shop shop;
        List<Store.OrderItem> items = new ArrayList<>();
        List<String> off = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO, packing = BigDecimal.ZERO, fee = BigDecimal.ZERO, reduce = BigDecimal.ZERO;

        BigDecimal sum() {
            return goods.add(packing).add(fee).subtract(reduce);
        }

        /** Why no order can be made of it, or null. */
        String refusal() {
            if (shop == null) return "店铺不存在";
            if (!"1".equals(shop.open)) return "商家休息暂不接单";
            if (!off.isEmpty()) return "有商品已下架";
            if (items.isEmpty()) return "没有购买的商品";
            if (goods.compareTo(new BigDecimal(shop.delivery)) < 0) return "未达到起送价";
            return null;
        }
    }

    static Cart cart(Req req) throws Exception {
        Cart cart = new Cart();
        JsonObject order = JsonParser.parseString(URLDecoder.decode(req.param("marketorder_json"), "utf-8"))
                .getAsJsonObject().getAsJsonObject("order");
        cart.shop = Store.shops.get(order.get("shops_id").getAsString());
        JsonArray lines = order.getAsJsonArray("goods");
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            Store.Goods g = Store.goods.get(line.get("id").getAsString());
            if (g == null || !"1".equals(g.shelf) || cart.shop == null || !g.shopId.equals(cart.shop.id)) {
                if (!cart.off.contains(line.get("id").getAsString())) cart.off.add(line.get("id").getAsString());
                continue;
            }
            Store.OrderItem item = new Store.OrderItem();
            item.goodsId = g.id;
            item.title = g.title;
            item.pic = g.lbpic;
            item.price = money(price(g));
            item.quantity = line.get("marketnum").getAsString();
            item.kwid = line.has("specifications_id") ? line.get("specifications_id").getAsString() : "";
            item.kwname = line.has("specifications_name") ? line.get("specifications_name").getAsString() : "";
            cart.items.add(item);
            BigDecimal n = new BigDecimal(item.quantity);
            cart.goods = cart.goods.add(price(g).multiply(n));
            cart.packing = cart.packing.add(new BigDecimal(g.packing).multiply(n));
        }
        if (cart.shop != null) {
            cart.fee = new BigDecimal(cart.shop.postage);
            for (Map<String, String> f : fullcuts(cart.shop)) {
                if (cart.goods.compareTo(new BigDecimal(f.get("full"))) >= 0) cart.reduce = new BigDecimal(f.get("reduce"));
            }
        }
        return cart;
    }

    /** A goods as the shop page reads it (openshop.bean.MarketShop_goods_erji_goods). */
    static Map<String, Object> goods(Store.Goods g) {
        Store.Category c = Store.categories.get(g.categoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("market_id", g.shopId);
        m.put("sort", g.id);
        m.put("typeide", c == null ? "" : c.parentId);
        m.put("typeids", "");
        m.put("categoryId", g.categoryId);
        m.put("sales_number", g.sales);
        m.put("title", g.title);
        String price = money(price(g));
        m.put("price", price);
        m.put("zprice", price);
        m.put("original_price", !g.originalPrice.isEmpty() ? g.originalPrice : g.price);
        m.put("pic", g.pic);
        m.put("lbpic", g.lbpic);
        m.put("pics", g.pics);
        m.put("content", g.content);
        m.put("repertory", g.stock);
        m.put("packing", g.packing);
        m.put("choose_mr", g.choose_mr);
        m.put("bixuan", g.bixuan);
        List<Map<String, String>> specs = new ArrayList<>();
        for (int i = 0; i < g.specs.size(); i++) specs.add(map("id", String.valueOf(i + 1), "name", g.specs.get(i)));
        m.put("specifications", specs);
        m.put("specifications_off", specs.isEmpty() ? "0" : "1");
        Store.Shop s = Store.shops.get(g.shopId);
        m.put("switch_m", s != null && "1".equals(s.open) ? "0" : "1");
        for (String k : new String[]{"group_meals", "group_mealsss", "is_active", "xian_num", "canbuy_num", "total", "isNewUser"}) {
            m.put(k, "0");
        }
        m.put("dazhe", discount(g.shopId).isEmpty() ? "10" : discount(g.shopId));
        m.put("active_name", "");
        m.put("overtime", "");
        return m;
    }

    /** A shop with its goods on sale (those whose title holds key), as the shop lists read it. */
    static Map<String, Object> nearby(Req req, Store.Shop s, String key) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("notice", s.notice);
        m.put("mark", s.mark);
        m.put("xx", s.xx);
        m.put("yy", s.yy);
        m.put("logo", s.logo);
        m.put("shijian", "30");
        m.put("shijiantext", "营业时间 " + s.openTime + "-" + s.closeTime);
        m.put("switch_m", "1".equals(s.open) ? "1" : "2");
        m.put("spend", s.delivery);
        m.put("dazhe", discount(s.id).isEmpty() ? "0" : discount(s.id));
        m.put("distance", distance(req, s));
        m.put("youhui", fullcuts(s));
        List<Map<String, String>> goods = new ArrayList<>();
        int sales = 0;
        for (Store.Goods g : Store.goods.values()) {
            if (!g.shopId.equals(s.id)) continue;
            sales += Integer.parseInt(g.sales);
            Store.Category c = Store.categories.get(g.categoryId);
            if ("1".equals(g.shelf) && "0".equals(g.choose_mr) && g.title.contains(key) && goods.size() < 4) {
                goods.add(map("id", g.id, "lbpic", g.lbpic, "price", money(price(g)), "typeide", c == null ? "" : c.parentId,
                        "categoryId", g.categoryId));
            }
        }
        m.put("xiaoliang", String.valueOf(sales));
        m.put("goods", goods);
        return m;
    }

    /** The shops of the request's city (city, else every shop). */
    static List<Store.Shop> cityShops(Req req) {
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop s : Store.shops.values()) {
            if (req.param("city").isEmpty() || req.param("city").equals(s.city)) list.add(s);
        }
        return list;
    }

    /** Whole metres from the request's place (xx latitude, yy longitude) to the shop; "0" when either is unknown. */
    static String distance(Req req, Store.Shop s) {
        if (req.param("xx").isEmpty() || req.param("yy").isEmpty() || s.xx.isEmpty() || s.yy.isEmpty()) return "0";
        double lat1 = Math.toRadians(Double.parseDouble(req.param("xx"))), lat2 = Math.toRadians(Double.parseDouble(s.xx));
        double dLng = Math.toRadians(Double.parseDouble(s.yy) - Double.parseDouble(req.param("yy")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(6371000 * 2 * Math.asin(Math.sqrt(a))));
    }

    /** The shop's running full-cut offers (full, reduce), lowest threshold first. */
    static List<Map<String, String>> fullcuts(Store.Shop s) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.Offer o : Store.offers.values()) {
            if (o.shopId.equals(s.id) && "full".equals(o.kind) && "1".equals(o.open)) list.add(map("full", o.full, "reduce", o.reduce));
        }
        list.sort(Comparator.comparing(f -> new BigDecimal(f.get("full"))));
        return list;
    }

    /** The rate (折) of the shop's running discount, or "" when none runs. */
    static String discount(String shopId) {
        for (Store.Offer o : Store.offers.values()) {
            if (o.shopId.equals(shopId) && "discount".equals(o.kind) && "1".equals(o.open)) return o.discount;
        }
        return "";
    }

    /** The goods' price now: its price at the shop's running discount, if one runs. */
    static BigDecimal price(Store.Goods g) {
        String rate = discount(g.shopId);
        BigDecimal price = new BigDecimal(g.price);
        return rate.isEmpty() ? price : price.multiply(new BigDecimal(rate)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
    }

    /** The shop's own coupons that are still valid. */
    static List<Store.Coupon> shopCoupons(Store.Shop s) {
        List<Store.Coupon> list = new ArrayList<>();
        for (Store.Coupon c : Store.coupons.values()) {
            if ("shop".equals(c.kind) && c.shopId.equals(s.id) && !CouponApi.expired(c)) list.add(c);
        }
        return list;
    }

    /** The new-member coupons the member can still claim. */
    static List<Store.Coupon> newUserCoupons(Store.Member member) {
        List<Store.Coupon> list = new ArrayList<>();
        for (Store.Coupon c : Store.coupons.values()) {
            if ("newuser".equals(c.kind) && CouponApi.refusal(member, c) == null) list.add(c);
        }
        return list;
    }

    /** The required tastes (choose_mr and bixuan "1", on sale) under a first-level category. */
    static List<Store.Goods> requiredTastes(String typeide) {
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : Store.goods.values()) {
            Store.Category c = Store.categories.get(g.categoryId);
            if (c != null && c.parentId.equals(typeide) && "1".equals(g.choose_mr) && "1".equals(g.bixuan) && "1".equals(g.shelf)) {
                list.add(g);
            }
        }
        return list;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
