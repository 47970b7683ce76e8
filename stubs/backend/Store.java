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
        /** The invitation code of the member who invited this one ("" until one is bound). */
        public String inviter = "";
        public boolean redpack;                                                 // the new-user red packet taken
        public List<Map<String, String>> addresses = new ArrayList<>();
        /** Points (金豆) held; the day of the last sign-in (yyyy-MM-dd) and the days signed in a row up to it. */
        public int integral;
        public String signDate = "";
        public int signDays;
        /** Favourites: ids of goods and of shops. */
        public List<String> favoriteGoods = new ArrayList<>(), favoriteShops = new ArrayList<>();
    }

    /**
     * A shop; its owner is the member whose mobile it names (that member's shops_id is the shop's id).
     * delivery is the least goods total it takes an order for, postage its delivery fee; choose "1" when an
     * order must hold one of the required tastes of its categories; vr the address of its VR page.
     */
    public static class Shop {
        public String id, owner = "", city = "1", title, notice = "", logo = "", typeid = "1",
                delivery = "0", postage = "0", open = "1", openTime = "08:00", closeTime = "22:00", xx = "", yy = "",
                address = "", bglogo = "", vr = "", choose = "0", mark = "5.0";
        /** the shop's contact phone, shown to buyers; the owner's mobile until the owner sets one */
        public String tel = "";
        /** The shop's licence pictures (name, pic). */
        public List<Map<String, String>> zizhi = new ArrayList<>();
    }

    /** A shop's goods category: first level with parentId "0", second level under a first one. */
    public static class Category {
        public String id, shopId, parentId = "0", name;
    }

    /**
     * A goods of a shop, in a second-level category; shelf "1" on sale, "0" in the warehouse. choose_mr "1"
     * a taste (e.g. spiciness) rather than a dish, bixuan "1" a taste an order must hold one of in its
     * category (when the shop's choose is "1"); specs the sizes or flavours to pick one of when adding it.
     */
    public static class Goods {
        public String id, shopId, categoryId, title, price, originalPrice = "", pic = "", content = "",
                stock = "0", sales = "0", packing = "0", shelf = "1", choose_mr = "0", bixuan = "0";
        public List<String> specs = new ArrayList<>();
        /** pic: the main pictures, comma-separated; lbpic: the list picture; pics: the detail pictures */
        public String lbpic = "", pics = "", recommend = "0";
        /**
         * Product detail: isActive "1" limits a member to limit of it; overtime ends its sale (s since 1970, "" never);
         * groupMeals "3" it can be bargained down, "5" it is sold in group buys of groupSize members at spellPrice,
         * at most groupLimit each, ptxz the group's notes.
         */
        public String isActive = "0", limit = "0", overtime = "", groupMeals = "0", groupSize = "2", spellPrice = "",
                groupLimit = "1", ptxz = "";
    }

    /** A shop's offer: kind "discount" (a rate in 折 on all goods) or "full" (reduce off an order of at least full); open "1" running, "0" ended. */
    public static class Offer {
        public String id, shopId, kind, discount = "", full = "", reduce = "", open = "1";
    }

    /** A line of a shop's account: one day's takings settled (orders, turnover), paid out to the owner ("1") or not yet ("0"). */
    public static class Settlement {
        public String id, shopId, day, settledAt, orders = "0", turnover = "0", paid = "0";
    }

    /** A courier (express) station of a city, where parcels are handed in. */
    public static class Station {
        public int id, city, range;
        public double xx, yy;
        public long add_man_id;
        public String name, map_address = "", detailed = "", add_man = "", add_time = "";
    }

    /**
     * A coupon that a shop or the platform offers. kind "voucher": the voucher market's (couponType "1" cash, muchv
     * yuan off; "2" a discount of discount 折), had as typeid says: "1" free, "2" free, used on a spend of
     * consumption, "3" bought for pay, "4" free from member level V{level}; "shop": a shop's own coupon, muchv off
     * an order of at least consumption; "newuser": the platform's coupons a new member claims at once; "redpacket":
     * a red packet's coupon. Valid from openTime to overTime (yyyy-MM-dd[ HH:mm]); numb of them in all, each
     * member holds at most perMember; categoryId is its voucher category (CouponApi.CATEGORIES).
     */
    public static class Coupon {
        public String id, kind = "voucher", shopId = "0", city = "1", categoryId = "0", title = "", couponType = "1",
                typeid = "1", muchv = "0", discount = "", consumption = "0", pay = "0", level = "0",
                openTime = "", overTime = "", content = "", pic = "", notice = "";
        public int numb = 100, perMember = 1;
    }

    /**
     * A coupon a member holds (claimed, given or bought). only is the code on its QR that the shop scans;
     * status "0" unused, "2" used (useTime, and the order it went to). A bought one is its own order (its id)
     * and counts only once paid.
     */
    public static class MemberCoupon {
        public String id, couponId, mobile, only, addTime, status = "0", useTime = "", orderId = "";
        public boolean paid = true;
    }

    /** A goods members exchange points for: type "1" points only, "2" points plus price in cash; tual "1" virtual, "0" sent to an address. */
    public static class PointsGoods {
        public String id, title, pics = "", content = "", type = "1", tual = "0", price = "0", addTime = "";
        public int integral, repertory, exchange;
    }

    /** A change of a member's points: integral_type "1" earned, "2" spent; integral_number is signed. */
    public static class PointsRecord {
        public String id, mobile, title, integral_type, add_time;
        public int integral_number;
    }

    /**
     * An exchange of points for a goods: status "1" unpaid (its cash part), "2" to ship, "3" shipped, "4" received;
     * the delivery address of a goods that is sent (tual "0").
     */
    public static class Exchange {
        public String id, mobile, goodsId, title, price = "0", status, addTime, addressName = "", addressMobile = "",
                address = "";
        public int integral;
        public boolean sent;
    }

    /**
     * An order a member placed in a shop at checkout. status "1" unpaid, "2" paid and not sent yet
     * (statusxz "5"/"6"/"7" its sub-states), "3" sent, "4" done; ific "3" a shop order. Amounts are
     * text with two decimals: sumPrice = goodsPrice + packing + freeprice - reduce.
     */
    public static class Order {
        public String id, mobile, shopId, shopTitle, status = "1", statusxz = "", ific = "3",
                goodsPrice = "0", packing = "0", freeprice = "0", reduce = "0", sumPrice = "0",
                name = "", phone = "", address = "", note = "", addTime = "", delivery = "1",
                booking = "0", bookingtime = "", is_yz_sm = "0", user_code = "", pinglun = "0", refund = "0";
        /** "1" once its buyer deleted it from the order lists. */
        public String deleted = "0";
        public List<OrderItem> items = new ArrayList<>();
        /** The group buy (Group id) a group-buy order (ific "6") joined or started. */
        public String tuanId = "";
        /** When its delivery steps were reached, by the names the order-status bubble reads (fahuo_time, shouhuo_time). */
        public Map<String, String> times = new LinkedHashMap<>();
    }

    /** One goods line of an order (kwname its taste or spec; send "1" a free gift). */
    public static class OrderItem {
        public String goodsId, title, pic = "", price, quantity, kwid = "", kwname = "", send = "0";
    }

    /** A buyer's review of a finished order; score 1 to 5. */
    public static class Review {
        public String id, orderId, shopId, mobile, score, content, addTime;
    }

    /**
     * A message of the message centre, to one member (mobile) or, with mobile "", to everyone in the
     * city. flag: 1 opens the home page, 2 shows the text (title), 3 and 4 open the shop (shop_id).
     */
    public static class Message {
        public String id, mobile = "", city = "", flag = "2", title, shop_id = "", vr = "", time = "";
    }

    /** A member's feedback and customer service's reply to it. */
    public static class Feedback {
        public String id, mobile, content, time, reply = "", reply_time = "";
    }

    /** A text page the app shows (about us, agreements, privacy policy), by the id its URL names. */
    public static class InfoPage {
        public String id, title, content;
    }

    /**
     * The newest release of the app: its versionCode, its package, and the oldest version name that may go on
     * without it (an older one must update: forced_push).
     */
    public static class Version {
        public String banben, url, min = "0";
    }

    /** A group buy of a goods: its members' mobiles, the first one started it; open until expires (s) or full. */
    public static class Group {
        public String id, goodsId;
        public long expires;
        public List<String> mobiles = new ArrayList<>();
    }

    /** A member's bargain on a goods: the price it is down to and the last cut. */
    public static class Bargain {
        public String price, cut = "";
    }

    /**
     * A payment asked of Alipay or WeChat Pay (channel "alipay", "weixin") for an order; status "0" until the
     * payment service reports it made, which its stand-ins never do.
     */
    public static class Payment {
        public String id, orderId, mobile, channel, amount, addTime, status = "0";
    }

    /** A courier and where he is now (xx latitude, yy longitude). */
    public static class Rider {
        public String id, name, mobile, xx, yy;
    }

    public static final Map<String, Rider> riders = new LinkedHashMap<>();     // by id
    public static final Map<String, Group> groups = new LinkedHashMap<>();     // by id
    public static final Map<String, Bargain> bargains = new LinkedHashMap<>(); // by mobile + "/" + goods id
    public static final Map<String, Payment> payments = new LinkedHashMap<>(); // by id
    public static final Map<String, Member> members = new LinkedHashMap<>();   // by mobile
    public static final Map<String, Shop> shops = new LinkedHashMap<>();       // by id
    public static final Map<String, Category> categories = new LinkedHashMap<>(); // by id
    public static final Map<String, Goods> goods = new LinkedHashMap<>();      // by id
    public static final Map<String, Coupon> coupons = new LinkedHashMap<>();  // by id
    public static final Map<String, MemberCoupon> memberCoupons = new LinkedHashMap<>(); // by id
    public static final Map<String, PointsGoods> pointsGoods = new LinkedHashMap<>(); // by id
    public static final List<PointsRecord> pointsRecords = new ArrayList<>();
    public static final Map<String, Exchange> exchanges = new LinkedHashMap<>(); // by id
    public static final Map<String, Order> orders = new LinkedHashMap<>();     // by id
    public static final List<Review> reviews = new ArrayList<>();
    public static final Map<String, Offer> offers = new LinkedHashMap<>();      // by id
    public static final Map<String, Settlement> settlements = new LinkedHashMap<>(); // by id
    public static final List<Station> stations = new ArrayList<>();
    public static final Map<String, Integer> events = new LinkedHashMap<>();   // the app's action reports, by event
    public static final Map<String, String> tokens = new LinkedHashMap<>();    // token -> mobile
    public static final Map<String, String> captchas = new LinkedHashMap<>();  // captcha id -> code
    public static final Map<String, String> smsCodes = new LinkedHashMap<>();  // mobile -> code
    public static final Map<String, byte[]> images = new LinkedHashMap<>();    // path -> bytes
    public static final List<Message> messages = new ArrayList<>();
    public static final List<Feedback> feedbacks = new ArrayList<>();
    public static final Map<String, InfoPage> infoPages = new LinkedHashMap<>(); // by id
    public static Version version = new Version();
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
            for (Coupon x : seed.coupons) coupons.put(x.id, x);
            for (PointsGoods x : seed.pointsGoods) pointsGoods.put(x.id, x);
            pointsRecords.addAll(seed.pointsRecords);
            for (Exchange x : seed.exchanges) exchanges.put(x.id, x);
            for (MemberCoupon x : seed.memberCoupons) memberCoupons.put(x.id, x);
            for (Order x : seed.orders) orders.put(x.id, x);
            reviews.addAll(seed.reviews);
            messages.addAll(seed.messages);
            feedbacks.addAll(seed.feedbacks);
            for (InfoPage x : seed.infoPages) infoPages.put(x.id, x);
            version = seed.version;
            for (Rider x : seed.riders) riders.put(x.id, x);
            for (Offer x : seed.offers) offers.put(x.id, x);
            for (Settlement x : seed.settlements) settlements.put(x.id, x);
            stations.addAll(seed.stations);
            nextId = 1000;
        }
    }

    private static class Seed {
        List<Member> members;
        List<Shop> shops;
        List<Category> categories;
        List<Goods> goods;
        List<Coupon> coupons;
        List<PointsGoods> pointsGoods;
        List<PointsRecord> pointsRecords;
        List<Exchange> exchanges;
        List<MemberCoupon> memberCoupons = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Message> messages;
        List<Feedback> feedbacks;
        List<InfoPage> infoPages;
        Version version;
        List<Rider> riders;
        List<Offer> offers;
        List<Settlement> settlements;
        List<Station> stations;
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
