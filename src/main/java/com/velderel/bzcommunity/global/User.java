/*
 * Profile data kept as public Strings; BZApplication stores one instance statically through
 * setUser and getUser_2.
 */
package com.velderel.bzcommunity.global;

public class User {
    public String alias;
    public String nickname;
    public String age;
    public String email;
    public String census_address;
    public String address;
    public String sex;
    public String pic;
    public String mobile;
    public String shops_id;
}
