package org.springside.modules.nosql.redis.pool;

import java.net.URI;

/**
 * Stand-in for the springside Redis pool: a real connection pool, handed on to Jedis.
 */
public class JedisPool extends redis.clients.jedis.JedisPool {

	/**
	 * @param url Redis URI, redis://host:port[/db]
	 */
	public JedisPool(String url) {
		super(URI.create(url));
	}
}
