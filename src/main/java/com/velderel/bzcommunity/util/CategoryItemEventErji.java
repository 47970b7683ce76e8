/*
 * Mutable holder for two int values, taken in the order yiposn then diyiposn; both fields are
 * public, so callers can skip the accessors.
 */
package com.velderel.bzcommunity.util;

public class CategoryItemEventErji {
	public int yiposn;
	
	public int diyiposn;

	public CategoryItemEventErji(int yiposn, int diyiposn) {
		super();
		this.yiposn = yiposn;
		this.diyiposn = diyiposn;
	}

	public int getDiyiposn() {
		return diyiposn;
	}

	public void setDiyiposn(int diyiposn) {
		this.diyiposn = diyiposn;
	}

	public int getYiposn() {
		return yiposn;
	}

	public void setYiposn(int yiposn) {
		this.yiposn = yiposn;
	}
	
	

}
