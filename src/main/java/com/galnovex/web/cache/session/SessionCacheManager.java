/*
 * Caches per-user session objects in Redis through the inherited RedisCacheManager operations,
 * keyed as "ubpm.user.info.login:" plus the username. Entries are written with a lifetime of
 * sessionTimeout, and each successful read through getUserCache resets that lifetime, giving a
 * sliding session.
 */
package com.galnovex.web.cache.session;

import com.galnovex.web.cache.redis.RedisCacheManager;
import com.galnovex.web.utils.StringUtils;

import java.io.Serializable;

/**
 * 与session有关的缓存cache管理
 */
public class SessionCacheManager extends RedisCacheManager {

	/**
	 * 用户基本信息缓存
	 */
	public static final String USER_INFO_LOGIN = "ubpm.user.info.login";

	/**
	 * 缺省缓存有效期为1小时
	 */
	private int sessionTimeout = 3600;

	public int getSessionTimeout() {
		return sessionTimeout;
	}

	public void setSessionTimeout(int sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

	/**
	 * 缓存用户信息,有效期为sessionTimeout
	 * 
	 * @param key
	 * @param value
	 */
	public <T extends Serializable> void putUserCache(String key, T value) {
		putTimedCache(key, value, sessionTimeout);
	}

	/**
	 * 登录时需要缓存用户信息
	 * 
	 * @param uname
	 * @param user
	 */
	public <T extends Serializable> void cacheUser(String uname, T user) {
		String key = createUserCacheKey(uname);
		putUserCache(key, user);
	}

	/**
	 * 获取用户信息,存在时刷新有效期
	 * 
	 * @param key
	 * @return
	 */
	public <T extends Serializable> T getUserCache(String key) {
		// A missing key returns null without setting an expiry or reading.
		boolean exist = exists(key);
		T result = null;
		if (exist) {
			// Refreshing before the read extends the entry by a full sessionTimeout from this
			// access.
			expire(key, sessionTimeout);
			result = get(key);
		}
		return result;
	}

	/**
	 * 获取用户信息,不存在就返回NULL
	 * 
	 * @param uname
	 * @return
	 */
	public <T extends Serializable> T getUser(String uname) {
		T result = null;
		// A blank username skips the lookup and returns null; cacheUser and disCacheUser have no
		// such check.
		if (StringUtils.isNotBlank(uname)) {
			String key = createUserCacheKey(uname);
			result = getUserCache(key);
		}
		return result;
	}

	/**
	 * 移除用户缓存
	 * 
	 * @param uname
	 */
	public <T extends Serializable> void disCacheUser(String uname) {
		String key = createUserCacheKey(uname);
		removeCache(key);
	}

	/**
	 * 生成缓存key
	 * 
	 * @param uname
	 * @return
	 */
	private String createUserCacheKey(String uname) {
		// For example, uname "alice" gives "ubpm.user.info.login:alice", and a null uname appends
		// the text "null".
		return new StringBuffer(USER_INFO_LOGIN).append(":").append(uname).toString();
	}
}
