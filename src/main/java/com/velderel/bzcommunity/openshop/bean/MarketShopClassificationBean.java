/*
 * Holds one classification record as public String fields plus a list of
 * MarketShopTwoClassificationBean children, and prints the whole tree through toString.
 */
package com.velderel.bzcommunity.openshop.bean;

import java.util.List;

public class MarketShopClassificationBean {

    public String name;
    public String id;
    public String type_id;
    public String sort;
    public String level;
    public String essential;
    /**
     * Unlike the other fields, toString prints this list inside single quotes, using the list's
     * own text form, so a missing list appears as 'null'.
     */
    public List<MarketShopTwoClassificationBean> twoClassification;

    @Override
    public String toString() {
        return "MarketShopClassificationBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", sort='" + sort + '\'' +
                ", level='" + level + '\'' +
                ", essential='" + essential + '\'' +
                ", twoClassification='" + twoClassification + '\'' +
                '}';
    }
}
