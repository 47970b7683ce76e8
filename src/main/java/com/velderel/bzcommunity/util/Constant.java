/*
 * Static final keys and codes gathered in one place, so every place that writes or reads an extra,
 * attribute or action uses the same string instead of a retyped literal.
 */
package com.velderel.bzcommunity.util;

/**
 * 常量
 */
public class Constant {
    //new friends
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    //chat room
    public static final String CHAT_ROOM = "item_chatroom";
    //group
    public static final String GROUP_USERNAME = "item_groups";
    //robots
    public final static String CHAT_ROBOT = "item_robots";


    //account being removed
    public static final String ACCOUNT_REMOVED = "account_removed";
    //account conflict
    public static final String ACCOUNT_CONFLICT = "conflict";


    public static final String KEY_USERNAME = "username";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    /**
     * Voice and video calls each have their own attribute name, so the two flags are separate
     * keys.
     */
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";


    //表情的扩展属性
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    /**
     * Goes with the big-expression key above; both keys start with the em_ prefix.
     */
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";

    public static final String EXTRA_USER_ID = "userId";

    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * The chat type codes 1, 2 and 3 must stay distinct so that one int maps to exactly one type.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    

}
