/*
 * Returns the first matching cookie's value, or null for a null array or no match; name must be
 * non-null.
 */
package com.galnovex.web.utils;

import javax.servlet.http.Cookie;

/**
 * Cookie工具类
 */
public class CookieUtil {

	/**
	 * 查找指定名称的第一个cookie的值,找不到时返回null
	 * 
	 * @param cookies
	 * @param name
	 * @return
	 */
	public static String findCookieValue(Cookie[] cookies, String name) {
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (name.equals(cookie.getName())) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
}
