/*
 * Serves as a cart line: many goods attributes as public String fields, with setters for most of
 * them and getters for a few, and an identity defined by the goods plus its flavour. equals and
 * hashCode look only at goodsId, kwid and kwname. So two beans for the same goods and flavour make
 * one map key, however much their price or other fields differ, and a map keyed by this class
 * holds one entry per goods and flavour.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 购物车商品：商品加口味(kwid/kwname)，作为购物车 map 的 key，并经 Intent 传去下单
 */
public class ShopGwcbean implements Serializable {
    /**
     * Fixed so that Java serialization does not derive the id from the class's members; keep it as
     * it is unless previously serialized data should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is public and every field is a String, prices and counts included; callers parse
     * them where they need numbers.
     */
    public String goodsId;
    public String market_id;
    public String sort;
    public String typeide;
    public String typeids;
    public String categoryId;
    public String sales_number;
    public String title;
    public String price;
    public String pic;
    public String lbpic;
    public String repertory;
    public String overtime;
    public String packing;
    public String group_meals;
    public String original_price;
    public String switch_m;
    public String is_active;
    public String zprice;
    public String choose_mr;
    public String dazhe;
    public String xian_num;
    public String canbuy_num;
    public String total;
    public String active_name;
    public String specifications_off;
    public String bixuan;
    public String kwid;// 口味标识
    public String kwname;// 口味名称

    /**
     * Only goodsId, packing, original_price, kwid and kwname have getters; every other field is
     * read directly.
     */
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * goodsId is one of the three fields behind equals and hashCode. Changing it on a bean already
     * used as a map key leaves that entry under the old hash, where lookups no longer find it.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTypeide(String typeide) {
        this.typeide = typeide;
    }

    public void setTypeids(String typeids) {
        this.typeids = typeids;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSales_number(String sales_number) {
        this.sales_number = sales_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setLbpic(String lbpic) {
        this.lbpic = lbpic;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setGroup_meals(String group_meals) {
        this.group_meals = group_meals;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setSwitch_m(String switch_m) {
        this.switch_m = switch_m;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setZprice(String zprice) {
        this.zprice = zprice;
    }

    public void setChoose_mr(String choose_mr) {
        this.choose_mr = choose_mr;
    }

    public void setDazhe(String dazhe) {
        this.dazhe = dazhe;
    }

    public void setXian_num(String xian_num) {
        this.xian_num = xian_num;
    }

    public void setCanbuy_num(String canbuy_num) {
        this.canbuy_num = canbuy_num;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public void setSpecifications_off(String specifications_off) {
        this.specifications_off = specifications_off;
    }

    public void setBixuan(String bixuan) {
        this.bixuan = bixuan;
    }

    public String getKwid() {
        return kwid;
    }

    /**
     * Part of the bean's identity, like goodsId; set it before the bean goes into a map, not
     * after.
     */
    public void setKwid(String kwid) {
        this.kwid = kwid;
    }

    public String getKwname() {
        return kwname;
    }

    public void setKwname(String kwname) {
        this.kwname = kwname;
    }

    /**
     * 同一商品同一口味为同一项；口味为 null 时按商品计数
     */
    @Override
    public boolean equals(Object o) {
        // Worked case: beans with goodsId "7", kwid "2" and kwname "A" are equal even if one has
        // price "3" and the other "5". Change kwid to "3" on one of them and they become distinct.
        // Objects.equals treats two nulls as equal.
        if (this == o) return true;
        if (!(o instanceof ShopGwcbean)) return false;
        ShopGwcbean that = (ShopGwcbean) o;
        return Objects.equals(goodsId, that.goodsId)
                && Objects.equals(kwid, that.kwid)
                && Objects.equals(kwname, that.kwname);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal beans always get the same
        // hash; Objects.hash accepts null values.
        return Objects.hash(goodsId, kwid, kwname);
    }

    @Override
    public String toString() {
        // Log output listing every field in declaration order.
        return "ShopGwcbean{" +
                "goodsId='" + goodsId + '\'' +
                ", market_id='" + market_id + '\'' +
                ", sort='" + sort + '\'' +
                ", typeide='" + typeide + '\'' +
                ", typeids='" + typeids + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", sales_number='" + sales_number + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", pic='" + pic + '\'' +
                ", lbpic='" + lbpic + '\'' +
                ", repertory='" + repertory + '\'' +
                ", overtime='" + overtime + '\'' +
                ", packing='" + packing + '\'' +
                ", group_meals='" + group_meals + '\'' +
                ", original_price='" + original_price + '\'' +
                ", switch_m='" + switch_m + '\'' +
                ", is_active='" + is_active + '\'' +
                ", zprice='" + zprice + '\'' +
                ", choose_mr='" + choose_mr + '\'' +
                ", dazhe='" + dazhe + '\'' +
                ", xian_num='" + xian_num + '\'' +
                ", canbuy_num='" + canbuy_num + '\'' +
                ", total='" + total + '\'' +
                ", active_name='" + active_name + '\'' +
                ", specifications_off='" + specifications_off + '\'' +
                ", bixuan='" + bixuan + '\'' +
                ", kwid='" + kwid + '\'' +
                ", kwname='" + kwname + '\'' +
                '}';
    }
}
