/*
 * Describes one exchangeable item as eleven String fields, among them title, integral_number,
 * pics, price and repertory. Nothing here parses or checks them, so callers must convert any
 * numeric text themselves.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 类名：个人兑换换物品bean
 * 
 */
public class IntegralExchangeBean implements Serializable{
	/**
	 * Pinned to 1L so serialized instances keep matching after recompiling. With this value, a
	 * field added later reads back as null from older data instead of failing, while a different
	 * UID makes deserialization throw InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	public String id;
	public String title;
	public String integral_number;  
	public String pics;  
	public String content;
	public String exchange;
	public String repertory;
	public String add_time;
	public String virtual;
	public String tual;
	public String price;
	@Override
	public String toString() {
		return "IntegralExchangeBean [id=" + id + ", title=" + title
				+ ", integral_number=" + integral_number + ", pics=" + pics
				+ ", content=" + content + ", exchange=" + exchange
				+ ", repertory=" + repertory + ", add_time=" + add_time
				+ ", virtual=" + virtual + ", tual=" + tual + ", price="
				+ price + "]";
	}
	
	
	
}
