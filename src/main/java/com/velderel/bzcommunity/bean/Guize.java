/*
 * Single-field holder for one day's check-in reward, with a debug toString.
 */
package com.velderel.bzcommunity.bean;

/**
 * 签到规则：一天的签到奖励（QiandaoBean.guize 的元素）。integral 是字符串，直接显示。
 */
public class Guize {
	public String integral;

	@Override
	public String toString() {
		return "Guize [integral=" + integral + "]";
	}
}
