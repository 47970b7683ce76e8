// Backend stand-in: the state it keeps while it runs (users and tokens, codes, images, shops, goods, ...).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** A member as the app reads it (global.User) plus what the server keeps. */
    public static class Member {
        public String uid, mobile, password, nickname = "", alias = "", age = "", email = "", sex = "",
                pic = "", census_address = "", address = "", shops_id = "0";
        public List<Map<String, String>> addresses = new ArrayList<>();
    }

    /** A shop; its owner is the member whose mobile it names (that member's shops_id is the shop's id). */
    public static class Shop {
        public String id, owner = "", city = "1", title, notice = "", logo = "", typeid = "1",
                delivery = "0", postage = "0", open = "1", openTime = "08:00", closeTime = "22:00", xx = "", yy = "";
    }

    /** A shop's goods category: first level with parentId "0", second level under a first one. */
    public static class Category {
        public String id, shopId, parentId = "0", name;
    }

    /** A goods of a shop, in a second-level category; shelf "1" on sale, "0" in the warehouse. */
    public static class Goods {
        public String id, shopId, categoryId, title, price, originalPrice = "", pic = "", content = "",
                stock = "0", sales = "0", packing = "0", shelf = "1";
    }

    public static final Map<String, Member> members = new LinkedHashMap<>();   // by mobile
    public static final Map<String, Shop> shops = new LinkedHashMap<>();       // by id
    public static final Map<String, Category> categories = new LinkedHashMap<>(); // by id
    public static final Map<String, Goods> goods = new LinkedHashMap<>();      // by id
    public static final Map<String, String> tokens = new LinkedHashMap<>();    // token -> mobile
    public static final Map<String, String> captchas = new LinkedHashMap<>();  // captcha id -> code
    public static final Map<String, String> smsCodes = new LinkedHashMap<>();  // mobile -> code
    public static final Map<String, byte[]> images = new LinkedHashMap<>();    // path -> bytes
    private static int nextId = 1;

    /** The starting catalogue (seed.json beside this class): shop owners, their shops, categories and goods. */
    static synchronized void seed() throws java.io.IOException {
        try (java.io.Reader in = new java.io.InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                java.nio.charset.StandardCharsets.UTF_8)) {
            Seed seed = new com.google.gson.Gson().fromJson(in, Seed.class);
            for (Member m : seed.members) members.put(m.mobile, m);
            for (Shop x : seed.shops) shops.put(x.id, x);
            for (Category x : seed.categories) categories.put(x.id, x);
            for (Goods x : seed.goods) goods.put(x.id, x);
            nextId = 1000;
        }
    }

    private static class Seed {
        List<Member> members;
        List<Shop> shops;
        List<Category> categories;
        List<Goods> goods;
    }

    public static synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public static synchronized String newToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        return token;
    }

    /** The member that the request's token (and mobile, where sent) names, or null. */
    public static synchronized Member member(Req req) {
        String mobile = tokens.get(req.param("token"));
        if (mobile == null) return null;
        if (!req.param("mobile").isEmpty() && !req.param("mobile").equals(mobile)) return null;
        return members.get(mobile);
    }
}
