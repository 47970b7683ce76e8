/*
 * Models a three-level tree: a Dingji holds Erji entries, and each Erji holds Goods entries, all
 * as public string fields and lists. toString recurses down the tree, so printing a Dingji prints
 * every nested Erji and Goods. Goods is an inner class of the inner class Erji, so constructing
 * one needs an Erji instance, as erji.new Goods(), and that Erji itself needs a Dingji.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class Dingji {
    public String id;
    public String name;
    public String level;
    public List<Erji> erji;

    @Override
    public String toString() {
        return "Dingji{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", level='" + level + '\'' +
                ", erji=" + erji +
                '}';
    }

    public class Erji {
        public String id;
        public String name;
        public String level;
        /**
         * A null goods list prints as goods=null and an empty one as goods=[].
         */
        public List<Goods> goods;

        @Override
        public String toString() {
            return "Erji{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", level='" + level + '\'' +
                    ", goods=" + goods +
                    '}';
        }

        public class Goods {
            public String id;
            public String market_id;
            public String categoryId;
            public String title;
            public String price;
            public String lbpic;

            @Override
            public String toString() {
                return "Goods{" +
                        "id='" + id + '\'' +
                        ", market_id='" + market_id + '\'' +
                        ", categoryId='" + categoryId + '\'' +
                        ", title='" + title + '\'' +
                        ", price='" + price + '\'' +
                        ", lbpic='" + lbpic + '\'' +
                        '}';
            }
        }
    }
}
