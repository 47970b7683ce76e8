/*
 * Mutable holder for one Android View reference, set in the constructor and replaceable through
 * the setter.
 */
package com.velderel.bzcommunity.util;

import android.view.View;

public class MessageEventgwctc1 {
	private View message;

	public MessageEventgwctc1(View message) {
		super();
		this.message = message;
	}

	public View getMessage() {
		return message;
	}

	public void setMessage(View message) {
		this.message = message;
	}
	
	

}
