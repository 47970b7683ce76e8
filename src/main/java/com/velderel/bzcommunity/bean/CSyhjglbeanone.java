/*
 * Holds one row of thirteen string fields and nothing else. toString lists them all in declaration
 * order, with null shown as 'null'.
 */
package com.velderel.bzcommunity.bean;

public class CSyhjglbeanone {
    public String id;
    public String shop_id;
    public String coupon_type;
    public String typeid;
    public String numb;
    public String open_time;
    public String over_time;
    public String consumption;
    public String pay;
    public String level;
    public String discount;
    public String muchv;
    public String yiling;

    /**
     * Because every value is quoted, a field holding the text "0" prints as numb='0' and an unset
     * one as numb='null'.
     */
    @Override
    public String toString() {
        return "CSyhjglbeanone{" +
                "id='" + id + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", coupon_type='" + coupon_type + '\'' +
                ", typeid='" + typeid + '\'' +
                ", numb='" + numb + '\'' +
                ", open_time='" + open_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", consumption='" + consumption + '\'' +
                ", pay='" + pay + '\'' +
                ", level='" + level + '\'' +
                ", discount='" + discount + '\'' +
                ", muchv='" + muchv + '\'' +
                ", yiling='" + yiling + '\'' +
                '}';
    }
}
