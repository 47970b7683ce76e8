/*
 * Holds a market's discount, manjian and youhui parameters as three unparsed Strings, which
 * toString prints in that order.
 */
package com.velderel.bzcommunity.bean;

/**
 * 类名：超市的满减、优惠、折扣的Bean
 *
 */
public class ShopDiscounts{

    /**
     * 折扣参数
     */
    public String discount;

    /**
     * 满减参数
     */
    public String manjian;

    /**
     * 优惠券参数
     */
    public String youhui;

    @Override
    public String toString() {
        return "ShopDiscounts{" +
                "discount='" + discount + '\'' +
                ", manjian='" + manjian + '\'' +
                ", youhui='" + youhui + '\'' +
                '}';
    }
}
