/*
 * Holds a url and a name next to a yanse value that is the same for every instance, and prints all
 * three through toString.
 */
package com.velderel.bzcommunity.openshop.bean;

public class Epetd {

    public String url;
    public String name;
    public final String yanse = "808080";

    @Override
    public String toString() {
        return "Epetd{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", yanse='" + yanse + '\'' +
                '}';
    }
}
