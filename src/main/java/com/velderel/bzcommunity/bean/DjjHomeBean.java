/*
 * Serializable flat record of nineteen string fields, with toString printing all of them in
 * declaration order. Coded fields such as coupon_type and lingqu hold their codes as text, so
 * callers compare with equals, e.g. "2".equals(coupon_type), never ==.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 到家接详情实体类
 *
 * @ClassName: DjjHomeBean
 */
public class DjjHomeBean implements Serializable {
    /**
     * Fixed at 1L, so the stream version stays the same as fields change; changes must stay
     * compatible with stored data.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String shop_type; //订单类型
    public String numb;//订单号
    public String m_unmb;//第几次
    public String consumption;//消费
    public String shop_id;//商家id
    public String muchv;
    public String coupon_type;//优惠类型：1折扣、2满减、3代金券
    public String discount;//折扣
    public String typeid;//分类id
    public String level; //平台抽成
    /**
     * pay is stored, not computed from consumption and level, so changing one of these fields does
     * not update the others.
     */
    public String pay;//平台抽成后实付
    public String pic;//图片链接
    public String title;//商家名字
    public String lingqu;//已消费：0有未使用 1:领取并消费、3代金券 已领取待消费
    public String shengyu;//剩余数量
    public String address;//商家地址
    public String mobile;//商家电话
    public String content;//商家描述

    @Override
    public String toString() {
        return "DjjHomeBean{" +
                "id='" + id + '\'' +
                ", shop_type='" + shop_type + '\'' +
                ", numb='" + numb + '\'' +
                ", m_unmb='" + m_unmb + '\'' +
                ", consumption='" + consumption + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", muchv='" + muchv + '\'' +
                ", coupon_type='" + coupon_type + '\'' +
                ", discount='" + discount + '\'' +
                ", typeid='" + typeid + '\'' +
                ", level='" + level + '\'' +
                ", pay='" + pay + '\'' +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", lingqu='" + lingqu + '\'' +
                ", shengyu='" + shengyu + '\'' +
                ", address='" + address + '\'' +
                ", mobile='" + mobile + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
