/*
 * Carries one exchange order record as public Strings: integral_number, order total and id,
 * contact and address fields, status, and the exchanged item's id and title.
 */
package com.velderel.bzcommunity.bean;

public class IntegralDetailBeanTwo {
    public String add_time;
    public String integral_number;
    public String order_sumPrice;
    public String orderId;
    public String is_yz_sm;// 是否需要自提，0否1是
    public String address_name;
    public String mobile;
    public String address;
    public String status;// 订单状态
    public String itemId;// 商品id
    public String title;// 兑换商品名称
    public String qu;


	@Override
	public String toString() {
		// A null field prints as the word null through string concatenation. The printed label is
		// IntegralDetailBean rather than this class's name, so log lines from the two classes are
		// told apart only by their field lists.
		return "IntegralDetailBean [add_time=" + add_time
				+ ", integral_number=" + integral_number + ", order_sumPrice="
				+ order_sumPrice + ", orderId=" + orderId + ", is_yz_sm="
				+ is_yz_sm + ", address_name=" + address_name + ", mobile="
				+ mobile + ", address=" + address + ", status=" + status
				+ ", itemId=" + itemId + ", title=" + title + ", qu=" + qu
				+ "]";
	}


	
}
