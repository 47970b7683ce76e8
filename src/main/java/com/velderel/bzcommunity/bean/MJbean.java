/*
 * Holds one full and reduce pair as two unparsed Strings, and toString prints both.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 满减Bean
 * 
 */

public class MJbean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String full;
	public String reduce;

	
	@Override
	public String toString() {
		return "MJbean [full=" + full + ", reduce=" + reduce + "]";
	}
	
	
	
}
