/*
 * Holds one shop order with its buyer, delivery and price data and a list of line items. Every
 * value, counts and prices included, is kept as a String, so callers must parse a value before
 * doing arithmetic with it.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 店铺订单
 */
public class OrderBean {
    public String orderId;
    public String status;// 订单状态 1待付款 2待发货 3待收货 4已完成
    public String add_time;
    public String shops_title;
    public String userName;
    public String mobile;
    public String address;
    public String note;// 备注
    public String gonumber;// 商品件数
    public String order_sumPrice;
    public List<OrderDetail> order_detail;

    @Override
    public String toString() {
        // Prints every field for logging; order_detail prints through the list's own toString,
        // which calls OrderDetail.toString on each item.
        return "OrderBean{" +
                "orderId='" + orderId + '\'' +
                ", status='" + status + '\'' +
                ", add_time='" + add_time + '\'' +
                ", shops_title='" + shops_title + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", note='" + note + '\'' +
                ", gonumber='" + gonumber + '\'' +
                ", order_sumPrice='" + order_sumPrice + '\'' +
                ", order_detail=" + order_detail +
                '}';
    }

    /**
     * This is a non-static inner class, so each line item is tied to an enclosing OrderBean
     * instance.
     */
    public class OrderDetail {
        public String title;
        public String img;
        public String price;
        public String quantity;

        @Override
        public String toString() {
            return "OrderDetail{" +
                    "title='" + title + '\'' +
                    ", img='" + img + '\'' +
                    ", price='" + price + '\'' +
                    ", quantity='" + quantity + '\'' +
                    '}';
        }
    }
}
