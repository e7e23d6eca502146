package d5;

import android.content.Context;

import java.util.Random;

import app.config.RemoteConfigManager;

/**
 * Stand-in for Firebase's RemoteConfigComponent under the R8 name the app uses: c = the default
 * FirebaseRemoteConfig, which the app holds as app.config.RemoteConfigManager. Nothing is fetched:
 * its caches hold only what a test's own call puts in (e5.b_2.put), so every switch reads false.
 * j = its static DEFAULT_RANDOM, which app.config.DefaultValueProvider names.
 */
public final class i_2 {
    public static final Random j = new Random();

    private final Context context;
    private RemoteConfigManager config;

    public i_2(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigManager c() {
        if (config == null) {
            e5.b_2 defaults = new e5.b_2();
            e5.b_2 activated = new e5.b_2();
            config = new RemoteConfigManager(context, new s4.c_2(), Runnable::run, defaults, activated,
                    new e5.b_2(), new e5.e_2(), new e5.f_2(activated, defaults), new e5.g());
        }
        return config;
    }
}
