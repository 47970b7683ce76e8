/*
 * Aggregates several lists in one object: three lists whose element types share one field layout,
 * plus Baokuan items, Bagua items and Dingji entries. Carousel, Carpisel and Guanggao declare the
 * same four fields but are distinct inner classes, so a list of one cannot be assigned to a field
 * of another. The dingji list uses the top-level Dingji type from its own file, which nests Erji
 * and Goods. toString walks every list through the element types' own toString.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class ChaoshiHomeBean {
    public List<Carousel> carousel;
    public List<Carpisel> carpisel;
    public List<Guanggao> guanggao;
    public List<Baokuan> baokuan;
    public List<Bagua> bagua;
    public List<Dingji> dingji;

    @Override
    public String toString() {
        return "ChaoshiHomeBean{" +
                "carousel=" + carousel +
                ", carpisel=" + carpisel +
                ", guanggao=" + guanggao +
                ", baokuan=" + baokuan +
                ", bagua=" + bagua +
                ", dingji=" + dingji +
                '}';
    }

    /**
     * Carousel is a non-static inner class, created only through an enclosing bean, as home.new
     * Carousel(); the same holds for every nested class here.
     */
    public class Carousel {
        public String flag;
        public String vrurl;
        public String pic;
        public String product_id;

        @Override
        public String toString() {
            return "Carousel{" +
                    "flag='" + flag + '\'' +
                    ", vrurl='" + vrurl + '\'' +
                    ", pic='" + pic + '\'' +
                    ", product_id='" + product_id + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as Carousel and Guanggao; a value moved between these types must be copied field
     * by field.
     */
    public class Carpisel {
        public String flag;
        public String vrurl;
        public String pic;
        public String product_id;

        @Override
        public String toString() {
            return "Carpisel{" +
                    "flag='" + flag + '\'' +
                    ", vrurl='" + vrurl + '\'' +
                    ", pic='" + pic + '\'' +
                    ", product_id='" + product_id + '\'' +
                    '}';
        }
    }

    public class Guanggao {
        public String flag;
        public String vrurl;
        public String pic;
        public String product_id;

        @Override
        public String toString() {
            return "Guanggao{" +
                    "flag='" + flag + '\'' +
                    ", vrurl='" + vrurl + '\'' +
                    ", pic='" + pic + '\'' +
                    ", product_id='" + product_id + '\'' +
                    '}';
        }
    }

    /**
     * Baokuan items carry id and price as text, so sorting or totals need parsing; no field here
     * is guaranteed non-null.
     */
    public class Baokuan {
        public String id;
        public String title;
        public String price;
        public String lbpic;

        @Override
        public String toString() {
            return "Baokuan{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", price='" + price + '\'' +
                    ", lbpic='" + lbpic + '\'' +
                    '}';
        }
    }

    /**
     * Bagua has both id and product_id, unlike the three same-shaped types above, which carry only
     * product_id.
     */
    public class Bagua {
        public String id;
        public String title;
        public String flag;
        public String product_id;
        public String vr;

        @Override
        public String toString() {
            return "Bagua{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", flag='" + flag + '\'' +
                    ", product_id='" + product_id + '\'' +
                    ", vr='" + vr + '\'' +
                    '}';
        }
    }
}
