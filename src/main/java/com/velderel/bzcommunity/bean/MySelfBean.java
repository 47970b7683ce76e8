/*
 * Profile summary holding the nickname, picture and four order-status counts, all as Strings.
 */
package com.velderel.bzcommunity.bean;

/**
 * 我的：头像、昵称与各状态订单数
 */
public class MySelfBean {
    public String nickname;
    public String pic;
    public String status1;
    public String status2;
    public String status3;
    public String status4;

    @Override
    public String toString() {
        // Lists every field in declaration order with each value quoted, for example
        // MySelfBean{nickname='a', pic='b', ...}; null fields print as 'null' inside the quotes.
        return "MySelfBean{" +
                "nickname='" + nickname + '\'' +
                ", pic='" + pic + '\'' +
                ", status1='" + status1 + '\'' +
                ", status2='" + status2 + '\'' +
                ", status3='" + status3 + '\'' +
                ", status4='" + status4 + '\'' +
                '}';
    }
}
