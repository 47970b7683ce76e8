// Backend stand-in: a member's favourite goods and shops (list, add a shop, delete several at once).
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FavoriteApi {
    private static final String PHP = "/service/index.php?controller=";

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(PHP + "favorite", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            List<Map<String, String>> rows = new ArrayList<>();
            for (String id : m.favoriteGoods) {
                Store.Goods g = Store.goods.get(id);
                if (g == null) continue;
                Store.Shop s = Store.shops.get(g.shopId);
                Map<String, String> r = new LinkedHashMap<>();
                r.put("favorite_id", id);
                r.put("product_id", id);
                r.put("title", g.title);
                r.put("pic", g.pic);
                r.put("price", g.price);
                r.put("shops_id", g.shopId);
                r.put("shops_title", s == null ? "" : s.title);
                r.put("address", s == null ? "" : s.address);
                r.put("is_mall", "0");
                r.put("farm", "2"); // a shop's goods, opened in the goods detail
                rows.add(r);
            }
            return Reply.ok(rows);
        });
        routes.put(PHP + "favorite&action=del", req -> remove(req, "product_id", true));
        routes.put(PHP + "favorite_shops", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            List<Map<String, String>> rows = new ArrayList<>();
            for (String id : m.favoriteShops) {
                Store.Shop s = Store.shops.get(id);
                if (s == null) continue;
                Map<String, String> r = new LinkedHashMap<>();
                r.put("favorite_id", id);
                r.put("id", id);
                r.put("title", s.title);
                r.put("pic", s.logo);
                r.put("address", s.address);
                r.put("is_mall", "0");
                r.put("farm", "2"); // a shop, opened in the shop page
                rows.add(r);
            }
            return Reply.ok(rows);
        });
        routes.put(PHP + "favorite_shops&action=add", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (!Store.shops.containsKey(req.param("shop_id"))) return Reply.fail("40004", "店铺不存在");
            if (!m.favoriteShops.contains(req.param("shop_id"))) m.favoriteShops.add(req.param("shop_id"));
            return Reply.ok(req.param("shop_id"));
        });
        routes.put(PHP + "favorite_shops&action=del", req -> remove(req, "shop_id", false));
    }

    /** Takes the ids given ("12,34") off the member's favourite goods or shops. */
    private static Object remove(Req req, String name, boolean goods) {
        Store.Member m = Store.member(req);
        if (m == null) return Reply.notLoggedIn();
        List<String> ids = Arrays.asList(req.param(name).split(","));
        List<String> favorites = goods ? m.favoriteGoods : m.favoriteShops;
        if (!favorites.removeAll(ids)) return Reply.fail("40004", "收藏不存在");
        return Reply.ok(req.param(name));
    }
}
