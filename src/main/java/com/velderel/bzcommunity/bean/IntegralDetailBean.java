/*
 * Holds one integral record as six public String fields, and toString prints all six in
 * declaration order.
 */
package com.velderel.bzcommunity.bean;

public class IntegralDetailBean {
	public String id;
	public String uid;
	public String title;
	public String integral_number;  
	public String integral_type;  
	public String add_time;
	
	@Override
	public String toString() {
		return "IntegralDetailBean [id=" + id + ", uid=" + uid + ", title="
				+ title + ", integral_number=" + integral_number
				+ ", integral_type=" + integral_type + ", add_time=" + add_time 
				+ "]";
	}
	
	
}
