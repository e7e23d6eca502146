package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient: the parameter values one cache
 * (defaults, activated or fetched) holds, by key.
 */
public final class ConfigCacheClient {
    final Map<String, String> values = new HashMap<>();

    /** Only a test's own call puts a value in; nothing is fetched. */
    public void put(String key, String value) {
        values.put(key, value);
    }
}
