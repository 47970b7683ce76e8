/*
 * Holds a market summary as seven Strings (id, title, pic, is_mall, click, cid, vr), all of which
 * toString prints.
 */
package com.velderel.bzcommunity.bean;

/**
 * 类名：超市bean
 * 
 */


public class ShopsBean {
	public String id;
	public String title;
	public String pic;
	public String is_mall;  // 1 不配送 、2配送
	public String click;
	public String cid;
	public String vr;
	
	

	
	@Override
	public String toString() {
		return "ShopsBean [id=" + id + ", title=" + title + ", pic=" + pic
				+ ", is_mall=" + is_mall + ", click=" + click + ", cid=" + cid
				+ ", vr=" + vr
				+ "]";
	}
	
	
}
