/*
 * Deletes every occurrence of a pattern, rescanning from the start each time, so "aabb" minus "ab"
 * becomes empty.
 */
package com.velderel.bzcommunity.util;

public class StringUtil {
	public static String getSubString(String obj,String pattern){
		StringBuilder buffer = new StringBuilder(obj);
		int index = -1;
		while((index = buffer.indexOf(pattern))!=-1){
			buffer.delete(index, index+pattern.length());
		}
		return buffer.toString();
	}
}
