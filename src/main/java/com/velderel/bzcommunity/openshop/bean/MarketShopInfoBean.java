/*
 * Gathers a Peirde, several String fields and four lists of Manceng, Tuancan, Epetd and
 * MarketShop_youhui entries into one object. Its toString nests each member's own text. Manceng is
 * a private nested type, so outside code can reach the public manzeng field but cannot name its
 * element type.
 */
package com.velderel.bzcommunity.openshop.bean;

import java.util.List;

public class MarketShopInfoBean {

    public Peirde peirde;
    public String coupon;
    public String favorite;
    public String dazhe;
    public String expire_time;
    public String use_shoptime;
    public List<Manceng> manzeng;
    public List<Tuancan> tuancan;
    public List<Epetd> epetd;
    public List<MarketShop_youhui> youhui;

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, starting with tuancan, and
        // manzeng is wrapped in quotes like the String fields.
        return "MarketShopInfoBean{" +
                "tuancan=" + tuancan +
                ", peirde=" + peirde +
                ", epetd=" + epetd +
                ", youhui=" + youhui +
                ", coupon='" + coupon + '\'' +
                ", favorite='" + favorite + '\'' +
                ", manzeng='" + manzeng + '\'' +
                ", dazhe='" + dazhe + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", use_shoptime='" + use_shoptime + '\'' +
                '}';
    }


    /**
     * Its fields are private and have no accessors here, so only its toString reads them. Its
     * primitive fields print 0, not null, when never set.
     */
    private static class Manceng {

        private long id;
        private String title;
        private long marketId;
        private int shared;
        private int rules;
        private int full;
        private String openTime;
        private String overTime;
        private int city;
        private int state;

        @Override
        public String toString() {
            // state is printed before city, the reverse of their declaration order.
            return "Manceng{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", marketId=" + marketId +
                    ", shared=" + shared +
                    ", rules=" + rules +
                    ", full=" + full +
                    ", openTime='" + openTime + '\'' +
                    ", overTime='" + overTime + '\'' +
                    ", state=" + state +
                    ", city=" + city +
                    '}';
        }

    }
}
