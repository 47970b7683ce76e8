// Backend stand-in: the reply shape the app reads ({"code", "message", "resultCode"}).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class Reply {
    public static final String OK = "10000";

    public static Map<String, Object> ok(Object resultCode) {
        return of(OK, "成功", resultCode);
    }

    public static Map<String, Object> fail(String code, String message) {
        return of(code, message, "");
    }

    public static Map<String, Object> notLoggedIn() {
        return fail("20000", "请重新登录");
    }

    static Map<String, Object> of(String code, String message, Object resultCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("resultCode", resultCode);
        return m;
    }
}
