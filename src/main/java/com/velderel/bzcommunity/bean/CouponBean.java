/*
 * Serializable holder of twelve string fields with bracketed toString output. It performs no
 * checks, so dates and amounts stay text for callers to parse.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 优惠券 与 优惠券记录 实体类
 *
 * @ClassName: CouponBean
 */
public class CouponBean implements Serializable {

    /**
     * Fixed at 1L; keep serialized fields compatible when editing this class.
     */
    private static final long serialVersionUID = 1L;
    //优惠券实体类
    public String id;      //消费券id
    public String uid;  //用户id
    public String discount_id;//折扣间id
    /**
     * Since is_use is a String, test it with "1".equals(is_use); == compares references and can
     * fail even when the text matches.
     */
    public String is_use;//是否使用1:使用0:未使用
    public String title;//标题
    public String standard;//使用标准
    public String discount_price;//优惠金额
    public String add_time;//创建时间
    public String start_time;//开始时间
    public String end_time;//结束时间
    public String shop_id;//商家id
    public String pic;//商家图片链接

    @Override
    public String toString() {
        return "CouponBean [id=" + id + ", uid=" + uid + ", discount_id="
                + discount_id + ", is_use=" + is_use + ", title=" + title
                + ", standard=" + standard + ", discount_price="
                + discount_price + ", add_time=" + add_time + ", start_time="
                + start_time + ", end_time=" + end_time + ", shop_id="
                + shop_id + ", pic=" + pic + "]";
    }

}
