/*
 * Holds one goods record as public String fields plus a list of
 * MarketShop_goods_erji_goods_specificcations, and prints it all through toString. Every field
 * except floor_price also has a getter and setter that simply read or write it, so a field and its
 * accessors always share one value. Nothing is parsed or validated here: numeric-looking values
 * such as price or repertory stay as the strings they were given, and an unset field reads as
 * null.
 */
package com.velderel.bzcommunity.openshop.bean;

import java.util.List;

public class MarketShop_goods_erji_goods {

    public String id;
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
    public String packing;
    public String group_mealsss;
    public String original_price;
    public String content;
    public String choose_mr;
    public String specifications_off;
    public String group_meals;
    public String zprice;
    public String dazhe;
    public String is_active;
    public String xian_num;
    public String switch_m;
    public String canbuy_num;
    public String active_name;
    public String total;
    public String overtime;
    public String isNewUser;
    public String pics;
    /**
     * The list is stored by reference: setSpecifications keeps the caller's list and
     * getSpecifications returns that same list, so changes made on either side show up in this
     * object.
     */
    public List<MarketShop_goods_erji_goods_specificcations> specifications;
    public String bixuan;
    /**
     * floor_price has no getter or setter, so it can be read or written only through the public
     * field, though toString still prints it.
     */
    public String floor_price;

    /**
     * These accessors follow the getX/setX pattern on the camel-case field name, while the
     * snake-case fields below keep their underscores, as in getMarket_id.
     */
    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    /**
     * Getters return the field as is, so a value that was never set reads as null rather than as
     * an empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSales_number() {
        return sales_number;
    }

    public void setSales_number(String sales_number) {
        this.sales_number = sales_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * price is held as text exactly as set, so a caller doing arithmetic must parse it and decide
     * how to handle null or non-numeric input.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLbpic() {
        return lbpic;
    }

    public void setLbpic(String lbpic) {
        this.lbpic = lbpic;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getGroup_mealsss() {
        return group_mealsss;
    }

    public void setGroup_mealsss(String group_mealsss) {
        this.group_mealsss = group_mealsss;
    }

    /**
     * original_price, like price and zprice, is kept as a String, and no relation between these
     * values is enforced here.
     */
    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChoose_mr() {
        return choose_mr;
    }

    public void setChoose_mr(String choose_mr) {
        this.choose_mr = choose_mr;
    }

    /**
     * specifications_off is a separate String from the specifications list, and setting one never
     * changes the other.
     */
    public String getSpecifications_off() {
        return specifications_off;
    }

    public void setSpecifications_off(String specifications_off) {
        this.specifications_off = specifications_off;
    }

    public String getGroup_meals() {
        return group_meals;
    }

    public void setGroup_meals(String group_meals) {
        this.group_meals = group_meals;
    }

    public String getZprice() {
        return zprice;
    }

    public void setZprice(String zprice) {
        this.zprice = zprice;
    }

    public String getDazhe() {
        return dazhe;
    }

    public void setDazhe(String dazhe) {
        this.dazhe = dazhe;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    /**
     * xian_num, canbuy_num and total are independent strings, and nothing here checks one against
     * another.
     */
    public String getXian_num() {
        return xian_num;
    }

    public void setXian_num(String xian_num) {
        this.xian_num = xian_num;
    }

    public String getSwitch_m() {
        return switch_m;
    }

    public void setSwitch_m(String switch_m) {
        this.switch_m = switch_m;
    }

    public String getBixuan() {
        return bixuan;
    }

    /**
     * Setters store whatever they receive, including null, with no trimming or checks.
     */
    public void setBixuan(String bixuan) {
        this.bixuan = bixuan;
    }

    public String getCanbuy_num() {
        return canbuy_num;
    }

    public void setCanbuy_num(String canbuy_num) {
        this.canbuy_num = canbuy_num;
    }

    public String getActive_name() {
        return active_name;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * overtime is kept as an unparsed string, so any time comparison is left to the caller.
     */
    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public List<MarketShop_goods_erji_goods_specificcations> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<MarketShop_goods_erji_goods_specificcations> specifications) {
        this.specifications = specifications;
    }

    /**
     * pics is a separate field from pic and lbpic, and setting one leaves the others unchanged.
     */
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    /**
     * Scalar fields print inside single quotes, while specifications and bixuan come last without
     * quotes. A null list prints as null; otherwise the list's own text form is used.
     */
    @Override
    public String toString() {
        return "MarketShop_goods_erji_goods{" +
                "id='" + id + '\'' +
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
                ", packing='" + packing + '\'' +
                ", group_mealsss='" + group_mealsss + '\'' +
                ", original_price='" + original_price + '\'' +
                ", content='" + content + '\'' +
                ", choose_mr='" + choose_mr + '\'' +
                ", specifications_off='" + specifications_off + '\'' +
                ", group_meals='" + group_meals + '\'' +
                ", zprice='" + zprice + '\'' +
                ", dazhe='" + dazhe + '\'' +
                ", is_active='" + is_active + '\'' +
                ", xian_num='" + xian_num + '\'' +
                ", switch_m='" + switch_m + '\'' +
                ", canbuy_num='" + canbuy_num + '\'' +
                ", active_name='" + active_name + '\'' +
                ", total='" + total + '\'' +
                ", overtime='" + overtime + '\'' +
                ", pics='" + pics + '\'' +
                ", floor_price='" + floor_price + '\'' +
                ", specifications=" + specifications +
                ", bixuan=" + bixuan +
                '}';
    }
}
