/*
 * Describes one market for map and list views, and also carries request-side values: the user's ip
 * and location, range, pageNum and the inRangeData flag sit next to the market's own data. Most
 * numeric fields are boxed Integer or Double and stay null until set. Unboxing an unset one, for
 * example comparing distance, throws NullPointerException. range and inRangeData are primitives
 * that default to 0 and false. Reduction rules and opening times are kept as lists of
 * HcMarketReduce and HcMarketTime.
 */
package com.velderel.bzcommunity.bean;

import java.util.Arrays;
import java.util.List;

/**
 * 类名：全部超市Bean
 *
 */
public class MarketLocation {
    /**
     * marker的id
     */
    public String marketId;

    /**
     * marker名字
     */
    public String marketName;

    /**
     * marker城市
     */
    public Integer city;

    /**
     * marker备注
     */
    public String notice;

    /**
     * 是否配送(0配送1不配送)
     */
    public Integer delivery;
    /**
     * 标记(1自营2入砖)
     */
    public Integer mark;
    /**
     * 经度
     */
    public Double xx;

    /**
     * 纬度
     */
    public Double yy;

    /**
     * marker的分类(菜市场、生鲜、超市等)
     */
    public String classify;

    /**
     * 运费
     */
    public Integer postage;
    /**
     * 超市logo
     */
    public String logo;

    /**
     * 营业时间(0不营业1营业)
     */
    public Integer switch_m;
    /**
     * 配送边界
     */
    public Integer boundary;
    /**
     * 满减
     */
    public List<HcMarketReduce> marketreduce;
    /**
     * 月销量
     */
    public Integer xiaoliang;

    /**
     * 满多少元
     */
    public String spend;

    /**
     * 用户的ip地址
     */
    public String ip;

    /**
     * 用户的坐标
     */
    public Double[] location;

    /**
     * 用于地图范围
     */
    public int range;

    /**
     * 距离
     */
    public Double distance;

    /**
     * 营业时间
     */
    public List<HcMarketTime> marketTimes;

    /**
     * 获取的页数
     */
    public Integer pageNum;

    /**
     * 获取的是区域内的还是区域外的数据
     */
    public boolean inRangeData;


    /**
     * 是否虚拟超市
     */
    public Integer isVirtual;

    @Override
    public String toString() {
        // location goes through Arrays.toString so its element values appear instead of an array
        // identity, and a null array prints as null. The two lists print through List.toString,
        // which calls each element's own toString.
        return "MarketLocation{" +
                "marketId='" + marketId + '\'' +
                ", marketName='" + marketName + '\'' +
                ", city=" + city +
                ", notice='" + notice + '\'' +
                ", delivery=" + delivery +
                ", mark=" + mark +
                ", xx=" + xx +
                ", yy=" + yy +
                ", classify='" + classify + '\'' +
                ", postage=" + postage +
                ", logo='" + logo + '\'' +
                ", switch_m=" + switch_m +
                ", boundary=" + boundary +
                ", marketreduce=" + marketreduce +
                ", xiaoliang=" + xiaoliang +
                ", spend='" + spend + '\'' +
                ", ip='" + ip + '\'' +
                ", location=" + Arrays.toString(location) +
                ", range=" + range +
                ", distance=" + distance +
                ", marketTimes=" + marketTimes +
                ", pageNum=" + pageNum +
                ", inRangeData=" + inRangeData +
                ", isVirtual=" + isVirtual +
                '}';
    }
}
