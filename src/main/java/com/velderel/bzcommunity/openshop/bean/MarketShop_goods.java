/*
 * Holds five String fields that can be reached directly as public fields or through plain getter
 * and setter pairs, and prints them through toString.
 */
package com.velderel.bzcommunity.openshop.bean;

public class MarketShop_goods {

    public String goods_id;
    public String market_id;
    public String typeide;
    public String typeids;
    public String choose_mr;

    /**
     * Each accessor reads or writes the public field with no checks, so null or empty strings pass
     * through unchanged and a direct field write is seen by the getter.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getTypeide() {
        return typeide;
    }

    public void setTypeide(String typeide) {
        this.typeide = typeide;
    }

    public String getTypeids() {
        return typeids;
    }

    public void setTypeids(String typeids) {
        this.typeids = typeids;
    }

    public String getChoose_mr() {
        return choose_mr;
    }

    public void setChoose_mr(String choose_mr) {
        this.choose_mr = choose_mr;
    }

    @Override
    public String toString() {
        // The printed label is MarketShop_goods_erji_goods, the same label that class prints, so
        // log lines from the two are told apart only by their fields.
        return "MarketShop_goods_erji_goods{" +
                "goods_id='" + goods_id + '\'' +
                ", market_id='" + market_id + '\'' +
                ", typeide='" + typeide + '\'' +
                ", typeids='" + typeids + '\'' +
                ", choose_mr='" + choose_mr + '\'' +
                '}';
    }
}
