/*
 * Holds one order and its line items as Strings; every class in the graph implements Serializable.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单，整条订单经 Intent 传给订单详情
 */
public class WdOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String orderId;
    public String status;// 订单状态
    public String statusxz;
    public String shops_id;
    public String shops_title;
    public String gonumber;
    public String order_sumPrice;
    public String freeprice;// 运费
    public String booking;// 预售
    public String bookingtime;
    public String is_yz_sm;// 验证方式
    public String user_code;// 短信验证码
    public String ific;
    public String pinglun;
    public String refund;
    public List<OrderDetail> order_detail;

    /**
     * Must be Serializable too, because serializing the bean writes each list item. As a
     * non-static inner class, each item also carries a reference to its enclosing WdOrderBean,
     * which is Serializable as well.
     */
    public class OrderDetail implements Serializable {
        private static final long serialVersionUID = 1L;

        public String title;
        public String img;// 逗号分隔
        public String price;
        public String quantity;
        public String send;// 1 赠品
        public String ific;
    }
}
