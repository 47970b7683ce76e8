// Backend stand-in for "my centre" beyond the account: the text pages (about us, agreements), the H5
// settings page, the app's newest version, account cancellation, the message centre, feedback and
// invitation codes.
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CentreApi {
    private static final String INVITE = "/UserProject/invitationCode";
    /** The order list page's titles by type: all, to pay, to review, after-sale, done. */
    private static final String[] ORDER_PAGES = {"全部订单", "待付款", "待评价", "售后", "已完成"};
    private static final String[] ORDER_STATUS = {"", "待付款", "待发货", "配送中", "已完成"};

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("/marketnormalbusiness/NormalBusiness/ActionLogController/OtherInfo", req -> {
            Store.InfoPage p = Store.infoPages.get(req.param("id"));
            if (p == null) return page("页面不存在", "<p>页面不存在</p>\n");
            return page(p.title, "<h3>" + AddressApi.html(p.title) + "</h3>\n<p>" + AddressApi.html(p.content) + "</p>\n");
        });
        // the H5 settings page: the account it is opened with, and the links into the app's JS bridge
        routes.put("/DgfMiniProgram/MyPage/HYAppSetting/setting", req -> {
            Store.Member m = Store.member(req);
            return page("通用设置", (m == null ? "<p>未登录</p>\n" : "<p>当前账号：" + m.mobile + "</p>\n")
                    + link("Android.cleanCache()", "清除缓存") + link("Android.startPermissionActivity()", "权限设置"));
        });
        // the newest release; its update is forced for an app older than the oldest version that may go on
        routes.put("/center-general-business/general-business/VersionController/getVersion", req -> {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("banben", Store.version.banben);
            r.put("url", Store.version.url);
            r.put("forced_push", older(req.param("version"), Store.version.min) ? "1" : "0");
            return Reply.ok(r);
        });
        // account cancellation: the member whose session (token) names this uid, and its sessions, are gone
        routes.put("/member-important/MemberCancleCOntroller/cancle", req -> {
            Store.Member m = Store.member(req);
            if (m == null || !m.uid.equals(req.param("uid"))) return Reply.notLoggedIn();
            Store.members.remove(m.mobile);
            Store.tokens.values().removeIf(m.mobile::equals);
            return Reply.ok("");
        });
        // the city's messages and, when logged in, the member's own; newest first
        routes.put("/member-general/membergeneral/NewsCenterController/userMassage", req -> {
            Store.Member m = Store.member(req);
            List<Store.Message> list = new ArrayList<>();
            for (Store.Message x : Store.messages) {
                if (x.mobile.isEmpty() ? x.city.equals(req.param("city")) : m != null && x.mobile.equals(m.mobile)) list.add(x);
            }
            list.sort(Comparator.comparing((Store.Message x) -> x.time).reversed());
            return Reply.ok(list);
        });
        routes.put("/member-important/memberimportant/InviteCodeController/addMessage", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (req.param("content").trim().isEmpty()) return Reply.fail("40000", "请输入反馈内容");
            Store.Feedback f = new Store.Feedback();
            f.id = Store.nextId();
            f.mobile = m.mobile;
            f.content = req.param("content").trim();
            f.time = CouponApi.now();
            Store.feedbacks.add(f);
            return Reply.ok(f.id);
        });
        // the member's feedback with customer service's replies, newest first
        routes.put("/member-important/memberimportant/InviteCodeController/queryMessage", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Feedback f : Store.feedbacks) {
                if (!f.mobile.equals(m.mobile)) continue;
                Map<String, String> r = new LinkedHashMap<>();
                r.put("id", f.id);
                r.put("nickname", m.nickname.isEmpty() ? m.mobile : m.nickname);
                r.put("content", f.content);
                r.put("time", f.time);
                r.put("reply", f.reply);
                r.put("reply_time", f.reply_time);
                list.add(0, r);
            }
            return Reply.ok(list);
        });
        routes.put(INVITE, req -> invitePage(req, Store.member(req), ""));
        // binds the inviter's code once; a member cannot invite itself
        routes.put(INVITE + "/bind", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return invitePage(req, null, "");
            String code = req.param("code").trim().toUpperCase();
            Store.Member inviter = null;
            for (Store.Member x : Store.members.values()) {
                if (code(x).equals(code)) inviter = x;
            }
            String note;
            if (!m.inviter.isEmpty()) note = "您已绑定过邀请码";
            else if (inviter == null) note = "邀请码不存在";
            else if (inviter == m) note = "不能填写自己的邀请码";
            else {
                m.inviter = code;
                note = "绑定成功";
            }
            return invitePage(req, m, note);
        });
        routes.put("/DgfMiniProgram/MyOrder/list", CentreApi::orderList);
        routes.put("/DgfMiniProgram/MyOrder/details", req -> {
            Store.Member m = Store.member(req);
            Store.Order o = Store.orders.get(req.param("id"));
            if (m == null || o == null || !o.mobile.equals(m.mobile)) return page("订单详情", "<p>订单不存在</p>\n");
            StringBuilder body = new StringBuilder(order(o));
            body.append("<p>商品 ").append(o.goodsPrice).append(" 包装 ").append(o.packing).append(" 配送 ")
                    .append(o.freeprice).append(" 优惠 ").append(o.reduce).append("</p>\n<p>")
                    .append(AddressApi.html(o.name + " " + o.phone + " " + o.address)).append("</p>\n<p>下单时间 ")
                    .append(o.addTime).append("</p>\n");
            return page("订单详情", body.toString());
        });
        // the member's reviews of its orders, newest first
        routes.put("/UserProject/order/pingjaiList", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return page("我的评价", "<p>请先登录</p>\n");
            StringBuilder body = new StringBuilder();
            for (Store.Review r : Store.reviews) {
                if (!r.mobile.equals(m.mobile)) continue;
                Store.Shop shop = Store.shops.get(r.shopId);
                body.insert(0, "<div class=\"review\"><p>" + AddressApi.html(shop == null ? "" : shop.title) + " " + r.score
                        + "分</p><p>" + AddressApi.html(r.content) + "</p><p>" + r.addTime + "</p></div>\n");
            }
            return page("我的评价", body.length() == 0 ? "<p>暂无评价</p>\n" : body.toString());
        });
    }

    /**
     * The member's orders of one type (0 all, 1 to pay, 2 done and not reviewed, 3 with a refund, 4 done),
     * newest first, each with its links into the app's JS bridge: the shop, paying, the detail page.
     */
    private static Object orderList(Req req) {
        int type = req.param("type").matches("[0-4]") ? Integer.parseInt(req.param("type")) : 0;
        Store.Member m = Store.member(req);
        if (m == null) return page(ORDER_PAGES[type], "<p>请先登录</p>\n");
        StringBuilder body = new StringBuilder();
        for (Store.Order o : Store.orders.values()) {
            if (!o.mobile.equals(m.mobile) || "1".equals(o.deleted)) continue;
            boolean shown = type == 0 || type == 1 && "1".equals(o.status) || type == 2 && "4".equals(o.status) && "0".equals(o.pinglun)
                    || type == 3 && !"0".equals(o.refund) || type == 4 && "4".equals(o.status);
            if (!shown) continue;
            Store.Shop shop = Store.shops.get(o.shopId);
            StringBuilder entry = new StringBuilder("<div class=\"order\">\n")
                    .append(link("Android.postMessageshop(" + AddressApi.js(o.shopId) + "," + AddressApi.js(shop == null ? "" : shop.city) + ")", o.shopTitle))
                    .append(order(o));
            if ("1".equals(o.status)) {
                entry.append(link("Android.onSubmit(" + AddressApi.js(o.sumPrice) + "," + AddressApi.js(o.id) + ","
                        + AddressApi.js(o.shopTitle) + ",'1'," + AddressApi.js(o.delivery) + ")", "去支付"));
            }
            entry.append(link("Android.goOrderDetail(" + AddressApi.js(URLEncoder.encode("https://" + req.host
                    + "/DgfMiniProgram/MyOrder/details?id=" + o.id + "&token=" + req.param("token"), StandardCharsets.UTF_8)) + ")", "订单详情"));
            body.insert(0, entry.append("</div>\n"));
        }
        if (body.length() == 0) body.append("<p>暂无订单</p>\n");
        body.append(link("Android.xiaoxi(" + (req.param("city").matches("\\d+") ? req.param("city") : "0") + ")", "消息"))
                .append(link("Android.goHome()", "去首页"));
        return page(ORDER_PAGES[type], body.toString());
    }

    /** An order's goods lines, amount and state. */
    private static String order(Store.Order o) {
        StringBuilder s = new StringBuilder();
        for (Store.OrderItem i : o.items) {
            s.append("<p>").append(AddressApi.html(i.title + " " + i.kwname)).append(" ×").append(i.quantity).append(" ¥").append(i.price).append("</p>\n");
        }
        String status = o.status.matches("[1-4]") ? ORDER_STATUS[Integer.parseInt(o.status)] : "";
        return s.append("<p>合计 ¥").append(o.sumPrice).append(" ").append(status).append("1".equals(o.pinglun) ? " 已评价" : "")
                .append("</p>\n").toString();
    }

    /** A member's own invitation code. */
    static String code(Store.Member m) {
        return "BZ" + m.uid;
    }

    private static BackendServer.Image invitePage(Req req, Store.Member m, String note) {
        if (m == null) return page("邀请码", "<p>请先登录</p>\n");
        int invited = 0;
        for (Store.Member x : Store.members.values()) {
            if (x.inviter.equals(code(m))) invited++;
        }
        StringBuilder body = new StringBuilder();
        if (!note.isEmpty()) body.append("<p class=\"note\">").append(note).append("</p>\n");
        body.append("<h3>我的邀请码</h3>\n<p id=\"code\">").append(code(m)).append("</p>\n")
                .append("<p>已邀请 ").append(invited).append(" 人</p>\n");
        if (m.inviter.isEmpty()) {
            body.append("<form action=\"").append(INVITE).append("/bind\" method=\"get\">")
                    .append("<input type=\"hidden\" name=\"token\" value=\"").append(AddressApi.html(req.param("token"))).append("\">")
                    .append("<input type=\"hidden\" name=\"mobile\" value=\"").append(m.mobile).append("\">")
                    .append("<input name=\"code\" placeholder=\"填写邀请人的邀请码\"><button type=\"submit\">绑定</button></form>\n");
        } else {
            body.append("<p>邀请人：").append(m.inviter).append("</p>\n");
        }
        return page("邀请码", body.toString());
    }

    private static String link(String call, String text) {
        return "<p><a href=\"javascript:void(0)\" onclick=\"" + AddressApi.html(call) + "\">" + AddressApi.html(text) + "</a></p>\n";
    }

    static BackendServer.Image page(String title, String body) {
        String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + AddressApi.html(title)
                + "</title></head><body>\n" + body + "</body></html>\n";
        return new BackendServer.Image("text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }


    /** Whether version name a (such as 3.5.0) comes before b, part by part. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }
}
