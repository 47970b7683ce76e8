package com.velderel.bzcommunity.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 实现魅族通道
 */
public class MeizuTestReceiver extends MeizuPushReceiver {
}
