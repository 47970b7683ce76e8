/*
 * Holds two coupon lists, putong and xianxia. Each element is a non-static inner class with only
 * String fields and its own toString, so printing YHJBean lists every coupon field by field.
 * Putong keeps start_time, end_time and is_use. Xianxia keeps open_time and over_time plus shop
 * fields, address, mobile, xx, yy and distance.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 类名：优惠券列表bean
 * 
 */

public class YHJBean {
	public List<Putong> putong;
	public List<Xianxia> xianxia;
	
	@Override
	public String toString() {
		return "YHJBean{" +
				"putong=" + putong +
				", xianxia=" + xianxia +
				'}';
	}

	/**
	 * standard and discount_price stay unparsed text; compared as Strings, "100" sorts before
	 * "50", so numeric checks must parse them first.
	 */
	public class Putong {
		public String id;                    // 普遍优惠券id
		public String uid;
		public String discount_id;
		public String is_use;
		public String add_time;
		public String title;
		public String standard;
		public String discount_price;
		public String shop_id;
		public String start_time;
		public String end_time;
		public String pic;

		@Override
		public String toString() {
			return "Putong{" +
					"id='" + id + '\'' +
					", uid='" + uid + '\'' +
					", discount_id='" + discount_id + '\'' +
					", is_use='" + is_use + '\'' +
					", add_time='" + add_time + '\'' +
					", title='" + title + '\'' +
					", standard='" + standard + '\'' +
					", discount_price='" + discount_price + '\'' +
					", shop_id='" + shop_id + '\'' +
					", start_time='" + start_time + '\'' +
					", end_time='" + end_time + '\'' +
					", pic='" + pic + '\'' +
					'}';
		}
	}

	/**
	 * coupon_type, muchv and discount are separate Strings, and this class does not link
	 * coupon_type to either value.
	 */
	public class Xianxia {                  //  线下优惠券
		public String only;
		public String usei;
		public String id;
		public String shop_id;
		public String shop_type;
		public String coupon_type;  
		public String muchv;   // 优惠的价格
		public String discount;  // 打折
		public String open_time;
		public String over_time;
		public String title;
		public String logo;
		public String type;
		public String xx;
		public String yy;
		public String address;
		public String mobile;
		public String distance;
		public String content;
		public String pic;
		public String notice;
		public String d_id;
		
		/**
		 * Prints all 22 fields in declaration order with each value in quotes, so a null field
		 * shows as 'null'.
		 */
		@Override
		public String toString() {
			return "Xianxia{" +
					"only='" + only + '\'' +
					", usei='" + usei + '\'' +
					", id='" + id + '\'' +
					", shop_id='" + shop_id + '\'' +
					", shop_type='" + shop_type + '\'' +
					", coupon_type='" + coupon_type + '\'' +
					", muchv='" + muchv + '\'' +
					", discount='" + discount + '\'' +
					", open_time='" + open_time + '\'' +
					", over_time='" + over_time + '\'' +
					", title='" + title + '\'' +
					", logo='" + logo + '\'' +
					", type='" + type + '\'' +
					", xx='" + xx + '\'' +
					", yy='" + yy + '\'' +
					", address='" + address + '\'' +
					", mobile='" + mobile + '\'' +
					", distance='" + distance + '\'' +
					", content='" + content + '\'' +
					", pic='" + pic + '\'' +
					", notice='" + notice + '\'' +
					", d_id='" + d_id + '\'' +
					'}';
		}
	}
}
