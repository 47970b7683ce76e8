/*
 * Holds string constants naming sounds, grouped by prefix into business, rider and YONGHU keys.
 */
package com.velderel.bzcommunity.util;

/**
 * 声音种类
 */
public class SoundType {

    public static final String BUSINESS_DDWC      = "ddwc";
    // 商家：备餐
    public static final String BUSINESS_BEICAN   = "beican";
    public static final String BUSINESS_TTS       = "tts";
    /**
     * Same value as RIDER_WU.
     */
    public static final String BUSINESS_WU     = "wu";

    public static final String RIDER_TJD       = "tjd";
    public static final String RIDER_ZD       = "zd";
    public static final String RIDER_DING_DANY = "dingdany";
    public static final String RIDER_DING_DAN = "dingdan";
    // 骑手： 扣款
    public static final String RIDER_KOU_KUAN = "koukuan"; 
    // 骑手： 新订单
    public static final String RIDER_NEW_ORDER = "neworder";
    public static final String RIDER_WU = "wu";

    public static final String BUSINESS_BEEG   = "beeg";

    public static final String YONGHU_BEEP      = "beep";
    public static final String YONGHU_DINGDAN   = "dingdan";
    public static final String YONGHU_JUDAN      = "judan";

    /**
     * YONGHU_DINGDAN, BUSINESS_DINGDAN and RIDER_DING_DAN all equal "dingdan", so code matching on
     * the string alone cannot tell these roles apart.
     */
    public static final String BUSINESS_DINGDAN = "dingdan";
    public static final String BUSINESS_SJTK    = "sjtk";

    //蓝牙打印机断开连接
    public static final String BUSINESS_BLUETHDEVICE_DUAN = "bluethdecviceduan";

    public static final String RIDER_QXZD = "qxzd";
    public static final String RIDER_TISIYING = "tisiying";
    // 退款
    public static final String RIDER_REFUND = "khtk";
    // 系统指派
    public static final String RIDER_XTZP = "xtzp";
}
