/*
 * Pairs a text count with a list of strings and prints both. A null list shows as orderId=null and
 * an empty one as orderId=[].
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 超市立即购买下单实体类
 * @ClassName: ChaoshiOrderALLNumbersBeanPL
 */
public class ChaoshiOrderALLNumbersBeanPL {
    public String order_zj; //总计数
    public List<String> orderId;//订单号
	@Override
	public String toString() {
		return "ChaoshiOrderALLNumbersBeanPL{" +
				"order_zj='" + order_zj + '\'' +
				", orderId=" + orderId +
				'}';
	}
}
