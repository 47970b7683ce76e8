/*
 * Plain holder of a specification's id and name, both strings; toString prints the two fields in
 * quotes.
 */
package com.velderel.bzcommunity.openshop.bean;

/**
 * 商品口味/规格
 */
public class MarketShop_goods_erji_goods_specificcations {

    public String id;
    public String name;

    @Override
    public String toString() {
        return "MarketShop_goods_erji_goods_specificcations{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
