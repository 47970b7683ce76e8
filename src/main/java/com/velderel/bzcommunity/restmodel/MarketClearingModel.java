/*
 * Mutable request model that adds address, order, activity, coupon and shipping identifiers to the
 * session values inherited from BaseModel; a caller fills it either through the nine-argument
 * constructor or through the no-argument constructor plus setters, then reads it back through the
 * getters.
 */
package com.velderel.bzcommunity.restmodel;

public class MarketClearingModel extends BaseModel {
    /**
     * 地址id
     */
    private String addressId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 活动id
     */
    private String activityId;
    /**
     * 优惠券id
     */
    private String couponId;
    /**
     * 优惠明细id
     */
    private String couponDetailId;

    /**
     * Used under this name as is; like the other String fields it stays null until set.
     */
    private String zps;
    /**
     * 物流方式id
     */
    private String shippingMethod;
    /**
     * 是否参与分销
     */
    private int share;

    /**
     * Held as a plain String that nothing here parses or checks, so getMarketOrderJson returns
     * exactly the text the caller set.
     */
    private String marketOrderJson;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponDetailId(String couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setMarketOrderJson(String marketOrderJson) {
        this.marketOrderJson = marketOrderJson;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * share stays 0 when the no-argument constructor is used and this setter is never called.
     */
    public void setShare(int share) {
        this.share = share;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setZps(String zps) {
        this.zps = zps;
    }

    /**
     * Leaves every String field null and share at 0 until the setters run, while BaseModel's
     * initializers still read the stored session values.
     */
    public MarketClearingModel() {
    }

    /**
     * Parameters are assigned in declaration order, and eight of them are Strings, so swapping two
     * of them, for example couponId and couponDetailId, still compiles and silently mixes the
     * values.
     */
    public MarketClearingModel(String addressId, String orderId, String activityId, String couponId, String couponDetailId, String zps, String shippingMethod, int share, String marketOrderJson) {
        this.addressId = addressId;
        this.orderId = orderId;
        this.activityId = activityId;
        this.couponId = couponId;
        this.couponDetailId = couponDetailId;
        this.zps = zps;
        this.shippingMethod = shippingMethod;
        this.share = share;
        this.marketOrderJson = marketOrderJson;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponDetailId() {
        return couponDetailId;
    }

    public String getZps() {
        return zps;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public int getShare() {
        return share;
    }

    public String getMarketOrderJson() {
        return marketOrderJson;
    }
}
