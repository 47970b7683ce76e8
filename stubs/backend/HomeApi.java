// Backend stand-in for the start and the home tab: cities and their service data, the H5 home page
// built from the shops of a city, ads, the new-user red packet, the
// merchant pre-check and the app's action reports.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class HomeApi {
    private static final String MEMBER = "/member-important/memberimportant/";

    static void register(Map<String, BackendServer.Handler> routes) throws Exception {
        // ad pictures: 1 my centre's banner, 2 the start-up ad
        Store.images.put("/ads/1.png", solid(new Color(0x2E7D32)));
        Store.images.put("/ads/2.png", solid(new Color(0xF9203A)));
        // the city a place lies in (by name: district or its city, else the nearest by position), with the place's position
        routes.put("/center-general-business/centergeneral/SendCityController/city", req -> {
            String[] city = null;
            for (String[] c : AddressApi.CITIES) {
                if (c[1].equals(req.param("city_name")) || c[1].equals(req.param("parent_city_name"))) city = c;
            }
            if (city == null && req.param("xx").matches("-?[\\d.]+") && req.param("yy").matches("-?[\\d.]+")) {
                double x = Double.parseDouble(req.param("xx")), y = Double.parseDouble(req.param("yy")), best = Double.MAX_VALUE;
                for (String[] c : AddressApi.CITIES) {
                    double d = Math.hypot(Double.parseDouble(c[2]) - x, Double.parseDouble(c[3]) - y);
                    if (d < best) {
                        best = d;
                        city = c;
                    }
                }
            }
            if (city == null) return Reply.fail("40004", "未开通的城市");
            Map<String, String> info = cityInfo(city);
            if (req.param("xx").matches("-?[\\d.]+") && req.param("yy").matches("-?[\\d.]+")) {
                info.put("xx", req.param("xx")); // the place itself, where it was given
                info.put("yy", req.param("yy"));
            }
            return Reply.ok(info);
        });
        routes.put("/center-general-business/centergeneral/GetCityInfoController/getCityInfo", req -> {
            String[] city = city(req.param("city"));
            return city == null ? Reply.fail("40004", "未开通的城市") : Reply.ok(cityInfo(city));
        });
        routes.put(MEMBER + "PageIndexController/App", HomeApi::homePage);
        // the home page while no city is chosen: its link opens the app's city picker
        routes.put("/UserProject/selectCity/dizhi", req -> CentreApi.page("首页", "<p>请先选择您所在的城市</p>\n" + link("选择城市", "Android.postMessage('','6','','','','')")));
        routes.put(MEMBER + "AdvertisingController/advertising", req -> {
            String pic = "ads/" + req.param("type") + ".png";
            if (!Store.images.containsKey("/" + pic)) return Reply.fail("40004", "暂无广告");
            return Reply.ok(Map.of("pic", pic));
        });
        // a member's red packet for new users, given once
        routes.put(MEMBER + "LoginController/RepackNewuser", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (m.redpack) return Reply.fail("40001", "红包已领取");
            m.redpack = true;
            Map<String, Object> r = Reply.ok("");
            r.put("string", "新人红包已放入您的账户");
            r.put("image", "ads/2.png");
            return r;
        });
        // may the member apply to open a shop: status 0 not yet a merchant, 1 with the reason why not
        routes.put("/center-important-business/centerimportant/Market/PreRegister", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, String> r = new LinkedHashMap<>();
            r.put("status", "0".equals(m.shops_id) ? "0" : "1");
            r.put("msg", "0".equals(m.shops_id) ? "" : "您已是商家，请使用商家版管理店铺");
            return Reply.ok(r);
        });
        // my centre: the member's picture and name, and how many of its orders are to pay (status1), to review
        // (status2), in a refund (status3) and done (status4)
        routes.put(MEMBER + "MyInterface/MyInterface", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            int[] n = new int[4];
            for (Store.Order o : Store.orders.values()) {
                if (!o.mobile.equals(m.mobile) || "1".equals(o.deleted)) continue;
                if ("1".equals(o.status)) n[0]++;
                if ("4".equals(o.status) && "0".equals(o.pinglun)) n[1]++;
                if (!"0".equals(o.refund)) n[2]++;
                if ("4".equals(o.status)) n[3]++;
            }
            Map<String, String> r = new LinkedHashMap<>();
            r.put("pic", m.pic);
            r.put("nickname", m.nickname.isEmpty() ? m.mobile : m.nickname);
            for (int i = 0; i < 4; i++) r.put("status" + (i + 1), String.valueOf(n[i]));
            return Reply.ok(r);
        });
        // the member's order under way (paid, not finished, the newest): when each delivery step was reached, "0" not yet
        routes.put(MEMBER + "OrderStatusController/selestOrderStatus", req -> {
            Store.Order current = null;
            for (Store.Order o : Store.orders.values()) {
                Store.Member m = Store.members.get(o.mobile);
                if (m != null && m.uid.equals(req.param("uid")) && o.status.matches("[23]") && "0".equals(o.refund)) current = o;
            }
            if (current == null) return Reply.fail("40004", "暂无进行中的订单");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("add_time", current.addTime);
            r.put("support_time", current.addTime);
            for (String step : new String[]{"wancheng_time", "single_time", "rider_time", "out_time", "arrive_time", "fahuo_time", "shouhuo_time"}) {
                r.put(step, current.times.getOrDefault(step, "0"));
            }
            return Reply.ok(r);
        });
        // the home page reports that it offered the new-member coupons
        routes.put(MEMBER + "RedpacketCouponController/updateTime", req -> Store.member(req) == null ? Reply.notLoggedIn() : Reply.ok(""));
        // the app's action reports (start, opengoods, openshop), kept by event
        routes.put("/service/index.php?controller=caozuo", req -> {
            Store.events.merge(req.param("event"), 1, Integer::sum);
            return Reply.ok("");
        });
    }

    static String[] city(String id) {
        for (String[] c : AddressApi.CITIES) if (c[0].equals(id)) return c;
        return null;
    }

    private static Map<String, String> cityInfo(String[] c) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", c[0]);
        m.put("name", c[1]);
        m.put("xx", c[2]);
        m.put("yy", c[3]);
        m.put("center_service", "https://jcenter.shopdemo.example/");
        m.put("service", "http://api.example/");
        m.put("image_service", "http://api.example/");
        m.put("memeberImportant", "https://jmember.shopdemo.example/member-important/");
        m.put("colours", "F9203A");
        m.put("translate_mobile", "0316-800" + c[0]);
        m.put("mobile_service", "400-600-000" + c[0]);
        m.put("promotions", "1");
        return m;
    }

    /** The H5 home page of a city: its shop categories, shops and goods on sale; links call the app's bridge. */
    private static BackendServer.Image homePage(Req req) {
        String[] city = city(req.param("city"));
        StringBuilder p = new StringBuilder();
        p.append(link("切换城市", "Android.postMessage('','6','','','','')"));
        if (city == null) {
            p.append("<p>当前城市暂未开通</p>\n");
        } else {
            p.append("<h2>").append(city[1]).append("</h2>\n");
            p.append(link("搜索水果", "Android.zhuanTiSearch('水果')"));
            p.append(link("新人优惠券", "Android.postMessage('','8','','','','')"));
            p.append(link("活动专区", "Android.postMessage('','4','','','','" + "https://vuser.shopdemo.example/UserProject/promotions/index?city=" + city[0] + "')"));
            p.append(link("超市", "Android.postMessage('1','2','','','','')")).append(link("便利店", "Android.postMessage('2','2','','','','')"));
            for (Store.Shop s : Store.shops.values()) {
                if (!s.city.equals(city[0])) continue;
                p.append(link("【" + s.title + "】", "Android.postMessage('" + s.id + "','1','','','','')"));
                for (Store.Goods g : Store.goods.values()) {
                    if (g.shopId.equals(s.id) && "1".equals(g.shelf)) {
                        p.append(link(g.title + " ¥" + g.price, "Android.postMessage('" + s.id + "','3','" + g.categoryId + "','','" + g.id + "','')"));
                    }
                }
            }
        }
        p.append(link("下载最新版", "Android.downloadByBrowser('" + Store.version.url + "')"));
        return CentreApi.page("首页", p.toString());
    }

    private static String link(String text, String call) {
        return "<p><a href=\"javascript:void(0)\" onclick=\"" + AddressApi.html(call) + "\">" + AddressApi.html(text) + "</a></p>\n";
    }

    private static byte[] solid(Color color) throws Exception {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
