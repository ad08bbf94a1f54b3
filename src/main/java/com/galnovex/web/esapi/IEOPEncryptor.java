package com.galnovex.web.esapi;

/**
 * 加密工具类
 */
public class IEOPEncryptor {
}
