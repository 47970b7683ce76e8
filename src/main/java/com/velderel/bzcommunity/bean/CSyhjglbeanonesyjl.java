/*
 * Flat holder of eight string fields with a toString that prints them in declaration order. No
 * field is checked, so any may be null or empty.
 */
package com.velderel.bzcommunity.bean;

public class CSyhjglbeanonesyjl {
    public String over_time;
    public String nickname;
    public String mobile;
    public String pic;
    public String id;
    public String coupon_type;
    public String discount;
    public String muchv;

    /**
     * Each null field renders as 'null' in quotes, e.g. mobile='null'.
     */
    @Override
    public String toString() {
        return "CSyhjglbeanonesyjl{" +
                "over_time='" + over_time + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", pic='" + pic + '\'' +
                ", id='" + id + '\'' +
                ", coupon_type='" + coupon_type + '\'' +
                ", discount='" + discount + '\'' +
                ", muchv='" + muchv + '\'' +
                '}';
    }
}
