package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import java.util.Random;

import app.config.RemoteConfigManager;

/**
 * Stand-in for Firebase's RemoteConfigComponent: getDefault gives the default FirebaseRemoteConfig,
 * which the app holds as app.config.RemoteConfigManager. Nothing is fetched: its caches hold only
 * what a test's own call puts in (ConfigCacheClient.put), so every switch reads false.
 * DEFAULT_RANDOM is named by app.config.DefaultValueProvider.
 */
public final class RemoteConfigComponent {
    public static final Random DEFAULT_RANDOM = new Random();

    private final Context context;
    private RemoteConfigManager config;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigManager getDefault() {
        if (config == null) {
            ConfigCacheClient defaults = new ConfigCacheClient();
            ConfigCacheClient activated = new ConfigCacheClient();
            config = new RemoteConfigManager(context, new FirebaseInstallationsApi(), Runnable::run, defaults, activated,
                    new ConfigCacheClient(), new ConfigMetadataClient(), new ConfigGetParameterHandler(activated, defaults),
                    new ConfigRealtimeHandler());
        }
        return config;
    }
}
