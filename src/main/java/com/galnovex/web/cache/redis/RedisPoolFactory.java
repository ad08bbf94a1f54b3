/*
 * Builds springside Jedis pools from a Redis connection URL, as a single pool or as a list of
 * sharded pools. A blank URL gives null instead of a pool, so callers must check the result before
 * use.
 */
package com.galnovex.web.cache.redis;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springside.modules.nosql.redis.pool.JedisPool;
import org.springside.modules.nosql.redis.pool.JedisPoolBuilder;

/**
 * RedisPool工厂类
 */
public class RedisPoolFactory {

	/**
	 * 创建RedisJedisPool
	 * 
	 * @param url redis连接相关URL
	 * @return JedisPool
	 */
	public static JedisPool createJedisPool(String url) {
		// A null, empty or whitespace-only URL returns null without building anything.
		return StringUtils.isNotBlank(url) ? new JedisPoolBuilder().setUrl(url).buildPool() : null;
	}

	/**
	 * 创建类Redis MemCache风格的JedisPool
	 * 
	 * @param shardedUrl redis连接相关URL
	 * @return 类MemCache风格的JedisPool
	 */
	public static List<JedisPool> createShardedJedisPools(String shardedUrl) {
		return StringUtils.isNotBlank(shardedUrl) ? new JedisPoolBuilder().setUrl(shardedUrl).buildShardedPools() : null;
	}
}
