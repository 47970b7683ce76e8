/*
 * Holds one goods entry and the group-buy rounds open for it in spell. Goods and Spell are
 * non-static inner classes, so each instance needs an enclosing one.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 查看更多拼单
 */
public class PinDanGDbean {
    public Goods goods;

    public class Goods {
        public String id;
        public String market_id;
        public String categoryId;
        public String typeide;
        public String sort;
        public String title;
        public String lbpic;
        public String sales_number;
        public List<Spell> spell;// 正在拼团

        public class Spell {
            public String tuan_id;
            public String img;
            public String title;
            public String x_num;
            public String time;
        }
    }
}
