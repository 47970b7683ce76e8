/*
 * Mutable holder for a single int value, set in the constructor and changeable through its setter.
 */
package com.velderel.bzcommunity.util;

public class CategoryItemEvent {
	private int message;

	public CategoryItemEvent(int message) {
		super();
		this.message = message;
	}

	public int getMessage() {
		return message;
	}

	public void setMessage(int message) {
		this.message = message;
	}
	
	

}
