package com.velderel.bzcommunity.bean;

import java.util.Date;

/**
 * MarketReduce实体类
 * @ClassName: HcMarketReduce
 */
public class HcMarketReduce {
   
	public Long id;
	public Long market_id;// 商家id
	/**
	 * Float cannot hold most decimal amounts exactly; for example, 0.1f is stored as about
	 * 0.100000001. Compare full and reduce with a tolerance.
	 */
	public Float full;// 满多少
	public Float reduce;// 减多少
	/**
	 * Boxed Integer: state == 1 unboxes and throws NullPointerException when state is null, so use
	 * Integer.valueOf(1).equals(state).
	 */
	public Integer state;// 状态 1有效，其他无效
	public Integer city;// 城市id
	public String kqr;// 开启人
	public Date kq_time;// 开启时间
	public Integer subsidies; // 是否市场补贴 1是市场补贴，其他非市场补贴
	public Integer score_reduction;// 是否积分减免 1是积分减免，其他非积分减免
	public Date gb_time;// 关闭时间
	public Long redu_id; //当前满减 id
	public Date creation_time;// 创建时间
	

	@Override
	public String toString() {
		return "HcMarketReduce{" +
				"id=" + id +
				", market_id=" + market_id +
				", full=" + full +
				", reduce=" + reduce +
				", state=" + state +
				", city=" + city +
				", kqr='" + kqr + '\'' +
				", kq_time=" + kq_time +
				", subsidies=" + subsidies +
				", score_reduction=" + score_reduction +
				", gb_time=" + gb_time +
				", redu_id=" + redu_id +
				", creation_time=" + creation_time +
				'}';
	}
}
