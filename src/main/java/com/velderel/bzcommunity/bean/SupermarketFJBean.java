/*
 * Describes one market entry for a listing, with name, notice, coordinates, opening state, sales,
 * distance and spend all held as Strings, plus lists of Youhui and Goods entries. Both inner types
 * are non-static and override toString, so printing this bean also prints every nested entry field
 * by field.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 类名：超市bean
 * 
 */


public class SupermarketFJBean {
	public String id; // 超市id
	public String title; // 超市名字
	public String notice; // 超市通知
	public String mark; // 超市的标记
	public String xx; // 超市的x轴
	public String yy; // 超市的Y轴
	public String logo; // 超市的logo
	public String shijian; // 超市是否营业 0不营业，1营业
	public String shijiantext; // 超市是否营业的文字
	public String xiaoliang;//月销量
	public String dazhe;//月销量打折
	/**
	 * Kept as text, so sorting markets by distance needs parsing first; compared as Strings, "12"
	 * comes before "9".
	 */
	public String  distance; // 超市距离
	public String switch_m; // 超市的开关 1 是 2不是
	public String spend; //满多少减
	public List<Youhui> youhui;//优惠活动列表
	public List<Goods> goods;
	
	@Override
	public String toString() {
		// Nested lists print through the Youhui and Goods toString overrides, so every rule and
		// good appears in one line; a null list prints as null.
		return "SupermarketFJBean{" +
				"id='" + id + '\'' +
				", title='" + title + '\'' +
				", notice='" + notice + '\'' +
				", mark='" + mark + '\'' +
				", xx='" + xx + '\'' +
				", yy='" + yy + '\'' +
				", logo='" + logo + '\'' +
				", shijian='" + shijian + '\'' +
				", shijiantext='" + shijiantext + '\'' +
				", xiaoliang='" + xiaoliang + '\'' +
				", dazhe='" + dazhe + '\'' +
				", distance='" + distance + '\'' +
				", switch_m='" + switch_m + '\'' +
				", spend='" + spend + '\'' +
				", youhui=" + youhui +
				", goods=" + goods +
				'}';
	}

	/**
	 * Holds the same full and reduce pair as MJbean, but as a non-static inner class, so creating
	 * one needs an enclosing SupermarketFJBean.
	 */
	public class Youhui {
		public String full;
		public String reduce;
		
		@Override
		public String toString() {
			return "Youhui{" +
					"full='" + full + '\'' +
					", reduce='" + reduce + '\'' +
					'}';
		}
	
	}

	/**
	 * Keeps id, lbpic, price, typeide and categoryId as unparsed Strings.
	 */
	public class Goods{
		public String id;
		public String lbpic;
		public String price;
		public String typeide;
		public String categoryId;
		@Override
		public String toString() {
			return "Goods{" +
					"id='" + id + '\'' +
					", lbpic='" + lbpic + '\'' +
					", price='" + price + '\'' +
					", typeide='" + typeide + '\'' +
					", categoryId='" + categoryId + '\'' +
					'}';
		}
	}


}
