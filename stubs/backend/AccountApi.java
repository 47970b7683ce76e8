// Backend stand-in: the member's profile (read, edit, avatar upload) and the change of the bound mobile.
package backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

public class AccountApi {
    private static final Gson gson = new Gson();

    static void register(Map<String, BackendServer.Handler> routes) {
        // the member as the app reads it (global.User)
        routes.put("/member-general/membergeneral/MemberController/memberList", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            Map<String, String> u = new LinkedHashMap<>();
            u.put("mobile", m.mobile);
            u.put("nickname", m.nickname);
            u.put("alias", m.alias);
            u.put("age", m.age);
            u.put("email", m.email);
            u.put("sex", m.sex);
            u.put("pic", m.pic);
            u.put("census_address", m.census_address);
            u.put("address", m.address);
            u.put("shops_id", m.shops_id);
            return Reply.ok(u);
        });
        // changes the profile fields that the request names
        routes.put("/member-general/membergeneral/MemberController/updateMember", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            if (req.params.containsKey("alias") && !m.alias.isEmpty()) return Reply.fail("40000", "姓名只能修改一次");
            if (req.params.containsKey("sex") && !req.param("sex").matches("[01]")) return Reply.fail("40000", "性别不正确");
            if (req.params.containsKey("pic") && !Store.images.containsKey("/" + req.param("pic")))
                return Reply.fail("40000", "图片不存在");
            if (req.params.containsKey("nickname")) m.nickname = req.param("nickname");
            if (req.params.containsKey("age")) m.age = req.param("age");
            if (req.params.containsKey("email")) m.email = req.param("email");
            if (req.params.containsKey("alias")) m.alias = req.param("alias");
            if (req.params.containsKey("sex")) m.sex = req.param("sex");
            if (req.params.containsKey("pic")) m.pic = req.param("pic");
            if (req.params.containsKey("census_address")) m.census_address = req.param("census_address");
            if (req.params.containsKey("address")) m.address = req.param("address");
            return Reply.ok("");
        });
        // keeps the file part named by imgname under <foldername>/; resultCode is a JSON string with its "pic" path
        routes.put("/marketimportantbusiness/ImportantBusiness/ImageUpload/upload", req -> {
            if (Store.member(req) == null) return Reply.notLoggedIn();
            byte[] image = req.files.get(req.param("imgname"));
            if (image == null || image.length == 0) return Reply.fail("40000", "请选择图片");
            String pic = req.param("foldername") + "/" + Store.nextId() + ".jpg";
            Store.images.put("/" + pic, image);
            return Reply.ok(gson.toJson(Collections.singletonMap("pic", pic)));
        });
        // moves the member to the new mobile; its sessions end, as after a password reset
        routes.put("/center-important-business/important-service/RegisterController/updateMobile", req -> {
            Store.Member m = Store.member(req);
            if (m == null) return Reply.notLoggedIn();
            String newMobile = req.param("newMobile");
            if (!newMobile.matches("1\\d{10}")) return Reply.fail("40000", "手机号格式不正确");
            if (Store.members.containsKey(newMobile)) return Reply.fail("40001", "该手机号已注册");
            if (!CodeApi.useSmsCode(newMobile, req.param("code"))) return Reply.fail("40000", "短信验证码错误");
            Store.members.remove(m.mobile);
            Store.tokens.values().removeIf(m.mobile::equals);
            m.mobile = newMobile;
            Store.members.put(newMobile, m);
            return Reply.ok("");
        });
    }
}
