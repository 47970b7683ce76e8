/*
 * Single-field holder for the check-in rule text, with a debug toString.
 */
package com.velderel.bzcommunity.bean;

/**
 * 签到积分规则说明（QiandaoBean.jifen），contents 是显示的规则文字。
 */
public class Jifeqiandao {
	public String contents;

	@Override
	public String toString() {
		return "Jifeqiandao [contents=" + contents + "]";
	}
}
