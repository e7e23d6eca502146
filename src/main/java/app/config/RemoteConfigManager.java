/*
 * Groups the Remote Config collaborators handed in at construction, resolves the default instance
 * through the default FirebaseApp, turns JSON arrays into lists of string maps, and reads boolean
 * parameters. getBoolean consults the handler's activated cache first, then its defaults cache,
 * and notifies listeners only on activated hits.
 */
package app.config;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigManager {

    public final ConfigCacheClient activatedCache;
    public final Context context;
    public final FirebaseInstallationsApi installations;
    public final ConfigCacheClient defaultsCache;
    public final Executor executor;
    public final ConfigCacheClient fetchedCache;
    public final ConfigMetadataClient settingsStore;
    /**
     * getBoolean reads through this handler's own activated and defaults caches, not through the
     * cache fields above.
     */
    public final ConfigGetParameterHandler metadataStore;
    public final ConfigRealtimeHandler realtimeHandler;

    public RemoteConfigManager(Context context, FirebaseInstallationsApi installations, Executor executor, ConfigCacheClient defaultsCache, ConfigCacheClient activatedCache, ConfigCacheClient fetchedCache, ConfigMetadataClient settingsStore, ConfigGetParameterHandler metadataStore, ConfigRealtimeHandler realtimeHandler) {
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
     * Looks up the instance through RemoteConfigComponent on every call. Nothing is cached here.
     */
    public static RemoteConfigManager getInstance() {
        // FirebaseApp.getInstance throws IllegalStateException when the default app was never
        // initialized, and checkNotDeleted throws once it has been deleted.
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        return ((RemoteConfigComponent) app.componentRuntime.get(RemoteConfigComponent.class)).getDefault();
    }

    /**
     * Each element must be an object, or getJSONObject throws JSONException and the whole parse
     * fails with no partial list; values are read with getString, so [{"a":1}] gives one map a →
     * "1", and an empty array gives an empty list.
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
     * A value matching neither pattern is treated like a missing one: activated "maybe" with
     * default "true" returns true without calling listeners.
     */
    public final boolean getBoolean(String str) {
        ConfigGetParameterHandler handler = this.metadataStore;
        String primaryValue = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, str);
        Pattern pattern = ConfigGetParameterHandler.TRUE_REGEX;
        if (primaryValue != null) {
            Pattern pattern2 = ConfigGetParameterHandler.FALSE_REGEX;
            if (pattern.matcher(primaryValue).matches()) {
                // Listeners get the key together with every activated config, and only on this
                // activated-cache path.
                handler.callListeners(str, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                return true;
            }
            if (pattern2.matcher(primaryValue).matches()) {
                handler.callListeners(str, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                return false;
            }
        }
        // Defaults are consulted only when the activated value is absent or not a recognised
        // boolean.
        String fallbackValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, str);
        if (fallbackValue != null) {
            Pattern pattern3 = ConfigGetParameterHandler.FALSE_REGEX;
            if (pattern.matcher(fallbackValue).matches()) {
                return true;
            }
            if (pattern3.matcher(fallbackValue).matches()) {
                return false;
            }
        }
        // false is also the result for a key missing from both caches, so callers cannot tell
        // absence from an explicit false.
        ConfigGetParameterHandler.logParameterValueDoesNotExist(str, "Boolean");
        return false;
    }
}
