package e5;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler under the R8 name the app uses:
 * c = the activated cache, d = the defaults cache; d(cache, key) = the value held, or null;
 * e and f = the values that read as true and false; c(cache) = the values a cache holds;
 * b = tells the listeners that a value was read (there are none); e(key, type) logs a missing value.
 */
public final class f_2 {
    public static final Pattern e = Pattern.compile("true", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("false", Pattern.CASE_INSENSITIVE);

    public final b_2 c;
    public final b_2 d;

    public f_2(b_2 activated, b_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public static String d(b_2 cache, String key) {
        return cache.values.get(key);
    }

    public static Map<String, String> c(b_2 cache) {
        return cache.values;
    }

    public void b(String key, Map<String, String> values) {
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
