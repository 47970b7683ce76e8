/*
 * Holds one parsed order payload as two public lists: chanpin entries, each with its own nested
 * list of OrderDetail line items, and youhui entries, which have no nested list. Every value,
 * including prices, counts and timestamps, is stored as a String, so any arithmetic or comparison
 * needs parsing first. The types only store fields and render them through toString. Chanpin and
 * Youhui are inner classes of this class, and OrderDetail is an inner class of Chanpin.
 */
package com.velderel.bzcommunity.fragment.order;

import java.io.Serializable;
import java.util.List;

public class NcPtOrderBean implements Serializable {
    /**
     * Fixed at 1 so that stored or passed instances stay readable while the field layout stays
     * compatible; an incompatible field change needs a new value here.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Neither list is initialized in this class, so each stays null until something assigns it.
     */
    public List<Chanpin> chanpin;
    public List<Youhui> youhui;
    
    /**
     * As a non-static inner class, each Chanpin holds a hidden reference to its enclosing
     * NcPtOrderBean and can only be created through one; Java serialization of a Chanpin also
     * writes that enclosing object.
     */
    public class Chanpin implements Serializable {
        private static final long serialVersionUID = 1L;
        
        public String id;
        public String orderId;
        public String parent_orderId; // 父订单
        public String address_name;
        public String shops_id;
        public String add_time;
        public String status; // 订单状态
        public String order_sumPrice;
        public String supportmethod;
        public String shops_title;
        public String gonumber;
        public String booking;
        public String bookingtime;
        public String is_yz_sm;
        public String user_code;
        public String freeprice;
        public String pinglun;
        public String refund;
        public String ific;
        /**
         * Printed through List.toString, which calls OrderDetail.toString on each element; a null
         * list prints as the text null.
         */
        public List<OrderDetail> order_detail;
        
        @Override
        public String toString() {
            // Renders every field as name='value', so a missing value appears as 'null' inside the
            // quotes, for example Chanpin{id='7', orderId='null', ...}.
            return "Chanpin{" +
                    "id='" + id + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", parent_orderId='" + parent_orderId + '\'' +
                    ", address_name='" + address_name + '\'' +
                    ", shops_id='" + shops_id + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", status='" + status + '\'' +
                    ", order_sumPrice='" + order_sumPrice + '\'' +
                    ", supportmethod='" + supportmethod + '\'' +
                    ", shops_title='" + shops_title + '\'' +
                    ", gonumber='" + gonumber + '\'' +
                    ", booking='" + booking + '\'' +
                    ", bookingtime='" + bookingtime + '\'' +
                    ", is_yz_sm='" + is_yz_sm + '\'' +
                    ", user_code='" + user_code + '\'' +
                    ", freeprice='" + freeprice + '\'' +
                    ", pinglun='" + pinglun + '\'' +
                    ", refund='" + refund + '\'' +
                    ", ific='" + ific + '\'' +
                    ", order_detail=" + order_detail +
                    '}';
        }
        
        /**
         * Nested two levels deep, so creating one needs a Chanpin instance, which in turn needs an
         * NcPtOrderBean.
         */
        public class OrderDetail implements Serializable {
            private static final long serialVersionUID = 1L;
            
            public String order_detail_id;
            public String product_id;
            public String title; // 产品名称
            public String img;
            public String price; // 产品价格
            public String quantity; // 产品数量
            public String content;
            
            @Override
            public String toString() {
                // Uses the bracket style without quotes, unlike the other two toString methods, so
                // an empty title prints as title= and a missing one as title=null.
                return "OrderDetail [order_detail_id=" + order_detail_id
                        + ", product_id=" + product_id + ", title=" + title
                        + ", img=" + img + ", price=" + price + ", quantity="
                        + quantity + ", content=" + content + "]";
            }
        }
    }
    
    /**
     * Flat record with no line-item list; it shares orderId, parent_orderId, status, add_time,
     * order_sumPrice and supportmethod with Chanpin but spells its shop key shop_id rather than
     * shops_id, so any name-based mapping has to use both spellings.
     */
    public class Youhui implements Serializable {
        private static final long serialVersionUID = 1L;
        
        public String orderId;
        public String status; // 订单状态
        public String parent_orderId;
        public String coupon_id;
        public String add_time;
        public String order_sumPrice;
        public String supportmethod;
        public String shop_type;
        public String shop_id;
        public String coupon_type;
        public String pay;
        public String discount;
        public String muchv;
        public String title;
        
        @Override
        public String toString() {
            // Same name='value' format as Chanpin.toString, covering all fourteen fields.
            return "Youhui{" +
                    "orderId='" + orderId + '\'' +
                    ", status='" + status + '\'' +
                    ", parent_orderId='" + parent_orderId + '\'' +
                    ", coupon_id='" + coupon_id + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", order_sumPrice='" + order_sumPrice + '\'' +
                    ", supportmethod='" + supportmethod + '\'' +
                    ", shop_type='" + shop_type + '\'' +
                    ", shop_id='" + shop_id + '\'' +
                    ", coupon_type='" + coupon_type + '\'' +
                    ", pay='" + pay + '\'' +
                    ", discount='" + discount + '\'' +
                    ", muchv='" + muchv + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
    
}
