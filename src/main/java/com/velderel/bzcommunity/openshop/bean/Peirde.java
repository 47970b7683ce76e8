/*
 * Holds url, name, rede and yanse as public String fields; unlike in Epetd, yanse here can be set
 * on each instance.
 */
package com.velderel.bzcommunity.openshop.bean;

public class Peirde {

    public String url;
    public String name;
    public String rede;
    public String yanse;

    @Override
    public String toString() {
        return "Peirde{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", rede='" + rede + '\'' +
                ", yanse='" + yanse + '\'' +
                '}';
    }
}
