// Backend stand-in: paying an order (Alipay and WeChat Pay orders that the pay stand-ins never
// complete) and where the courier of an order is.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayApi {

    static void register(Map<String, BackendServer.Handler> routes) {
        // the courier's position, for the order's map page
        routes.put("/member-general/membergeneral/RiderWeiZhiController/RiderXxYy", req -> {
            if (Store.member(req) == null) return Reply.notLoggedIn();
            Store.Rider r = Store.riders.get(req.param("qsid"));
            if (r == null) return Reply.fail("40000", "骑手不存在");
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", r.name);
            m.put("xx", r.xx);
            m.put("yy", r.yy);
            return Reply.ok(m);
        });
    }
}
