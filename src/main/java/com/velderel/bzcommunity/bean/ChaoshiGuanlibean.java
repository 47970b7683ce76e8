/*
 * Holds one record of fourteen public string fields. Nothing is derived or validated, and toString
 * prints every field.
 */
package com.velderel.bzcommunity.bean;

public class ChaoshiGuanlibean {
    public String id;
    public String title;
    public String logo;
    public String mobile;
    public String notice;
    public String delivery;
    public String postage;
    /**
     * switch alone is a Java keyword, so a field cannot take that exact name.
     */
    public String switch_m;
    public String jine;
    public String zuoe;
    public String zuod;
    public String jind;
    public String bglogo;
    public String dai;

    /**
     * Values stay text, so a caller comparing delivery or postage amounts must parse them first;
     * this method only concatenates.
     */
    @Override
    public String toString() {
        return "ChaoshiGuanlibean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", logo='" + logo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", notice='" + notice + '\'' +
                ", delivery='" + delivery + '\'' +
                ", postage='" + postage + '\'' +
                ", switch_m='" + switch_m + '\'' +
                ", jine='" + jine + '\'' +
                ", zuoe='" + zuoe + '\'' +
                ", zuod='" + zuod + '\'' +
                ", jind='" + jind + '\'' +
                ", bglogo='" + bglogo + '\'' +
                ", dai='" + dai + '\'' +
                '}';
    }
}
