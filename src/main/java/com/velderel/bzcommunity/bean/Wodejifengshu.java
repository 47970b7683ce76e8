/*
 * Pairs one Wodejifengshuintegral value with a list of Wodejifengshuintegraldetail entries,
 * exposed as public fields and through getters and setters that store and return the same
 * references.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 我的积分数，以及详情
 * 
 */

public class Wodejifengshu {
	public Wodejifengshuintegral integral;
	public List<Wodejifengshuintegraldetail> integral_detail;
	public Wodejifengshuintegral getIntegral() {
		return integral;
	}
	public void setIntegral(Wodejifengshuintegral integral) {
		this.integral = integral;
	}
	public List<Wodejifengshuintegraldetail> getIntegral_detail() {
		return integral_detail;
	}
	public void setIntegral_detail(List<Wodejifengshuintegraldetail> integral_detail) {
		this.integral_detail = integral_detail;
	}
	/**
	 * Prints the list via List.toString, so each entry shows in its own toString form.
	 */
	@Override
	public String toString() {
		return "Wodejifengshu [integral=" + integral + ", integral_detail="
				+ integral_detail + "]";
	}
	
	
	
}
