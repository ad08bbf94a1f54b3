package org.springside.modules.nosql.redis.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the springside JedisPool builder: one pool per Redis URI, several URIs separated by commas.
 */
public class JedisPoolBuilder {

	private String url;

	public JedisPoolBuilder setUrl(String url) {
		this.url = url;
		return this;
	}

	public JedisPool buildPool() {
		return new JedisPool(url);
	}

	public List<JedisPool> buildShardedPools() {
		List<JedisPool> pools = new ArrayList<JedisPool>();
		for (String shardUrl : url.split(",")) {
			pools.add(new JedisPool(shardUrl.trim()));
		}
		return pools;
	}
}
