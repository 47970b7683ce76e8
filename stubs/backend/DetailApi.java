// Backend stand-in: a goods' detail (limits, time of sale, open group buys, its H5 detail page), a shop's licence
// pictures (ShopApi answers its profile and reviews), the bargain on a goods, and group buys (the open ones of a
// goods, the share of a join, the group-buy order that starts or joins one).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailApi {
    private static final String PHP = "/service/index.php?controller=";
    /** How long a group buy stays open after it is started (s). */
    static final long GROUP_TIME = 24 * 3600;

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(PHP + "market_thing1", req -> {
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            if (g == null || !"1".equals(g.shelf)) return Reply.fail("40004", "商品已下架");
            Store.Member m = Store.member(req);
            Store.Shop shop = Store.shops.get(g.shopId);
            Map<String, Object> goods = ShopApi.goods(g);
            goods.put("is_active", g.isActive);
            goods.put("canbuy_num", g.limit);
            goods.put("total", String.valueOf(m == null ? 0 : bought(m.mobile, g.id)));
            goods.put("overtime", g.overtime);
            goods.put("group_meals", g.groupMeals);
            goods.put("u_num", g.groupSize);
            goods.put("spell_price", g.spellPrice);
            goods.put("x_num", g.groupLimit);
            goods.put("spell_id", g.id);// a goods has one group buy, known by the goods
            goods.put("ptxz", g.ptxz);
            goods.put("spell", spell(g));
            int joined = 0;
            for (Store.Group x : open(g.id)) joined += x.mobiles.size();
            goods.put("gong", joined + "人正在拼单");
            Map<String, String> market = new LinkedHashMap<>();
            market.put("title", shop.title);
            market.put("address", shop.address);
            market.put("mobile", tel(shop));
            market.put("delivery", shop.delivery);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("goods", goods);
            r.put("market", market);
            return Reply.ok(r);
        });
        // the address of the goods' H5 detail page
        routes.put(PHP + "get_goods_detail", req -> {
            if (!Store.goods.containsKey(req.param("goods_id"))) return Reply.fail("40004", "商品不存在");
            return Reply.ok("http://api.example/goods/detail?goods_id=" + req.param("goods_id"));
        });
        routes.put("/goods/detail", req -> {
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(html(g.title)).append("</title></head><body>\n<p>").append(html(g.content)).append("</p>\n");
            for (String pic : g.pics.split(",")) {
                if (!pic.isEmpty()) page.append("<img src=\"/").append(html(pic)).append("\" width=\"100%\">\n");
            }
            return new BackendServer.Image("text/html; charset=utf-8",
                    page.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
        });

        // a shop's licence pictures
        routes.put("/member-general/membergeneral/ShopRightViewController/shopZiZhi", req -> {
            Store.Shop shop = Store.shops.get(req.param("market_id"));
            if (shop == null) return Reply.fail("40004", "店铺不存在");
            return Reply.ok(shop.zizhi);
        });
        // the member's bargain on a goods; kan "1" cuts a tenth of what is above 1 yuan, once a member
        routes.put(PHP + "kanjia", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            if (g == null || !"3".equals(g.groupMeals)) return Reply.fail("40004", "该商品不参加砍价");
            Store.Bargain b = Store.bargains.get(m.mobile + "/" + g.id);
            if ("1".equals(req.param("kan"))) {
                if (b != null) return Reply.fail("40005", "您已经砍过了");
                long cents = Math.round(Double.parseDouble(g.price) * 100);
                if (cents <= 100) return Reply.fail("40005", "已是最低价");
                long cut = Math.max(1, (cents - 100) / 10);
                b = new Store.Bargain();
                b.price = money(cents - cut);
                b.cut = money(cut);
                Store.bargains.put(m.mobile + "/" + g.id, b);
            }
            Map<String, String> r = new LinkedHashMap<>();
            r.put("title", g.title);
            r.put("lbpic", g.lbpic);
            r.put("original_price", g.price);
            r.put("price", b == null ? g.price : b.price);
            r.put("cut", b == null ? "" : b.cut);
            return Reply.ok(r);
        });

        // the open group buys of a goods
        routes.put(PHP + "spell_more", req -> {
            if (Store.member(req) == null) return Reply.notLoggedIn();
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            if (g == null || !"5".equals(g.groupMeals)) return Reply.fail("40004", "该商品没有拼团");
            Map<String, Object> goods = ShopApi.goods(g);
            goods.put("spell", spell(g));
            return Reply.ok(java.util.Collections.singletonMap("goods", goods));
        });
        // the share of a group buy about to be started (tuan_id "0") or joined
        routes.put(PHP + "spell_moba", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            String refusal = refusal(m, g, req.param("tuan_id"));
            if (refusal != null) return Reply.fail("40005", refusal);
            Store.Group x = Store.groups.get(req.param("tuan_id"));
            int missing = Integer.parseInt(g.groupSize) - (x == null ? 0 : x.mobiles.size());
            Map<String, String> r = new LinkedHashMap<>();
            r.put("moba_id", Store.nextId());
            r.put("imgs", g.lbpic);
            r.put("title", "¥" + g.spellPrice + " 拼" + g.title);
            r.put("miaoshu", "还差" + missing + "人成团");
            r.put("url", "http://api.example/goods/detail?goods_id=" + g.id);
            return Reply.ok(r);
        });
        // a group-buy order: starts a group (tuan_id "0") or joins one; the member's place is kept while it is unpaid
        routes.put(PHP + "spell_order", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Store.Goods g = Store.goods.get(req.param("goods_id"));
            String refusal = refusal(m, g, req.param("tuan_id"));
            if (refusal != null) return Reply.fail("40005", refusal);
            int number = req.param("number").matches("\\d+") ? Integer.parseInt(req.param("number")) : 0;
            if (number < 1 || number > Integer.parseInt(g.groupLimit)) return Reply.fail("40000", "拼团限制" + g.groupLimit + "份");
            if (number > Integer.parseInt(g.stock)) return Reply.fail("40000", "库存不足");
            Map<String, String> address = null;
            for (Map<String, String> a : m.addresses) if (a.get("id").equals(req.param("address_id"))) address = a;
            if (address == null) return Reply.fail("40000", "请选择收货地址");
            Store.Group x = Store.groups.get(req.param("tuan_id"));
            if (x == null) {
                x = new Store.Group();
                x.id = Store.nextId();
                x.goodsId = g.id;
                x.expires = now() + GROUP_TIME;
                Store.groups.put(x.id, x);
            }
            x.mobiles.add(m.mobile);
            Store.Shop shop = Store.shops.get(g.shopId);
            Store.Order o = new Store.Order();
            o.id = Store.nextId();
            o.mobile = m.mobile;
            o.shopId = shop.id;
            o.shopTitle = shop.title;
            o.ific = "6";
            o.tuanId = x.id;
            o.goodsPrice = money(Math.round(Double.parseDouble(g.spellPrice) * 100) * number);
            o.sumPrice = o.goodsPrice;
            o.name = address.get("name");
            o.phone = address.get("phone");
            o.address = address.get("address") + address.get("address_detailed");
            o.note = req.param("note");
            o.addTime = CouponApi.now();
            Store.OrderItem item = new Store.OrderItem();
            item.goodsId = g.id;
            item.title = g.title;
            item.pic = g.lbpic;
            item.price = g.spellPrice;
            item.quantity = String.valueOf(number);
            o.items.add(item);
            Store.orders.put(o.id, o);
            Map<String, String> r = new LinkedHashMap<>();
            r.put("order_id", o.id);
            r.put("price", o.sumPrice);
            r.put("title", o.shopTitle);
            return Reply.ok(r);
        });
    }

    /** Why the member may not start (tuan_id "0") or join the group buy of the goods, or null. */
    private static String refusal(Store.Member m, Store.Goods g, String tuanId) {
        if (g == null || !"5".equals(g.groupMeals) || !"1".equals(g.shelf)) return "该商品没有拼团";
        if ("0".equals(tuanId)) return null;
        Store.Group x = Store.groups.get(tuanId);
        if (x == null || !x.goodsId.equals(g.id)) return "拼团不存在";
        if (x.mobiles.contains(m.mobile)) return "您已在该团中";
        if (x.mobiles.size() >= Integer.parseInt(g.groupSize)) return "该团已满员";
        if (x.expires <= now()) return "该团已结束";
        return null;
    }

    /** The open group buys of a goods as the detail and the group-buy list read them. */
    private static List<Map<String, String>> spell(Store.Goods g) {
        List<Map<String, String>> spell = new ArrayList<>();
        for (Store.Group x : open(g.id)) {
            Store.Member first = Store.members.get(x.mobiles.get(0));
            long left = x.expires - now();
            Map<String, String> s = new LinkedHashMap<>();
            s.put("tuan_id", x.id);
            s.put("img", first.pic);
            s.put("title", first.nickname.isEmpty() ? first.mobile.substring(0, 3) + "****" + first.mobile.substring(7) : first.nickname);
            s.put("x_num", "还差" + (Integer.parseInt(g.groupSize) - x.mobiles.size()) + "人");
            s.put("time", String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
            spell.add(s);
        }
        return spell;
    }

    /** The group buys of a goods that are neither full nor over, oldest first. */
    static List<Store.Group> open(String goodsId) {
        List<Store.Group> r = new ArrayList<>();
        Store.Goods g = Store.goods.get(goodsId);
        for (Store.Group x : Store.groups.values()) {
            if (x.goodsId.equals(goodsId) && x.expires > now() && x.mobiles.size() < Integer.parseInt(g.groupSize)) r.add(x);
        }
        return r;
    }

    /** How many of a goods the member has ordered (orders not deleted or refunded). */
    static int bought(String mobile, String goodsId) {
        int n = 0;
        for (Store.Order o : Store.orders.values()) {
            if (!o.mobile.equals(mobile) || "1".equals(o.deleted) || !"0".equals(o.refund)) continue;
            for (Store.OrderItem i : o.items) if (i.goodsId.equals(goodsId)) n += Integer.parseInt(i.quantity);
        }
        return n;
    }

    private static String tel(Store.Shop shop) {
        return shop.tel.isEmpty() ? shop.owner : shop.tel;
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
