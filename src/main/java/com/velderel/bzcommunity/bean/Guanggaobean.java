/*
 * Holds the picture path of one advertisement image.
 */
package com.velderel.bzcommunity.bean;

/**
 * 广告图
 */
public class Guanggaobean {
    public String pic;
}
