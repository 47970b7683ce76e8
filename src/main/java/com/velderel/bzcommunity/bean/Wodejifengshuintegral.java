/*
 * Wraps one integral_count value with a getter and a toString that prints it for logging.
 */
package com.velderel.bzcommunity.bean;

/**
 * 我的积分数（Wodejifengshu.integral）。integral_count 是字符串，直接显示。
 */
public class Wodejifengshuintegral {
	public String integral_count;

	public String getIntegral_count() {
		return integral_count;
	}

	@Override
	public String toString() {
		return "Wodejifengshuintegral [integral_count=" + integral_count + "]";
	}
}
