/*
 * Flat record of fifteen string fields pairing favorite_id and uid with product fields. Nothing is
 * converted, so price, freight and repertory stay text for callers to parse.
 */
package com.velderel.bzcommunity.bean;

public class FavoriteProductBean {

    public String favorite_id;
    public String uid;

    public String product_id;
    public String title; //商品名
    public String pic; //商品图片集合;
    public String content; //商品介绍
    public String sales_number; //商品销量
    public String freight; //商品运费
    public String address; //商品地址
    public String repertory; //商品库存
    public String price; //商品价格
    public String shops_id; //商家id
    public String shops_title; //商家名称
    /**
     * is_mall is text, so tests on its codes need equals, e.g. "1".equals(is_mall), not ==.
     */
    public String is_mall; //1、2、3 是平台的
	public String farm;//分成

    /**
     * Bracket format without quotes, so a null price prints as price=null.
     */
    @Override
    public String toString() {
        return "FavoriteProductBean [favorite_id=" + favorite_id + ", uid="
                + uid + ", product_id=" + product_id + ", title=" + title
                + ", pic=" + pic + ", content=" + content + ", sales_number="
                + sales_number + ", freight=" + freight + ", address="
                + address + ", repertory=" + repertory + ", price=" + price
                + ", shops_id=" + shops_id + ", shops_title=" + shops_title
                + ", is_mall=" + is_mall + ", farm=" + farm + "]";
    }
}
