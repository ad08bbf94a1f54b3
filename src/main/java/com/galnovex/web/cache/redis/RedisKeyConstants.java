package com.galnovex.web.cache.redis;

/**
 * 验证的常量类
 */
public class RedisKeyConstants {

	/**
	 * token的种子key,
	 */
	public static final String TOKEN_SEED = "token_seed";
}
