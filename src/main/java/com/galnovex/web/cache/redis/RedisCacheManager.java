/*
 * Keeps Java-serialized values in Redis under string keys. Every method borrows a Jedis connection
 * from the pool given to setJedisPool, which must be called first, and try-with-resources returns
 * it to the pool even when the command throws.
 */
package com.galnovex.web.cache.redis;

import java.io.Serializable;

import org.apache.commons.lang.SerializationUtils;
import org.springside.modules.nosql.redis.pool.JedisPool;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.util.SafeEncoder;

/**
 * Redis缓存管理,值以Java序列化形式存放
 */
public class RedisCacheManager {

	private JedisPool jedisPool;

	public void setJedisPool(JedisPool jedisPool) {
		this.jedisPool = jedisPool;
	}

	/**
	 * 缓存数据,有效期为seconds秒
	 * 
	 * @param key
	 * @param value
	 * @param seconds
	 */
	public <T extends Serializable> void putTimedCache(String key, T value, int seconds) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.setex(SafeEncoder.encode(key), seconds, SerializationUtils.serialize(value));
		}
	}

	/**
	 * 缓存是否存在
	 * 
	 * @param key
	 * @return
	 */
	public boolean exists(String key) {
		try (Jedis jedis = jedisPool.getResource()) {
			// Keys passed as String here and as SafeEncoder bytes elsewhere are both UTF-8, so
			// they name the same entry.
			return jedis.exists(key);
		}
	}

	/**
	 * 设置缓存有效期为seconds秒
	 * 
	 * @param key
	 * @param seconds
	 */
	public void expire(String key, int seconds) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.expire(key, seconds);
		}
	}

	/**
	 * 获取缓存,不存在就返回NULL
	 * 
	 * @param key
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public <T extends Serializable> T get(String key) {
		try (Jedis jedis = jedisPool.getResource()) {
			byte[] data = jedis.get(SafeEncoder.encode(key));
			// The cast to T is unchecked, so a wrong T surfaces later at the caller as a
			// ClassCastException.
			return data == null ? null : (T) SerializationUtils.deserialize(data);
		}
	}

	/**
	 * 移除缓存
	 * 
	 * @param key
	 */
	public void removeCache(String key) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.del(key);
		}
	}
}
