package com.galnovex.web.utils;

/**
 * 工具类覆盖类
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {
	
}
