/*
 * Flat string record for one shop entry, with favorite_id alongside separate id, sid and uid
 * fields that are easy to confuse. toString prints all twenty-six fields.
 */
package com.velderel.bzcommunity.bean;

public class FavoriteShopBean {

    public String favorite_id;

    public String id;
    public String sid;
    public String uid;
    public String title; //商家名
    public String corporate; //商家编号
    public String pic;//商家图片
    public String shop_name; //法人
    public String shop_mobile; //联系电话
    public String shop_email; //商家邮箱
    public String business_license; //营业执照
    public String identity_z; //身份证正面
    public String identity_f; //身份证反面
    public String address; //商家地址
    public String content; //商家介绍
    public String recommend; //盟店等级,1:表示推荐
    public String created_date; //申请时间
    /**
     * flag is text, so compare with equals, such as "1".equals(flag), since == checks references.
     */
    public String flag; //商家属性（盟店 到家店 超市 办事处 蓝V等）,1:V认证0：非认证
    public String describes;
    public String sheng_id;
    public String shi_id;
    public String qu_id;
    /**
     * xx and yy are kept as strings, so any distance math needs them parsed to numbers first.
     */
    public String xx;
    public String yy;
    public String is_mall;
	public String farm;

	/**
	 * Every field goes into the output, including the identity and license fields, so logging this
	 * object writes all of them out.
	 */
	@Override
	public String toString() {
		return "FavoriteShopBean [favorite_id=" + favorite_id + ", id=" + id
				+ ", sid=" + sid + ", uid=" + uid + ", title=" + title
				+ ", corporate=" + corporate + ", pic=" + pic + ", shop_name="
				+ shop_name + ", shop_mobile=" + shop_mobile + ", shop_email="
				+ shop_email + ", business_license=" + business_license
				+ ", identity_z=" + identity_z + ", identity_f=" + identity_f
				+ ", address=" + address + ", content=" + content
				+ ", recommend=" + recommend + ", created_date=" + created_date
				+ ", flag=" + flag + ", describes=" + describes + ", sheng_id="
				+ sheng_id + ", shi_id=" + shi_id + ", qu_id=" + qu_id
				+ ", xx=" + xx + ", yy=" + yy + ", is_mall=" + is_mall
				+ ", farm=" + farm + "]";
	}
}
