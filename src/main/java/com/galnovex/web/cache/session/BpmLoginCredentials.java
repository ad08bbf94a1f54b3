/*
 * Serializable holder of a login's username and its login timestamp, with plain getters and
 * setters. The fixed serialVersionUID of 1 is the serialization version identifier for this class.
 */
package com.galnovex.web.cache.session;

import java.io.Serializable;

/**
 * 用户登录凭证
 */

public class BpmLoginCredentials implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 用户帐号
	 */
	private String username;

	/**
	 * 用户登录时间
	 */
	private long loginTs;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getLoginTs() {
		return loginTs;
	}

	public void setLoginTs(long loginTs) {
		this.loginTs = loginTs;
	}

}
