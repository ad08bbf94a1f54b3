/*
 * Request helpers that detect Ajax calls by the X-Requested-With header and extract the
 * authorization token. The token is read first from the raw Cookie header, then from the parsed
 * cookie array. Non-HTTP requests give false or null.
 */
package com.galnovex.web.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * 网络服务器访问工具类
 */
public class HttpUtil {
	/**
	 * 定义基本常量内容
	 */
	public static final String PARAM_USERNAME = "username";
	public static final String PARAM_TOKEN = "authorization";
	public static final String PARAM_DIGEST = "digest";

	public static boolean isAjax(ServletRequest request) {
		boolean isAjax = false;

		if (request instanceof HttpServletRequest) {
			HttpServletRequest rq = (HttpServletRequest) request;
			String requestType = rq.getHeader("X-Requested-With");

			// The match is exact and case-sensitive; a missing header or any other value leaves
			// false.
			if (null != requestType && "XMLHttpRequest".equals(requestType)) {
				isAjax = true;
			}

		}
		return isAjax;
	}

	public static String getRequestToken(ServletRequest request) {
		String tokenStr = null;
		if (request instanceof HttpServletRequest) {
			HttpServletRequest httpRequest = (HttpServletRequest) request;
			// 优先从cookie请求头中解析token
			String cookie = httpRequest.getHeader("cookie");
			if (StringUtils.isNotBlank(cookie)) {
				// Searching from the end means that when several authorization cookies are
				// present, the rightmost one wins.
				int start = cookie.lastIndexOf(PARAM_TOKEN + "=");
				// Skip matches inside another cookie's name, such as "xauthorization=".
				while (start > 0 && cookie.charAt(start - 1) != ' ' && cookie.charAt(start - 1) != ';') {
					// Example: in "a=1; xauthorization=b" the match is preceded by 'x', so the
					// search continues earlier, finds nothing, and start becomes -1; a match at
					// index 0 is accepted.
					start = cookie.lastIndexOf(PARAM_TOKEN + "=", start - 1);
				}
				if (start >= 0) {
					// The value runs to the next semicolon, or to the end of the header for the
					// last cookie.
					int end = cookie.indexOf(";", start);
					if (end < 0) {
						tokenStr = cookie.substring(start).replace(PARAM_TOKEN + "=", "");
					} else {
						tokenStr = cookie.substring(start, end).replace(PARAM_TOKEN + "=", "");
					}
				}
				try {
					// Only values that contain a percent sign are URL-decoded as UTF-8.
					if (tokenStr != null && tokenStr.indexOf("%") != -1) {
						tokenStr = URLDecoder.decode(tokenStr, "UTF-8");
					}
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					// An invalid "%" escape leaves the token absent here.
					tokenStr = null;
					Logger.getLogger(HttpUtil.class).error(e);
				}
			}
			// 解析不到时再从Cookie对象中查找
			if (StringUtils.isBlank(tokenStr)) {
				// This fallback also runs when the header named the cookie but its value was
				// empty.
				tokenStr = CookieUtil.findCookieValue(httpRequest.getCookies(), PARAM_TOKEN);
			}
		}
		return tokenStr;
	}
	
}
