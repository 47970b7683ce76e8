// Backend stand-in: register, login, logout and password reset.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginApi {
    static void register(Map<String, BackendServer.Handler> routes) {
        // is the mobile registered: "1" yes, "0" no
        routes.put("/center-important-business/important-service/RegisterController/ValidateNumber",
                req -> Reply.ok(Store.members.containsKey(req.param("mobile")) ? "1" : "0"));
        routes.put("/center-important-business/important-service/RegisterController/prepay", req -> {
            String mobile = req.param("mobile");
            if (Store.members.containsKey(mobile)) return Reply.fail("40001", "该手机号已注册");
            if (req.param("password").length() < 6) return Reply.fail("40000", "密码至少6位");
            if (!CodeApi.useSmsCode(mobile, req.param("code"))) return Reply.fail("40000", "短信验证码错误");
            Store.Member m = new Store.Member();
            m.uid = Store.nextId();
            m.mobile = mobile;
            m.password = req.param("password");
            Store.members.put(mobile, m);
            return Reply.ok(m.uid);
        });
        routes.put("/member-important/memberimportant/LoginController/login", req -> {
            Store.Member m = Store.members.get(req.param("mobile"));
            if (m == null || !m.password.equals(req.param("password"))) return Reply.fail("40002", "账号或密码错误");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("token", Store.newToken(m.mobile));
            r.put("uid", m.uid);
            r.put("mobile", m.mobile);
            r.put("qfyz", m.uid);
            return Reply.ok(r);
        });
        routes.put("/member-general/membergeneral/LoginOutController/LoginOut", req -> {
            if (Store.tokens.remove(req.param("token")) == null) return Reply.notLoggedIn();
            return Reply.ok("");
        });
        routes.put("/center-important-business/centerimportant/ResetPwdController/restPwd", req -> {
            Store.Member m = Store.members.get(req.param("mobile"));
            if (m == null) return Reply.fail("40003", "该手机号未注册");
            if (req.param("password").length() < 6) return Reply.fail("40000", "密码至少6位");
            if (!CodeApi.useSmsCode(m.mobile, req.param("code"))) return Reply.fail("40000", "短信验证码错误");
            m.password = req.param("password");
            Store.tokens.values().removeIf(m.mobile::equals);
            return Reply.ok("");
        });
    }
}
