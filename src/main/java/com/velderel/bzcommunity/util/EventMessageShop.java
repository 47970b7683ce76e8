/*
 * Mutable holder pairing two strings, market_uid and in_wallet, in constructor order; each has a
 * getter and setter, and nothing checks either for null or empty.
 */
package com.velderel.bzcommunity.util;

public class EventMessageShop {
	private String market_uid;
	private String in_wallet;

	public EventMessageShop(String market_uid, String in_wallet) {
		super();
		this.market_uid = market_uid;
		this.in_wallet = in_wallet;
	}

	public String getMarket_uid() {
		return market_uid;
	}

	public void setMarket_uid(String market_uid) {
		this.market_uid = market_uid;
	}

	public String getIn_wallet() {
		return in_wallet;
	}

	public void setIn_wallet(String in_wallet) {
		this.in_wallet = in_wallet;
	}

}
