package com.velderel.bzcommunity.bean;

/**
 * 超市店铺
 */
public class ChaoshidianpuBean {

    /**
     * 团餐
     */
    public class Tuancan {
        public String id;
        public String market_id;
        public String categoryId;
        public String title;
        public String price;
        public String lbpic;
        public String repertory;
        public String sales_number;
        public String packing;

        public String getPrice() {
            return price;
        }

        public String getPacking() {
            return packing;
        }
    }
}
