package com.galnovex.web.cache.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.springside.modules.nosql.redis.pool.JedisPool;

import redis.clients.jedis.Jedis;

public class RedisPoolFactoryTest {

	@Test
	public void createJedisPoolGivesWorkingPool() {
		try (JedisPool pool = RedisPoolFactory.createJedisPool("redis://127.0.0.1:6379");
				Jedis jedis = pool.getResource()) {
			assertEquals("PONG", jedis.ping());
		}
	}

	@Test
	public void createShardedJedisPoolsGivesOnePoolPerUrlInOrder() {
		List<JedisPool> pools = RedisPoolFactory.createShardedJedisPools("redis://127.0.0.1:6379/1,redis://127.0.0.1:6379/2");
		assertEquals(2, pools.size());
		for (int i = 0; i < pools.size(); i++) {
			try (JedisPool pool = pools.get(i); Jedis jedis = pool.getResource()) {
				assertEquals("PONG", jedis.ping());
				// Each URL's path selects database 1 or 2, so getDB equal to position plus one
				// proves the order is kept.
				assertEquals(i + 1, jedis.getDB());
			}
		}
	}

	@Test
	public void blankUrlGivesNull() {
		assertNull(RedisPoolFactory.createJedisPool(" "));
		assertNull(RedisPoolFactory.createShardedJedisPools(""));
	}
}
