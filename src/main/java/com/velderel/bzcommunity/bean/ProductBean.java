/*
 * Groups a product page's data: one ProductDetial, lists of ProductComment, ProductRecommend and
 * ProductLike, and a grade String. The four element types are non-static inner classes, so
 * creating one outside ProductBean needs an enclosing instance, written outer.new
 * ProductComment(). Neither this class nor any inner class overrides toString, so printing them
 * shows Object's default class-and-hash form.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类名：商品详情Bean
 * 
 * 
 */

public class ProductBean {
	public ProductDetial product_detail;
	public List<ProductComment> product_comment;
	public List<ProductRecommend> recommend;
	public List<ProductLike> like;
	public String grade;
	
	/**
	 * Implements Serializable, unlike its enclosing class. As a non-static inner class it still
	 * holds a hidden reference to the ProductBean that created it.
	 */
	public class ProductDetial implements Serializable {
		/**
		 * serialVersionUID   商品详情
		 */
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String shops_title;
		public String price;
		public String original_price;
		public String pics;
		public String lbpic;
		public String sales_number;
		public String comment;
		public String  pic;
		public String categoryId;
		public String repertory;
		public String freight;
		public String address;
		public String shopId;
		public String cid;
		public String favorite;
		public String  content;
		public String xx;
		public String yy;
		public String created_date;
		public String shop_name;
		public String shop_mobile;
		public String vr;
		/**
		 * This is the only primitive field in these classes, so it reads 0 when never set. The
		 * same-named field in IntegralDetailBeanTwo is a String that stays null instead.
		 */
		public int is_yz_sm;
		
	}

	public class ProductComment {
		public String id;
		public String pic;
		public String add_time;
		public String nickname;
		public String content;
		public String product_id;
		
	}
	
	/**
	 * Shares most fields with ProductLike but adds original_price, xx, yy, qu_id, shi_id and
	 * sheng_id. ProductLike has is_mall, which this class lacks.
	 */
	public class ProductRecommend{
		public String id;
		public String pic;
		public String price;
		public String sales_number;
		public String title;
		public String shops_title;
		public String categoryId;
		public String lbpic;
		public String distance;
		public String shopId;
		public String address;
		public String content;
		public String pics;
		public String sid;  // 商品id
		public String original_price;
		public String freight;
		public String xx;
		public String yy;
		public String qu_id;
		public String shi_id;
		public String sheng_id;
		public String vr;
	}
	
	public class ProductLike{
		public String id;
		public String pic;
		public String price;
		public String sales_number;
		public String title;
		public String shops_title;
		public String categoryId;
		public String lbpic;
		public String distance;
		public String shopId;
		public String content;
		public String address;
		public String is_mall;
		public String pics;
		public String sid;
		public String freight;
		public String vr;
		
	}
	
	
}
