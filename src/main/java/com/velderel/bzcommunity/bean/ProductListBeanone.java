/*
 * Splits a shop's products into two lists, shangjia and xiajia, per the inner class comments
 * listed and delisted items, plus the Strings shang and xia. Shangjia and Xiajia declare the same
 * nine fields and the same toString layout, and differ only in type name and printed label.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * bean 商铺下面的商品
 */

public class ProductListBeanone implements Serializable {
	/**
	 * serialVersionUID   商铺下面商品数据接收
	 */
	private static final long serialVersionUID = 1L;
	public List<Shangjia> shangjia;
	public List<Xiajia> xiajia;
	public String shang;
	public String xia;

	/**
	 * Prints both lists through List.toString, which calls each item's own toString, so one line
	 * can hold every product in both lists.
	 */
	@Override
	public String toString() {
		return "ProductListBeanone{" +
				"shangjia=" + shangjia +
				", xiajia=" + xiajia +
				", shang='" + shang + '\'' +
				", xia='" + xia + '\'' +
				'}';
	}

	/**
	 * As a non-static inner class, each Shangjia holds a hidden reference to its
	 * ProductListBeanone. Because that outer class is also Serializable, serializing one item also
	 * writes the whole enclosing object, including both lists.
	 */
	public class Shangjia implements Serializable {
		/**
		 * serialVersionUID   上架的商品，
		 */
		private static final long serialVersionUID = 1L;
		public String is_putaway;
		public String pic;
		public String title;
		public String price;
		public String id;
		public String sales_number;
		public String repertory;
		public String categoryId;
		public String lbpic;


		@Override
		public String toString() {
			return "Shangjia{" +
					"is_putaway='" + is_putaway + '\'' +
					", pic='" + pic + '\'' +
					", title='" + title + '\'' +
					", price='" + price + '\'' +
					", id='" + id + '\'' +
					", sales_number='" + sales_number + '\'' +
					", repertory='" + repertory + '\'' +
					", categoryId='" + categoryId + '\'' +
					", lbpic='" + lbpic + '\'' +
					'}';
		}
	}

	public class Xiajia implements Serializable {
		/**
		 * serialVersionUID  下架的商品
		 */
		private static final long serialVersionUID = 1L;
		public String is_putaway;
		public String pic;
		public String title;
		public String price;
		public String id;
		public String sales_number;
		public String repertory;
		public String categoryId;
		public String lbpic;

		@Override
		public String toString() {
			return "Xiajia{" +
					"is_putaway='" + is_putaway + '\'' +
					", pic='" + pic + '\'' +
					", title='" + title + '\'' +
					", price='" + price + '\'' +
					", id='" + id + '\'' +
					", sales_number='" + sales_number + '\'' +
					", repertory='" + repertory + '\'' +
					", categoryId='" + categoryId + '\'' +
					", lbpic='" + lbpic + '\'' +
					'}';
		}
	}


}
