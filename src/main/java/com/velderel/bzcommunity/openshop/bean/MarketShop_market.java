/*
 * Holds one market record as public String fields and prints them in declaration order through
 * toString. It is marked Serializable so that it can be written with Java object serialization.
 */
package com.velderel.bzcommunity.openshop.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore stops copies serialized earlier from being read back.
 */
public class MarketShop_market implements Serializable {

    /**
     * Every field is a String, which is itself Serializable, so the whole object can be serialized
     * without extra handling.
     */
    public String id;
    public String city;
    public String title;
    public String notice;
    public String logo;
    public String bglogo;
    public String mark;
    public String switch_m;
    public String vr;
    public String delivery;
    public String postage;
    public String choose;
    public String market_uid;
    public String in_wallet;
    public String spend;
    public String shijiantext;
    public String bixuan;
    public String typeids;

    @Override
    public String toString() {
        return "MarketShop_market{" +
                "id='" + id + '\'' +
                ", city='" + city + '\'' +
                ", title='" + title + '\'' +
                ", notice='" + notice + '\'' +
                ", logo='" + logo + '\'' +
                ", bglogo='" + bglogo + '\'' +
                ", mark='" + mark + '\'' +
                ", switch_m='" + switch_m + '\'' +
                ", vr='" + vr + '\'' +
                ", delivery='" + delivery + '\'' +
                ", postage='" + postage + '\'' +
                ", choose='" + choose + '\'' +
                ", market_uid='" + market_uid + '\'' +
                ", in_wallet='" + in_wallet + '\'' +
                ", spend='" + spend + '\'' +
                ", shijiantext='" + shijiantext + '\'' +
                ", bixuan='" + bixuan + '\'' +
                ", typeids='" + typeids + '\'' +
                '}';
    }
}
