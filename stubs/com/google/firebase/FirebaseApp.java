package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Stand-in for Firebase's FirebaseApp: componentRuntime gives the one component the app asks for,
 * Remote Config (RemoteConfigComponent).
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Called once a process, from Application.onCreate: the app that getInstance() gives from then on. */
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** The app is never deleted. */
    public void checkNotDeleted() {
    }

    public final class ComponentRuntime {
        private RemoteConfigComponent remoteConfig;

        public synchronized Object get(Class<?> type) {
            if (type != RemoteConfigComponent.class) {
                throw new IllegalArgumentException("No component " + type.getName());
            }
            if (remoteConfig == null) {
                remoteConfig = new RemoteConfigComponent(context);
            }
            return remoteConfig;
        }
    }
}
