package com.velderel.bzcommunity.bean;

/**
 * 积分详情的一条（Wodejifengshu.integral_detail 的元素）。No screen reads its fields (the
 * detail list comes from IntegralDetailBean), so it has none; Gson skips the reply's keys.
 */
public class Wodejifengshuintegraldetail {
}
