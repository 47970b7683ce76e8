// Backend stand-in: the state it keeps while it runs (users and tokens, codes, images, ...).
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

    public static final Map<String, Member> members = new LinkedHashMap<>();   // by mobile
    public static final Map<String, String> tokens = new LinkedHashMap<>();    // token -> mobile
    public static final Map<String, String> captchas = new LinkedHashMap<>();  // captcha id -> code
    public static final Map<String, String> smsCodes = new LinkedHashMap<>();  // mobile -> code
    public static final Map<String, byte[]> images = new LinkedHashMap<>();    // path -> bytes
    private static int nextId = 1;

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
