/*
 * Record of wrapper-typed ids and numbers plus two time strings. state and city are Integer, so
 * unboxing an unset one into int throws NullPointerException, and the times are kept as text with
 * no checks.
 */
package com.velderel.bzcommunity.bean;

/**
 * MarketTime实体类
 *
 * @ClassName: HcMarketTime
 */
public class HcMarketTime {
    public Long id;
    public Long market_id;// 商家id
    public String time_open;// 开始时间
    public String time_over;// 结束时间
    public Integer state;// 是否生效
    public Integer city;// 城市


    @Override
    public String toString() {
        return "HcMarketTime{" +
                "id=" + id +
                ", market_id=" + market_id +
                ", time_open='" + time_open + '\'' +
                ", time_over='" + time_over + '\'' +
                ", state=" + state +
                ", city=" + city +
                '}';
    }
}
