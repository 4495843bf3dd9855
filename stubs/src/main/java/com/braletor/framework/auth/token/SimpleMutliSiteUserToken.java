/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.auth.token;

import com.braletor.framework.auth.bean.UserFeature;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.springframework.stereotype.Component;

/**
 * Sign-in tokens: each key issued stands for the user it was issued to.
 */
@Component
public class SimpleMutliSiteUserToken {

	private final Map<String, UserFeature> users = new ConcurrentHashMap<>();

	/**
	 * Issues a fresh random key for the user, handing the user's feature to the handler first.
	 */
	public String createKey(int userId, Consumer<UserFeature> handler) {
		UserFeature userFeature = new UserFeature(userId);
		handler.accept(userFeature);
		String key = UUID.randomUUID().toString().replace("-", "");
		users.put(key, userFeature);
		return key;
	}

	/**
	 * The user behind a key, or null for a key never issued.
	 */
	public UserFeature getUserFeature(String key) {
		return users.get(key);
	}
}
