/*
 * Caches one BpmLoginCredentials per username given after the Redis URL, reads each back and
 * prints it, then removes the first user and prints what getUser returns.
 */
package com.galnovex.web.cache.session;

import org.springside.modules.nosql.redis.pool.JedisPool;

import com.galnovex.web.cache.redis.RedisPoolFactory;

/**
 * 示例:缓存、读取并移除登录用户。参数为Redis URL和两个以上用户名
 */
public class SessionCacheExample {

	public static void main(String[] args) {
		try (JedisPool pool = RedisPoolFactory.createJedisPool(args[0])) {
			SessionCacheManager manager = new SessionCacheManager();
			manager.setJedisPool(pool);
			for (int i = 1; i < args.length; i++) {
				BpmLoginCredentials user = new BpmLoginCredentials();
				user.setUsername(args[i]);
				user.setLoginTs(System.currentTimeMillis());
				manager.cacheUser(args[i], user);
			}
			for (int i = 1; i < args.length; i++) {
				BpmLoginCredentials user = manager.getUser(args[i]);
				System.out.println(args[i] + ": username=" + user.getUsername() + ", loginTs=" + user.getLoginTs());
			}
			// With no username argument the loops do nothing and args[1] throws
			// ArrayIndexOutOfBoundsException here.
			manager.disCacheUser(args[1]);
			System.out.println(args[1] + " after disCacheUser: " + manager.getUser(args[1]));
		}
	}
}
