package com.galnovex.web.esapi;

/**
 * 编码工具类
 */
public class IEOPEncoder {
}
