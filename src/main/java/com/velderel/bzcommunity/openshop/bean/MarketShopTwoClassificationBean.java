/*
 * Holds one entry of MarketShopClassificationBean's twoClassification list as public String
 * fields, printed through toString.
 */
package com.velderel.bzcommunity.openshop.bean;

public class MarketShopTwoClassificationBean {

    public String name;
    public String level;
    public String pid;
    public String id;
    public String type_id;
    public String sort;
    public String essential;

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, with pid last.
        return "MarketShopTwoClassificationBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", sort='" + sort + '\'' +
                ", level='" + level + '\'' +
                ", essential='" + essential + '\'' +
                ", pid='" + pid + '\'' +
                '}';
    }
}
