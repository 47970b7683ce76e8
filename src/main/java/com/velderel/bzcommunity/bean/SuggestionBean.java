/*
 * Holds one feedback entry and its reply, with their times, all as Strings.
 */
package com.velderel.bzcommunity.bean;

/**
 * 意见反馈：用户的反馈和客服的回复
 */
public class SuggestionBean {
    public String id;
    public String nickname;
    public String content;
    public String time;
    public String reply;// 客服回复，未回复为空
    public String reply_time;
}
