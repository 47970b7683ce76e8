/*
 * Groups three lists of non-static inner types, Guanggao, Fenlei and Toutiao, with a banben
 * String. Each inner type overrides toString, so the outer toString prints every nested entry in
 * full, and creating an entry needs an enclosing SupermarketHomeBean.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 类名：超市home
 * 
 * 
 */

public class SupermarketHomeBean {

	public List<Guanggao> guanggao; // 广告swiperList
	public List<Fenlei> fenlei; // 分类
	public List<Toutiao> toutiao; // 头条
	public String banben; // 版本

	/**
	 * Carries type and flag as Strings alongside vrurl, pic, product_id and id. Nothing here
	 * interprets the values of type or flag.
	 */
	public class Guanggao {
		public String type;
		public String flag;
		public String vrurl;
		public String pic;
		public String product_id;
		public String id;
		@Override
		public String toString() {
			return "Guanggao{" +
					"type='" + type + '\'' +
					", flag='" + flag + '\'' +
					", vrurl='" + vrurl + '\'' +
					", pic='" + pic + '\'' +
					", product_id='" + product_id + '\'' +
					", id='" + id + '\'' +
					'}';
		}
		
	}

	/**
	 * Keeps is_h and url as raw Strings, with no check that url is well formed.
	 */
	public class Fenlei {
		public String id;
		public String pic;
		public String name;
		public String is_h;
		public String url;
		public String shops_id;

		@Override
		public String toString() {
			return "Fenlei{" +
					"id='" + id + '\'' +
					", pic='" + pic + '\'' +
					", name='" + name + '\'' +
					", is_h='" + is_h + '\'' +
					", url='" + url + '\'' +
					", shops_id='" + shops_id + '\'' +
					'}';
		}
	}
	
	/**
	 * Shares flag and product_id with Guanggao, and adds title and vr.
	 */
	public class Toutiao{
		public String id;
		public String title;
		public String flag;
		public String product_id;
		public String vr;
		
		@Override
		public String toString() {
			return "Toutiao{" +
					"id='" + id + '\'' +
					", title='" + title + '\'' +
					", flag='" + flag + '\'' +
					", product_id='" + product_id + '\'' +
					", vr='" + vr + '\'' +
					'}';
		}
	}

	@Override
	public String toString() {
		return "SupermarketHomeBean{" +
				"guanggao=" + guanggao +
				", fenlei=" + fenlei +
				", toutiao=" + toutiao +
				", banben='" + banben + '\'' +
				'}';
	}
}
