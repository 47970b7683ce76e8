/*
 * Wraps a single orderId String, which toString prints.
 */
package com.velderel.bzcommunity.bean;

// 去评论返回bean
public class NcOrderNumbersBeanPL {

	public String orderId; // 订单号

	@Override
	public String toString() {
		return "NcOrderNumbersBeanPL [orderId=" + orderId + "]";
	}

}
