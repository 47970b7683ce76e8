/*
 * Outer holder whose inner Tuancan subclass adds getters for the inherited price and packing
 * fields.
 */
package com.velderel.bzcommunity.bean;

/**
 * 超市店铺
 */
public class ChaoshidianpuBean {

    /**
     * 团餐：字段同 openshop.bean.Tuancan
     */
    public class Tuancan extends com.velderel.bzcommunity.openshop.bean.Tuancan {

        public String getPrice() {
            return price;
        }

        public String getPacking() {
            return packing;
        }
    }
}
