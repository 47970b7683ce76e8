// Backend stand-in: the member's delivery addresses (list, add, edit, set default, delete) and the
// H5 city picker page (selectCity) whose links hand the chosen place to the app's JS bridge.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressApi {
    private static final String PATH = "/member-general/membergemeral/AddressController/";
    /** The fields of an address as the app reads it (bean.AddressBean), besides id and isdefault. */
    private static final String[] FIELDS = {"name", "phone", "address", "address_detailed", "xx", "yy"};
    /** The cities the picker lists: id, name, latitude (xx), longitude (yy). */
    static final String[][] CITIES = {
            {"1", "北京市", "39.9042", "116.4074"},
            {"2", "天津市", "39.0842", "117.2009"},
            {"3", "石家庄市", "38.0428", "114.5149"},
            {"4", "保定市", "38.8739", "115.4646"},
            {"5", "廊坊市", "39.5380", "116.6838"}};

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put(PATH + "addressList", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            return Reply.ok(m.addresses);
        });
        routes.put(PATH + "addAddress", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            String wrong = check(req);
            if (wrong != null) return Reply.fail("40000", wrong);
            Map<String, String> a = new LinkedHashMap<>();
            a.put("id", Store.nextId());
            m.addresses.add(a);
            fill(m, a, req);
            return Reply.ok(a.get("id"));
        });
        routes.put(PATH + "editAddress", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, String> a = find(m, req);
            if (a == null) return Reply.fail("40004", "地址不存在");
            String wrong = check(req);
            if (wrong != null) return Reply.fail("40000", wrong);
            fill(m, a, req);
            return Reply.ok(a.get("id"));
        });
        routes.put(PATH + "setDefaultAddress", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, String> a = find(m, req);
            if (a == null) return Reply.fail("40004", "地址不存在");
            setDefault(m, a, true);
            return Reply.ok(a.get("id"));
        });
        routes.put(PATH + "delAddress", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, String> a = find(m, req);
            if (a == null) return Reply.fail("40004", "地址不存在");
            m.addresses.remove(a);
            return Reply.ok(a.get("id"));
        });
        routes.put("/UserProject/selectCity", AddressApi::selectCity);
    }

    private static String check(Req req) {
        if (req.param("name").isEmpty()) return "请输入收货人姓名";
        if (!req.param("phone").matches("1\\d{10}")) return "手机号格式不正确";
        if (req.param("address").isEmpty() || req.param("address_detailed").isEmpty()) return "请填写完整的地址";
        return null;
    }

    private static Map<String, String> find(Store.Member m, Req req) {
        for (Map<String, String> a : m.addresses) {
            if (a.get("id").equals(req.param("id"))) return a;
        }
        return null;
    }

    private static void fill(Store.Member m, Map<String, String> a, Req req) {
        for (String f : FIELDS) a.put(f, req.param(f));
        setDefault(m, a, "1".equals(req.param("isdefault")));
    }

    /** One default address per member: making one the default clears the others. */
    private static void setDefault(Store.Member m, Map<String, String> a, boolean isDefault) {
        if (isDefault) {
            for (Map<String, String> other : m.addresses) other.put("isdefault", "0");
        }
        a.put("isdefault", isDefault ? "1" : "0");
    }

    /**
     * The city list page: the place the app was at (address, xx, yy from the query) in its nearest
     * city, then the cities nearest first. Each entry calls Android.postMessage(title, xx, yy, city).
     */
    private static Object selectCity(Req req) {
        List<String[]> cities = new ArrayList<>(List.of(CITIES));
        boolean located = req.param("xx").matches("-?[\\d.]+") && req.param("yy").matches("-?[\\d.]+");
        if (located) {
            double x = Double.parseDouble(req.param("xx")), y = Double.parseDouble(req.param("yy"));
            cities.sort(Comparator.comparingDouble(c -> Math.hypot(Double.parseDouble(c[2]) - x, Double.parseDouble(c[3]) - y)));
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>城市列表</title></head><body>\n");
        if (located && !req.param("address").isEmpty()) {
            page.append("<h3>当前位置</h3>\n").append(entry(req.param("address"), req.param("xx"), req.param("yy"), cities.get(0)[0]));
        }
        page.append("<h3>城市</h3>\n");
        for (String[] c : cities) page.append(entry(c[1], c[2], c[3], c[0]));
        page.append("</body></html>\n");
        return new BackendServer.Image("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String entry(String title, String xx, String yy, String city) {
        String call = "Android.postMessage(" + js(title) + "," + js(xx) + "," + js(yy) + "," + js(city) + ")";
        return "<p><a href=\"javascript:void(0)\" onclick=\"" + html(call) + "\">" + html(title) + "</a></p>\n";
    }

    static String js(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
