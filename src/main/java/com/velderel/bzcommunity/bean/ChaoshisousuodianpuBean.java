/*
 * Outer holder for one searched supermarket (DataB), whose id, display fields and delivery
 * threshold are all Strings.
 */
package com.velderel.bzcommunity.bean;

/**
 * 超市搜索店铺
 */
public class ChaoshisousuodianpuBean {

    public class DataB {
        public String marketId;
        public String marketName;
        public String logo;
        public String mark;// 评分
        public String delivery;// 起送价
        public String distance;// 距离(米)
    }
}
