/*
 * Runs SessionCacheManager against Redis database 3 on localhost; each test instance builds its
 * own pool and manager, and the @After method closes that pool.
 */
package com.galnovex.web.cache.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.springside.modules.nosql.redis.pool.JedisPool;

import com.galnovex.web.cache.redis.RedisPoolFactory;

import redis.clients.jedis.Jedis;

public class SessionCacheManagerTest {

	private final JedisPool pool = RedisPoolFactory.createJedisPool("redis://127.0.0.1:6379/3");

	private final SessionCacheManager manager = new SessionCacheManager();

	{
		// The instance block runs after the field initializers above it, so pool is already set
		// here.
		manager.setJedisPool(pool);
	}

	@After
	public void closePool() {
		pool.close();
	}

	@Test
	public void cacheUserRoundTrip() {
		BpmLoginCredentials user = new BpmLoginCredentials();
		user.setUsername("u1");
		user.setLoginTs(1234L);
		manager.cacheUser("u1", user);
		BpmLoginCredentials cached = manager.getUser("u1");
		assertEquals("u1", cached.getUsername());
		assertEquals(1234L, cached.getLoginTs());
		manager.disCacheUser("u1");
		assertNull(manager.getUser("u1"));
	}

	@Test
	public void getUserResetsLifetimeToSessionTimeout() {
		manager.setSessionTimeout(100);
		manager.cacheUser("u2", new BpmLoginCredentials());
		try (Jedis jedis = pool.getResource()) {
			// The raw Redis key is USER_INFO_LOGIN, a colon, then the username.
			String key = SessionCacheManager.USER_INFO_LOGIN + ":u2";
			assertEquals(100L, (long) jedis.ttl(key));
			// Cutting the TTL to 5 and then seeing 100 after getUser shows the read restores the
			// full session timeout.
			jedis.expire(key, 5);
			manager.getUser("u2");
			assertEquals(100L, (long) jedis.ttl(key));
		}
	}

	@Test
	public void blankNameGivesNull() {
		manager.cacheUser("", new BpmLoginCredentials());
		assertNull(manager.getUser(""));
	}
}
