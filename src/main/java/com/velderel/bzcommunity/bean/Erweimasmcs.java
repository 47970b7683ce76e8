/*
 * Flat record of seven string fields with a toString that prints them all quoted.
 */
package com.velderel.bzcommunity.bean;

/**
 * 到家店 扫一扫 店优惠券实体类
 *
 * @ClassName: Erweimasmcs
 */
public class Erweimasmcs {
    public String shop_type;    //商品分类
	public String coupon_type;  //优惠券分类
	public String shop_id;      //店面id
	public String over_time;    //到期时间
	/**
	 * muchv holds its codes as text, so compare with "1".equals(muchv) rather than ==, which
	 * compares references.
	 */
	public String muchv;       //使用details 1未使用 2已使用
    public String discount;    //优惠券金额
	public String title;       //标题

    @Override
    public String toString() {
        return "Erweimasmcs{" +
                "shop_type='" + shop_type + '\'' +
                ", coupon_type='" + coupon_type + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", over_time='" + over_time + '\'' +
                ", muchv='" + muchv + '\'' +
                ", discount='" + discount + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
