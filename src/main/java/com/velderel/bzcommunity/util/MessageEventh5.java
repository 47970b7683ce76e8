/*
 * Holder for four strings given in the order id, lftid, spid, gwcpd; only id has a setter, so the
 * other three stay fixed after construction.
 */
package com.velderel.bzcommunity.util;

public class MessageEventh5 {
	private String id;
	private String lftid;
	private String spid;
	private String gwcpd;

	public MessageEventh5(String id, String lftid, String spid, String gwcpd) {
		super();
		this.lftid = lftid;
		this.id = id;
		this.spid = spid;
		this.gwcpd = gwcpd;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGwcpd() {
		return gwcpd;
	}

	public String getLftid() {
		return lftid;
	}

	public String getSpid() {
		return spid;
	}

}
