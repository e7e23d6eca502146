package app.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the config caches and stores. Boolean lookups go through metadataStore.
 */
public final class RemoteConfigManager {

    public final e5.b_2 activatedCache;
    public final Context context;
    public final s4.c_2 installations;
    public final e5.b_2 defaultsCache;
    public final Executor executor;
    public final e5.b_2 fetchedCache;
    public final e5.e_2 settingsStore;
    public final e5.f_2 metadataStore;
    public final e5.g realtimeHandler;

    public RemoteConfigManager(Context context, s4.c_2 installations, Executor executor, e5.b_2 defaultsCache, e5.b_2 activatedCache, e5.b_2 fetchedCache, e5.e_2 settingsStore, e5.f_2 metadataStore, e5.g realtimeHandler) {
        this.context = context;
        this.installations = installations;
        this.executor = executor;
        this.defaultsCache = defaultsCache;
        this.activatedCache = activatedCache;
        this.fetchedCache = fetchedCache;
        this.settingsStore = settingsStore;
        this.metadataStore = metadataStore;
        this.realtimeHandler = realtimeHandler;
    }

    /**
     * Looks up the instance through d5.i_2 on every call. Nothing is cached here.
     */
    public static RemoteConfigManager getInstance() {
        r4.f_2 app = r4.f_2.b();
        app.a();
        return ((d5.i_2) app.d.a(d5.i_2.class)).c();
    }

    /**
     * Each element must be a JSON object, or a JSONException is thrown. Every value is read with
     * getString, so numbers become strings. An empty array gives an empty list.
     */
    public static ArrayList parseRecords(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            HashMap map = new HashMap();
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            Iterator<String> itKeys = jSONObject.keys();
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                map.put(next, jSONObject.getString(next));
            }
            arrayList.add(map);
        }
        return arrayList;
    }

    /**
     * Checks handler.c first, then handler.d. A value counts only if it matches pattern e (true)
     * or f (false). Anything else falls through to the next source, then to false.
     */
    public final boolean getBoolean(String str) {
        e5.f_2 handler = this.metadataStore;
        String primaryValue = e5.f_2.d(handler.c, str);
        Pattern pattern = e5.f_2.e;
        if (primaryValue != null) {
            Pattern pattern2 = e5.f_2.f;
            // e is tested before f, so a value matching both reads as true. Only hits in handler.c
            // call handler.b.
            if (pattern.matcher(primaryValue).matches()) {
                handler.b(str, e5.f_2.c(handler.c));
                return true;
            }
            if (pattern2.matcher(primaryValue).matches()) {
                handler.b(str, e5.f_2.c(handler.c));
                return false;
            }
        }
        String fallbackValue = e5.f_2.d(handler.d, str);
        if (fallbackValue != null) {
            Pattern pattern3 = e5.f_2.f;
            if (pattern.matcher(fallbackValue).matches()) {
                return true;
            }
            if (pattern3.matcher(fallbackValue).matches()) {
                return false;
            }
        }
        // Reached when neither source holds a recognised value. The result is always false here.
        e5.f_2.e(str, "Boolean");
        return false;
    }
}
