package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 收货地址，选中后经 Intent 传回
 */
public class AddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;//收货人
    public String phone;//收货人手机号
    public String address;//所在地址（地址页选的）
    public String address_detailed;//门牌号等详细地址
    public String xx;//纬度
    public String yy;//经度
    public String isdefault;//1 默认地址
}
