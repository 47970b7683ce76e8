/*
 * Bundles two lists, Manjian and Dazhe, with one Youfei object. All leaf values are strings, and
 * no logic runs beyond toString.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class Chaoshiyouhuibean {
	public List<Manjian> manjian;
	public List<Dazhe> dazhe;
	/**
	 * youfei is a single object, not a list, so an unset value leaves youfei null and toString
	 * prints youfei=null.
	 */
	public Youfei youfei;
	@Override
	public String toString() {
		return "Chaoshiyouhuibean{manjian=" + manjian + ", dazhe=" + dazhe
				+ ", youfei=" + youfei + "}";
	}
	public class Manjian {
		public String full;
		public String reduce;
		@Override
		public String toString() {
			return "Manjian{full='" + full + "', reduce='" + reduce + "'}";
		}
	}
	public class Dazhe {
		public String discount;
		@Override
		public String toString() {
			return "Dazhe{discount='" + discount + "'}";
		}
	
	}
	public class Youfei {
		public String delivery;
		public String postage;
		@Override
		public String toString() {
			return "Youfei{delivery='" + delivery + "', postage='" + postage
					+ "'}";
		}
		
	}
	
	
}
