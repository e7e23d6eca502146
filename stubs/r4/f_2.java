package r4;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp) under the R8 name the app
 * uses: e = initializeApp, b = getInstance, a = checkNotDeleted, d = its components, where d.a
 * gives the one component the app asks for, Remote Config (d5.i_2).
 */
public final class f_2 {
    private static f_2 instance;

    private final Context context;
    public final Components d = new Components();

    private f_2(Context context) {
        this.context = context;
    }

    /** Called once a process, from Application.onCreate: the app that b() gives from then on. */
    public static f_2 e(Context context) {
        instance = new f_2(context.getApplicationContext());
        return instance;
    }

    public static f_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** The app is never deleted. */
    public void a() {
    }

    public final class Components {
        private d5.i_2 remoteConfig;

        public synchronized Object a(Class<?> type) {
            if (type != d5.i_2.class) {
                throw new IllegalArgumentException("No component " + type.getName());
            }
            if (remoteConfig == null) {
                remoteConfig = new d5.i_2(context);
            }
            return remoteConfig;
        }
    }
}
