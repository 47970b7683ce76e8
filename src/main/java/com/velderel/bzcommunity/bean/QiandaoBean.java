/*
 * Holds state and sign Strings, an ArrayList of Guize and a Jifeqiandao value. Each is reachable
 * both as a public field and through a plain getter and setter.
 */
package com.velderel.bzcommunity.bean;

import java.util.ArrayList;

public class QiandaoBean {
	public String state;
	public String sign;
	public ArrayList<Guize> guize;
	public Jifeqiandao jifen;
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this bean.
	 * setGuize likewise keeps the caller's list rather than a copy.
	 */
	public ArrayList<Guize> getGuize() {
		return guize;
	}

	public void setGuize(ArrayList<Guize> guize) {
		this.guize = guize;
	}

	public Jifeqiandao getJifen() {
		return jifen;
	}

	public void setJifen(Jifeqiandao jifen) {
		this.jifen = jifen;
	}

	@Override
	public String toString() {
		return "QiandaoBean [state=" + state + ", sign=" + sign + ", guize="
				+ guize + ", jifen=" + jifen + "]";
	}

	

	
}
