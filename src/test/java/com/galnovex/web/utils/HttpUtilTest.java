/*
 * Tests HttpUtil on Mockito mocks: isAjax needs an HttpServletRequest with X-Requested-With set to
 * XMLHttpRequest, and getRequestToken reads authorization from the raw cookie header before the
 * cookie array, giving null when neither has it.
 */
package com.galnovex.web.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.ServletRequest;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class HttpUtilTest {

	/**
	 * With no cookies passed, varargs gives an empty array rather than null.
	 */
	private static HttpServletRequest request(String cookieHeader, Cookie... cookies) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("cookie")).thenReturn(cookieHeader);
		when(request.getCookies()).thenReturn(cookies);
		return request;
	}

	@Test
	public void isAjaxOnlyForXmlHttpRequest() {
		HttpServletRequest ajax = mock(HttpServletRequest.class);
		when(ajax.getHeader("X-Requested-With")).thenReturn("XMLHttpRequest");
		assertTrue(HttpUtil.isAjax(ajax));
		// An unstubbed mock returns null for getHeader, which isAjax must treat as false.
		assertFalse(HttpUtil.isAjax(mock(HttpServletRequest.class)));
		assertFalse(HttpUtil.isAjax(mock(ServletRequest.class)));
	}

	@Test
	public void getRequestTokenFromCookieHeader() {
		// Of two authorization entries the later one wins, and %20 is URL-decoded to a space.
		assertEquals("t2", HttpUtil.getRequestToken(request("authorization=t1; a=b; authorization=t2")));
		assertEquals("a b", HttpUtil.getRequestToken(request("authorization=a%20b; a=b")));
	}

	@Test
	public void getRequestTokenFallsBackToCookies() {
		Cookie[] cookies = { new Cookie("a", "b"), new Cookie("authorization", "t3") };
		assertEquals("t3", HttpUtil.getRequestToken(request("a=b", cookies)));
		assertNull(HttpUtil.getRequestToken(request(null, new Cookie("a", "b"))));
		assertNull(HttpUtil.getRequestToken(request(null)));
	}
}
