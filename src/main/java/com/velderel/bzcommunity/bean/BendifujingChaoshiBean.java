/*
 * Describes one store entry as flat string fields plus lists of Youhui and Goods, with no logic
 * besides toString. Numeric-looking values such as xx, yy and distance stay text and are never
 * parsed in this class.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class BendifujingChaoshiBean{
    public String id;
    public String title;
    public String notice;
    public String mark;
    public String xx;
    public String yy;
    public String logo;
    public String xiaoliang;
    public List<Youhui> youhui;
    public String dazhe;
    public List<Goods> goods;
    public String distance;
    public String shijian;

    @Override
    public String toString() {
        return "BendifujingChaoshiBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", notice='" + notice + '\'' +
                ", mark='" + mark + '\'' +
                ", xx='" + xx + '\'' +
                ", yy='" + yy + '\'' +
                ", logo='" + logo + '\'' +
                ", xiaoliang='" + xiaoliang + '\'' +
                ", youhui=" + youhui +
                ", dazhe='" + dazhe + '\'' +
                ", goods=" + goods +
                ", distance='" + distance + '\'' +
                ", shijian='" + shijian + '\'' +
                '}';
    }

    /**
     * Youhui and Goods are non-static inner classes, so outside code must build them through an
     * instance, as bean.new Goods().
     */
    public class Youhui {
        public String full;
        public String reduce;

        @Override
        public String toString() {
            return "Youhui{" +
                    "full='" + full + '\'' +
                    ", reduce='" + reduce + '\'' +
                    '}';
        }
    }

    /**
     * This Goods holds only id, lbpic and price. It is unrelated to the Goods types nested in
     * other beans, despite the shared name.
     */
    public class Goods {
        public String id;
        public String lbpic;
        public String price;

        @Override
        public String toString() {
            return "Goods{" +
                    "id='" + id + '\'' +
                    ", lbpic='" + lbpic + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }
}
