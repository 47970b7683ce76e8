/*
 * Abstract base for request models: each field is read from SpUtil once, when an instance is
 * constructed, and is exposed only through getters, so every subclass instance carries these
 * values next to its own.
 */
package com.velderel.bzcommunity.restmodel;

import com.velderel.bzcommunity.util.SpUtil;

public abstract class BaseModel {
    /**
     * Final field initializers run before any subclass constructor body, so a later change to the
     * stored values doesn't reach models that already exist.
     */
    private final String mobile = SpUtil.get("user_mobile", "");
    private final String token = SpUtil.get("token", "");
    private final String version = SpUtil.get("banben", "");
    /**
     * Integer.parseInt and Long.parseLong throw NumberFormatException on a stored string that
     * isn't a whole number, so constructing any subclass then fails.
     */
    private final int city = Integer.parseInt(SpUtil.get("diquid", "0")); // 地区代码
    private final int qfyz = Integer.parseInt(SpUtil.get("qfyz", "0")); // 用户身份标识
    private final long uid = Long.parseLong(SpUtil.get("uid", "0")); // 用户id
    private final String imei = SpUtil.get("item", "");
    private final long userId = Long.parseLong(SpUtil.get("user_id", "0")); // 用户id
    /**
     * Fixed at 1 for every instance and not read from storage.
     */
    private final int groupId = 1;

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    public int getCity() {
        return city;
    }

    public int getQfyz() {
        return qfyz;
    }

    public long getUid() {
        return uid;
    }

    public String getImei() {
        return imei;
    }

    public long getUserId() {
        return userId;
    }

    public int getGroupId() {
        return groupId;
    }
}
