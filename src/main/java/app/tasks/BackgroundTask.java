package app.tasks;

import H3.G0_2;
import H3.I0;
import H3.J0_2;
import H3.V0_2;
import H3.Y0_2;
import H3.d0_2;
import H3.h0_2;
import H3.i0_2;
import H3.j1_2;
import H3.l1_2;
import H3.m0_2;
import H3.m1_2;
import H3.p1_2;
import H3.q0_2;
import H3.r1_2;

import R2.y0_2;

import T.e0_2;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.cyrerex.flashlight_sos.IncomingCallReceiver;
import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Nj;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.ads.XH;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is selected by {@link #taskType}; the three object slots hold that task's arguments.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run(). 0 to 26 have their own branches, and any other value takes the
     * default branch. Each branch casts the three slots to the types its constructor stored, so a
     * task must be built by a constructor that fills them in that branch's order.
     */
    public final int taskType;
    public Object extra;
    public Object payload;
    public Object owner;

    /**
     * Type 14 with all three slots null. payload, extra and owner must be set before run(), or the
     * casts there fail.
     */
    public BackgroundTask() {
        this.taskType = 14;
    }

    private final void fetchAppInstanceId() {
        // notify() in the finally block needs this same monitor, or it throws
        // IllegalMonitorStateException. The waiter must lock the same AtomicReference to be woken.
        synchronized ((AtomicReference) this.payload) {
            try {
                H3.W_2 storage = ((i0_2) ((V0_2) this.owner).b).h;
                i0_2.d(storage);
                if (storage.r().f(H3.h_2.ANALYTICS_STORAGE)) {
                    V0_2 service = (V0_2) this.owner;
                    H3.D_2 remote = service.e;
                    if (remote == null) {
                        H3.L_2 logger = ((i0_2) service.b).i;
                        i0_2.f(logger);
                        logger.g.e("Failed to get app instance id");
                        return;
                    }
                    o3.A_2.i((r1_2) extra);
                    ((AtomicReference) this.payload).set(remote.S0((r1_2) extra));
                    String str = (String) ((AtomicReference) this.payload).get();
                    if (str != null) {
                        G0_2 g0 = ((i0_2) ((V0_2) this.owner).b).I;
                        i0_2.e(g0);
                        g0.h.set(str);
                        H3.W_2 cachedStorage = ((i0_2) ((V0_2) this.owner).b).h;
                        i0_2.d(cachedStorage);
                        cachedStorage.g.m(str);
                    }
                    ((V0_2) this.owner).v();
                    return;
                }
                // Denied consent clears the id in both I.h and h.g, so no earlier id outlives the
                // denial.
                H3.L_2 logger = ((i0_2) ((V0_2) this.owner).b).i;
                i0_2.f(logger);
                logger.l.e("Analytics storage consent denied; will not get app instance id");
                G0_2 identity = ((i0_2) ((V0_2) this.owner).b).I;
                i0_2.e(identity);
                identity.h.set(null);
                H3.W_2 deniedStorage = ((i0_2) ((V0_2) this.owner).b).h;
                i0_2.d(deniedStorage);
                deniedStorage.g.m(null);
                ((AtomicReference) this.payload).set(null);
            } catch (RemoteException e2) {
                H3.L_2 logger = ((i0_2) ((V0_2) this.owner).b).i;
                i0_2.f(logger);
                logger.g.f(e2, "Failed to get app instance id");
            } finally {
                // Wake up the thread waiting for the id
                ((AtomicReference) this.payload).notify();
            }
        }
    }

    private final void applyThirdPartyCookies() {
        b3.a_2 a_22 = (b3.a_2) payload;
        a_22.getClass();
        Q2.k_2.A.e.getClass();
        CookieManager cookieManagerR = y4.c_2.r();
        // Without a CookieManager, third-party cookies read as false.
        boolean acceptThirdPartyCookies = cookieManagerR != null ? cookieManagerR.acceptThirdPartyCookies(a_22.b) : false;
        Bundle bundle = (Bundle) extra;
        bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
        c5.c_2 requestBuilder = new c5.c_2(18);
        requestBuilder.u(bundle);
        K2.e_2 adRequest = new K2.e_2(requestBuilder);
        d3.a_2 callback = (d3.a_2) owner;
        U0.i_2.k(a_22.a, adRequest, callback);
    }

    private final void sendEventParams() {
        am pinger = (am) extra;
        pinger.getClass();
        // Working on a copy leaves pinger.a unchanged. Later pairs overwrite earlier ones and any
        // copied entry with the same key.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>(pinger.a);
        if (!TextUtils.isEmpty("action")) {
            String str = (String) payload;
            if (!TextUtils.isEmpty(str)) {
                concurrentHashMap.put("action", str);
            }
        }
        int i = 0;
        while (true) {
            Pair[] pairs = (Pair[]) owner;
            if (i >= pairs.length) {
                break;
            }
            Pair pair = pairs[i];
            String str2 = (String) pair.first;
            String str3 = (String) pair.second;
            // TextUtils.isEmpty is true for null, so no null ever reaches the ConcurrentHashMap,
            // which rejects null keys and values.
            if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
                concurrentHashMap.put(str2, str3);
            }
            i++;
        }
        pinger.a(concurrentHashMap, false);
    }

    private final void pollUntilTimeout() {
        Log.d("ExCommon", "onReceive7: ");
        boolean flag = com.bumptech.glide.d_2.k;
        Context context = (Context) payload;
        if (!flag) {
            com.bumptech.glide.d_2.w(context);
        } else {
            com.bumptech.glide.d_2.v(context);
        }
        Log.d("ExCommon", "onReceive9a: " + IncomingCallReceiver.callState);
        Log.d("ExCommon", "onReceive9: ");
        Log.d("chekc", "sdjsjjdsjjd");
        X5.l_2 elapsed = (X5.l_2) extra;
        int i = elapsed.a;
        Handler handler = (Handler) owner;
        // The counter lives in X5.l_2 because the same task is reposted. Starting from 0 it runs
        // nine times, about every 500 ms, before reaching 4000 and stopping.
        if (i < 4000) {
            i += 500;
            elapsed.a = i;
            handler.postDelayed(this, 500L);
        } else {
            com.bumptech.glide.d_2.v(context);
            Log.d("ExCommon", "onReceive10: ");
            // A null token removes every pending callback and message on this handler, not only
            // this task.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private final void captureWithFlash() {
        h5.p_2 camera = (h5.p_2) owner;
        CaptureRequest.Builder builder = camera.Z;
        g5.f_2 flash = (g5.f_2) payload;
        boolean noException = camera.W(builder, flash);
        // In preview, W is applied with m set to OFF and one still is captured. Then m is restored
        // from extra and W is applied again before Z runs.
        if (camera.d.e == p5.b_2.PREVIEW) {
            camera.m = g5.f_2.OFF;
            camera.W(camera.Z, flash);
            try {
                camera.Y.capture(camera.Z.build(), null, null);
                camera.m = (g5.f_2) extra;
                camera.W(camera.Z, flash);
            } catch (CameraAccessException e) {
                // Access failures are rethrown as the exception from d0 and not returned.
                throw h5.p_2.d0(e);
            }
        } else if (!noException) {
            return;
        }
        camera.Z();
    }

    private final void resumeDeferredCapture() {
        g5.e_2 mode = (g5.e_2) payload;
        h5.s_2 camera = (h5.s_2) owner;
        if (camera.c(mode)) {
            camera.y();
        } else {
            camera.F = (g5.e_2) extra;
        }
    }

    public List getWorkSpecsByName() {
        Y0.r_2 workSpecDao = ((Q0.r_2) this.owner).i.u();
        workSpecDao.getClass();
        A0.n_2 query = A0.n_2.c(1,
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        String str = (String) this.payload;
        // A null name is bound as SQL NULL. name=NULL matches no row, so the list comes back
        // empty.
        if (str == null) {
            query.f(1);
        } else {
            query.d(1, str);
        }
        WorkDatabase workDatabase = (WorkDatabase) workSpecDao.a_4;
        workDatabase.b();
        workDatabase.c();
        ArrayList arrayList;
        try {
            Cursor cursor = a.a_2.s(workDatabase, query, true);
            try {
                HashMap tagsById = new HashMap<>();
                HashMap progressById = new HashMap<>();
                // One empty list is created per id. Duplicate ids share a list, so b and a receive
                // each id once.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    if ((ArrayList) tagsById.get(string) == null) {
                        tagsById.put(string, new ArrayList<>());
                    }
                    String string2 = cursor.getString(0);
                    if ((ArrayList) progressById.get(string2) == null) {
                        progressById.put(string2, new ArrayList<>());
                    }
                }
                // The first pass only collects ids. Rewinding to -1 makes the next moveToNext()
                // return the first row again.
                cursor.moveToPosition(-1);
                workSpecDao.b(tagsById);
                workSpecDao.a(progressById);
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Column indexes follow the SELECT order, from 0 for id to 21 for stop_reason.
                    // Changing the query means renumbering these reads.
                    boolean idIsNull = cursor.isNull(0);
                    byte[] contentUriTriggers = null;
                    String id = idIsNull ? null : cursor.getString(0);
                    int state = P0.D_2.m(cursor.getInt(1));
                    P0.g output = P0.g.a(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    int backoffPolicy = P0.D_2.j(cursor.getInt(16));
                    long backoffDelayDuration = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long nextScheduleTimeOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);
                    int requiredNetworkType = P0.D_2.k(cursor.getInt(5));
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long triggerContentUpdateDelay = cursor.getLong(10);
                    long triggerMaxContentDelay = cursor.getLong(11);
                    if (!cursor.isNull(12)) {
                        contentUriTriggers = cursor.getBlob(12);
                    }
                    LinkedHashSet triggers = P0.D_2.d(contentUriTriggers);
                    P0.d_2 constraints = new P0.d_2(requiredNetworkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, triggers);
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList<>();
                    }
                    arrayList.add(new Y0.p_2(id, state, output, initialDelay, intervalDuration, flexDuration,
                            constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                            periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
                }
                // Only reached when every row was read. An exception skips p(), and k() still ends
                // the transaction.
                workDatabase.p();
            } finally {
                // The cursor is closed and the query released before the transaction ends.
                cursor.close();
                query.h();
            }
        } finally {
            workDatabase.k();
        }
        return (List) Y0.q_2.y_3.a(arrayList);
    }

    public void notifyHttpResult(int i, IOException iOException, byte[] bArr, Map map) {
        h0_2 scheduler = ((i0_2) ((J0_2) extra).b).j;
        i0_2.f(scheduler);
        // The result is handed to j.t as an I0 carrying this task, and is not passed to the
        // callback on this thread.
        scheduler.t(new I0(this, i, iOException, bArr, map));
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                String action = (String) payload;
                if (!TextUtils.isEmpty(action)) {
                    // toLowerCase() uses the default locale.
                    String strLowerCase = action.toLowerCase();
                    String str = (String) extra;
                    JSONObject jSONObject;
                    // Empty args become an empty object. Args that do not parse stop the action
                    // before any handler runs.
                    if (TextUtils.isEmpty(str)) {
                        jSONObject = new JSONObject();
                    } else {
                        try {
                            jSONObject = new JSONObject(str);
                        } catch (JSONException unused) {
                            Log.d("UserMessagingPlatform", "Action[" + strLowerCase + "]: failed to parse args: " + str);
                            return;
                        }
                    }
                    Log.d("UserMessagingPlatform", "Action[" + strLowerCase + "]: " + jSONObject.toString());
                    int i = 0;
                    while (true) {
                        F_2[] handlers = (F_2[]) owner;
                        if (i >= handlers.length) {
                            return;
                        }
                        F_2 handler = handlers[i];
                        FutureTask futureTask = new FutureTask<>(new i_2(handler, strLowerCase, jSONObject, 0));
                        handler.h().execute(futureTask);
                        try {
                            // Handlers are tried in array order. The calling thread blocks until
                            // each one finishes, and the first that returns true ends the chain.
                            if ((Boolean) futureTask.get()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", s0.a_2.k("Failed to run Action[", strLowerCase, "]: "),
                                    e.getCause());
                        } catch (InterruptedException e2) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + strLowerCase + "]: ", e2);
                        }
                        i++;
                    }
                }
                Log.d("UserMessagingPlatform", "Error on action: empty action name");
                return;
            }
            case 1: {
                c_2 consentManager = (c_2) payload;
                consentManager.getClass();
                p4.b_2 listener = (p4.b_2) extra;
                Objects.requireNonNull(listener);
                ((Handler) consentManager.b).post(new A0.g(listener, 2));
                // The listener is always posted first. A form is built and cached only when b is
                // not 2.
                if (((c0_2) owner).b != 2) {
                    l_2 formLoader = (l_2) consentManager.e;
                    m_2 formResources = (m_2) formLoader.b.get();
                    if (formResources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        d_2 component = (d_2) formLoader.a.h_4();
                        component.getClass();
                        c_2 module = component.a;
                        B2.b_2 appInstance = (B2.b_2) module.b;
                        Q_2 webViewProvider = Q_2.a(new g(appInstance, 1));
                        B2.b_2 resourcesInstance = new B2.b_2(formResources);
                        g formProvider = new g();
                        B2.b_2 application = (B2.b_2) module.b;
                        Q_2 handlerProvider = (Q_2) module.f;
                        e_2 executorProvider = (e_2) module.h;
                        Q_2 consentProvider = (Q_2) module.c;
                        u_2 bridge = new u_2(application, webViewProvider, handlerProvider, executorProvider,
                                formProvider, consentProvider);
                        q_2 bridgeProvider = new q_2(webViewProvider, bridge);
                        Q_2 infoProvider = (Q_2) module.d;
                        Q_2 formImplProvider = Q_2.a(new H4.b_2(application, infoProvider, webViewProvider,
                                consentProvider, resourcesInstance, bridgeProvider));
                        // The provider can be wired once. A second assignment throws.
                        if (formProvider.b != null) {
                            throw new IllegalStateException();
                        }
                        formProvider.b = formImplProvider;
                        k_2 form = (k_2) formProvider.h_4();
                        form.l = true;
                        D_2.a.post(new dy(formLoader, 2, form));
                    }
                }
                return;
            }
            case 2: {
                H3.l_2 store = ((m0_2) extra).a.c;
                l1_2.H(store);
                store.l();
                store.m();
                String str2 = (String) payload;
                o3.A_2.e(str2);
                o3.A_2.e("dep");
                TextUtils.isEmpty("");
                Bundle defaults = (Bundle) owner;
                i0_2 host = (i0_2) store.b;
                H3.r_2 params;
                if (defaults != null && !defaults.isEmpty()) {
                    // The copy keeps the caller's bundle unchanged when entries are dropped or
                    // rewritten.
                    Bundle bundle = new Bundle(defaults);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            H3.L_2 logger = host.i;
                            i0_2.f(logger);
                            logger.g.e("Param name can't be null");
                        } else {
                            p1_2 utils = host.l;
                            i0_2.d(utils);
                            // A value that p maps to null is logged and removed. Any other result
                            // is written back under the same key through G.
                            Object value = utils.p(bundle.get(key), key);
                            if (value != null) {
                                p1_2 writer = host.l;
                                i0_2.d(writer);
                                writer.G(bundle, key, value);
                                continue;
                            }
                            H3.L_2 logger = host.i;
                            i0_2.f(logger);
                            String safeKey = host.m.e(key);
                            logger.j.f(safeKey, "Param value can't be null");
                        }
                        // Drop parameters with a missing name or value
                        iterator.remove();
                    }
                    params = new H3.r_2(bundle);
                } else {
                    params = new H3.r_2(new Bundle());
                }
                H3.Q_2 serializer = store.c.g;
                l1_2.H(serializer);
                F0_2 f0_2P = com.google.android.gms.internal.measurement.G0_2.p();
                if (f0_2P.c) {
                    f0_2P.f();
                    f0_2P.c = false;
                }
                com.google.android.gms.internal.measurement.G0_2.A(0L,
                        (com.google.android.gms.internal.measurement.G0_2) f0_2P.b);
                BaseBundle paramValues = params.a;
                for (String str3 : paramValues.keySet()) {
                    com.google.android.gms.internal.measurement.I0 iP = com.google.android.gms.internal.measurement.J0_2.p();
                    iP.h(str3);
                    Object obj = paramValues.get(str3);
                    o3.A_2.i(obj);
                    serializer.S(iP, obj);
                    f0_2P.i(iP);
                }
                byte[] bArrB = ((com.google.android.gms.internal.measurement.G0_2) f0_2P.d()).b();
                H3.L_2 logger = host.i;
                i0_2.f(logger);
                String displayAppId = host.m.d(str2);
                // The logged size is the serialized length in bytes.
                Integer size = bArrB.length;
                logger.o.g(displayAppId, size, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str2);
                contentValues.put("parameters", bArrB);
                try {
                    // Conflict algorithm 5 is CONFLICT_REPLACE, so a conflicting row is replaced
                    // rather than kept. A return of -1 means no row was written.
                    if (store.I().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        i0_2.f(logger);
                        logger.g.f(H3.L_2.s(str2), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e3) {
                    i0_2.f(logger);
                    H3.K_2 safeAppId = H3.L_2.s(str2);
                    logger.g.g(safeAppId, e3, "Error storing default event parameters. appId");
                }
                return;
            }
            case 3: {
                m0_2 service = (m0_2) owner;
                service.a.a();
                H3.c_2 conditionalProperty = (H3.c_2) payload;
                Object obj2 = conditionalProperty.c.b();
                l1_2 scheduler = service.a;
                r1_2 app = (r1_2) extra;
                // A null value from c.b() goes to i and any other value to l.
                if (obj2 == null) {
                    scheduler.i(conditionalProperty, app);
                } else {
                    scheduler.l(conditionalProperty, app);
                }
                return;
            }
            case 4: {
                m0_2 service = (m0_2) owner;
                service.getClass();
                H3.s_2 event = (H3.s_2) payload;
                boolean isCampaign = "_cmp".equals(event.a);
                l1_2 scheduler = service.a;
                if (isCampaign) {
                    H3.r_2 eventParams = event.b;
                    if (eventParams != null) {
                        BaseBundle bundle = eventParams.a;
                        if (bundle.size() != 0) {
                            String strG = bundle.getString("_cis");
                            // Campaign events whose _cis is either referrer source are renamed
                            // _cmpx. They keep their params, origin and timestamp, and continue
                            // down the normal path.
                            if ("referrer broadcast".equals(strG) || "referrer API".equals(strG)) {
                                H3.L_2 logger = scheduler.z();
                                String description = event.toString();
                                logger.m.f(description, "Event has been filtered ");
                                String origin = event.c;
                                long timestamp = event.d;
                                H3.r_2 originalParams = event.b;
                                event = new H3.s_2("_cmpx", originalParams, origin, timestamp);
                            }
                        }
                    }
                }
                String str4 = event.a;
                d0_2 configs = scheduler.a;
                H3.Q_2 utils = scheduler.g;
                l1_2.H(configs);
                r1_2 app = (r1_2) extra;
                String str5 = app.a;
                // EES runs only with a non-empty app id, a config whose l() is non-zero, and a
                // loaded evaluator. Every other case sends the event as is.
                if (!TextUtils.isEmpty(str5)) {
                    x0_2 config = (x0_2) configs.i.getOrDefault(str5, null);
                    if (config != null && config.l() != 0) {
                        H3.J_2 debugLog = scheduler.z().o;
                        String str6 = app.a;
                        debugLog.f(str6, "EES config found for");
                        d0_2 loadedConfigs = scheduler.a;
                        l1_2.H(loadedConfigs);
                        com.google.android.gms.internal.measurement.F_2 evaluator = null;
                        if (!TextUtils.isEmpty(str6)) {
                            evaluator = (com.google.android.gms.internal.measurement.F_2) loadedConfigs.k.b(str6);
                        }
                        if (evaluator != null) {
                            com.google.android.gms.internal.measurement.c_2 result;
                            // A true from b breaks out to apply the result. A false, or an EES
                            // error, falls through to send the event unchanged.
                            applied: {
                                try {
                                    result = evaluator.c;
                                    l1_2.H(utils);
                                    HashMap mapR = utils.R(true, event.b.b());
                                    // Unmapped names keep the original event name.
                                    String strF = q0_2.f(str4, q0_2.c, q0_2.a);
                                    String name = strF == null ? str4 : strF;
                                    long timestamp = event.d;
                                    if (evaluator.b(new com.google.android.gms.internal.measurement.b_2(name, timestamp, mapR))) {
                                        break applied;
                                    }
                                } catch (com.google.android.gms.internal.measurement.W_2 e4) {
                                    H3.L_2 logger = scheduler.z();
                                    String appIdForLog = app.b;
                                    logger.g.g(appIdForLog, str4, "EES error. appId, eventName");
                                }
                                scheduler.z().o.f(str4, "EES was not applied to event");
                                service.T(event, app);
                                return;
                            }
                            // The event is replaced only when b differs from a. Created events are
                            // sent after the main event, in list order.
                            if (!result.b.equals(result.a)) {
                                scheduler.z().o.f(str4, "EES edited event");
                                l1_2.H(utils);
                                event = utils.L(result.b);
                            }
                            service.T(event, app);
                            if (!result.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.c) {
                                    H3.L_2 logger = scheduler.z();
                                    String str7 = created.a;
                                    logger.o.f(str7, "EES logging created event");
                                    l1_2.H(utils);
                                    service.T(utils.L(created), app);
                                }
                            }
                            return;
                        }
                        scheduler.z().o.f(str6, "EES not loaded for");
                    }
                }
                service.T(event, app);
                return;
            }
            case 5: {
                m0_2 service = (m0_2) owner;
                service.a.a();
                H3.s_2 event = (H3.s_2) extra;
                String str8 = (String) payload;
                service.a.e(event, str8);
                return;
            }
            case 6: {
                m0_2 service = (m0_2) owner;
                service.a.a();
                m1_2 property = (m1_2) payload;
                Object objB = property.b();
                l1_2 scheduler = service.a;
                r1_2 app = (r1_2) extra;
                // A null value goes to j and any other value to n.
                if (objB == null) {
                    scheduler.j(property, app);
                } else {
                    scheduler.n(property, app);
                }
                return;
            }
            case 7: {
                J0_2 uploader = (J0_2) extra;
                i0_2 host = (i0_2) uploader.b;
                i0_2 config = (i0_2) uploader.b;
                h0_2 worker = host.j;
                i0_2.f(worker);
                worker.p();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection connection = null;
                byte[] byteArray;
                try {
                    URLConnection uRLConnectionOpenConnection = ((URL) payload).openConnection();
                    if (!(uRLConnectionOpenConnection instanceof HttpURLConnection)) {
                        // A non-HTTP URL fails here with responseCode still 0 and headers null.
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection pending = (HttpURLConnection) uRLConnectionOpenConnection;
                    pending.setDefaultUseCaches(false);
                    config.getClass();
                    // Timeouts are in milliseconds: 60 s to connect and 61 s between reads.
                    pending.setConnectTimeout(60000);
                    config.getClass();
                    pending.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status is reported as it stands.
                    pending.setInstanceFollowRedirects(false);
                    pending.setDoInput(true);
                    connection = pending;
                    // The status code and headers are read before the body. If the body read then
                    // fails, the failure report still carries them.
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // For status codes of 400 and above, HttpURLConnection throws here. The
                        // result then goes out with that code and the exception, with no body.
                        inputStream = connection.getInputStream();
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            // read() returns -1 at end of stream. With a 1024-byte buffer it does
                            // not return 0, so this test only ends the loop at end of stream.
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                        byteArray = byteArrayOutputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e5) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyHttpResult(responseCode, e5, null, headerFields);
                    return;
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyHttpResult(responseCode, null, null, headerFields);
                    throw th;
                }
                connection.disconnect();
                notifyHttpResult(responseCode, null, byteArray, headerFields);
                return;
            }
            case 8:
                fetchAppInstanceId();
                return;
            case 9: {
                r1_2 app = (r1_2) payload;
                com.google.android.gms.internal.measurement.K_2 receiver = (com.google.android.gms.internal.measurement.K_2) extra;
                V0_2 service = (V0_2) owner;
                String appInstanceId = null;
                try {
                    H3.W_2 storage = ((i0_2) service.b).h;
                    i0_2.d(storage);
                    boolean granted = storage.r().f(H3.h_2.ANALYTICS_STORAGE);
                    i0_2 host = (i0_2) service.b;
                    if (!granted) {
                        H3.L_2 logger = host.i;
                        i0_2.f(logger);
                        logger.l.e("Analytics storage consent denied; will not get app instance id");
                        G0_2 identity = host.I;
                        i0_2.e(identity);
                        identity.h.set(null);
                        H3.W_2 deniedStorage = host.h;
                        i0_2.d(deniedStorage);
                        deniedStorage.g.m(null);
                    } else {
                        H3.D_2 remote = service.e;
                        if (remote == null) {
                            H3.L_2 logger = host.i;
                            i0_2.f(logger);
                            logger.g.e("Failed to get app instance id");
                        } else {
                            o3.A_2.i(app);
                            appInstanceId = remote.S0(app);
                            // Only a non-null id is cached. v() runs whenever the service call
                            // returned.
                            if (appInstanceId != null) {
                                G0_2 identity = host.I;
                                i0_2.e(identity);
                                identity.h.set(appInstanceId);
                                H3.W_2 cachedStorage = host.h;
                                i0_2.d(cachedStorage);
                                cachedStorage.g.m(appInstanceId);
                            }
                            service.v();
                        }
                    }
                } catch (RemoteException e7) {
                    H3.L_2 logger = ((i0_2) service.b).i;
                    i0_2.f(logger);
                    logger.g.f(e7, "Failed to get app instance id");
                } finally {
                    // Always hand the result, possibly null, to the receiver
                    p1_2 utils = ((i0_2) service.b).l;
                    i0_2.d(utils);
                    utils.N(appInstanceId, receiver);
                }
                return;
            }
            case 10: {
                r1_2 app = (r1_2) payload;
                V0_2 service = (V0_2) owner;
                H3.D_2 remote = service.e;
                i0_2 host = (i0_2) service.b;
                // With no remote service the parameters are only logged as failed, and nothing is
                // kept for a later attempt.
                if (remote == null) {
                    H3.L_2 logger = host.i;
                    i0_2.f(logger);
                    logger.g.e("Failed to send default event parameters to service");
                } else {
                    try {
                        o3.A_2.i(app);
                        remote.H1((Bundle) extra, app);
                    } catch (RemoteException e9) {
                        H3.L_2 logger = host.i;
                        i0_2.f(logger);
                        logger.g.f(e9, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 11: {
                C1.b_2 jobRunner = (C1.b_2) payload;
                jobRunner.getClass();
                ((H3.L_2) extra).o.e("AppMeasurementJobService processed last upload request.");
                ((Y0_2) jobRunner.a).c((JobParameters) owner);
                return;
            }
            case 12: {
                j1_2 errorReporter = (j1_2) owner;
                p1_2 utils = errorReporter.a.P();
                l1_2 scheduler = errorReporter.a;
                scheduler.w().getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The error event has origin "auto" and the current wall-clock time.
                H3.s_2 event = utils.w0("_err", (Bundle) extra, "auto", currentTimeMillis, false);
                o3.A_2.i(event);
                scheduler.e(event, (String) payload);
                return;
            }
            case 13: {
                I4.b_2 reportQueue = (I4.b_2) owner;
                C4.a_2 report = (C4.a_2) payload;
                reportQueue.b(report, (L3.i_2) extra);
                ((AtomicInteger) reportQueue.h.b).set(0);
                double baseDelay = 60000.0 / reportQueue.a;
                double attempts = reportQueue.a();
                double delay = Math.min(3.6E06, Math.pow(reportQueue.b, attempts) * baseDelay);
                String str9 = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                        + " s for report: " + report.b;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str9, null);
                }
                try {
                    // The delay is 60000 / a milliseconds scaled by b raised to the attempt count,
                    // capped at 3,600,000 ms. With a = 1, b = 2 and three attempts that is 60000 ×
                    // 8 = 480,000 ms (480 s). From the seventh attempt on (60000 × 64 = 3,840,000)
                    // the one-hour cap applies. An interrupt ends the wait early and is dropped.
                    Thread.sleep((long) delay);
                } catch (InterruptedException unused2) {
                }
                return;
            }
            case 14: {
                Object result = null;
                try {
                    // Any exception yields a null result. The consumer is still posted once on the
                    // handler's thread.
                    result = ((Callable) payload).call();
                } catch (Exception unused3) {
                }
                Q.e_2 consumer = (Q.e_2) extra;
                Q.k_2 delivery = new Q.k_2(consumer, 0, result);
                ((Handler) owner).post(delivery);
                return;
            }
            case 15: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) owner;
                Context context = (Context) extra;
                Intent intent = (Intent) payload;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String str10 = "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ";
                    P0.r_2.d().a(ConstraintProxyUpdateReceiver.a, str10);
                    Z0.l_2.a(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    Z0.l_2.a(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    Z0.l_2.a(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    Z0.l_2.a(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                } finally {
                    // finish() is in finally, so the broadcast's pending result is released even
                    // if a proxy update throws. Missing extras read as false and disable that
                    // proxy.
                    pendingResult.finish();
                }
                return;
            }
            case 16: {
                Nj listener = (Nj) extra;
                e0_2.h((View) payload, listener);
                ((ValueAnimator) owner).start();
                return;
            }
            case 17: {
                U9 listener = (Ge) ((C4.q_2) extra).d;
                // A null listener makes this a no-op.
                if (listener != null) {
                    listener.b((String) payload, (Map) owner);
                }
                return;
            }
            case 18: {
                Q0.l_2 startStopToken = (Q0.l_2) extra;
                A5.a_2 runtimeExtras = (A5.a_2) owner;
                ((Q0.g) payload).k(startStopToken, runtimeExtras);
                return;
            }
            case 19: {
                a1.k_2 future = (a1.k_2) extra;
                // Catching Throwable ensures the future always completes, with the list or with
                // the failure.
                try {
                    future.j(getWorkSpecsByName());
                } catch (Throwable th5) {
                    future.k(th5);
                }
                return;
            }
            case 20: {
                b3.q_2 signalCache = (b3.q_2) payload;
                signalCache.getClass();
                Object obj4 = extra;
                boolean acceptsThirdPartyCookies = false;
                // Anything but a WebView uses the false key.
                if (obj4 instanceof WebView) {
                    Q2.k_2.A.e.getClass();
                    CookieManager cookieManagerR2 = y4.c_2.r();
                    if (cookieManagerR2 != null) {
                        acceptsThirdPartyCookies = cookieManagerR2.acceptThirdPartyCookies((WebView) obj4);
                    }
                }
                HashMap map2 = signalCache.a;
                Boolean bool = acceptsThirdPartyCookies;
                b3.s_2 cached = (b3.s_2) map2.get(bool);
                Pair pair = (Pair) owner;
                if (cached != null) {
                    Q2.k_2.A.j.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Serve a cached entry that has not expired yet
                    if (cached.c > currentTimeMillis) {
                        signalCache.d(cached, pair, true);
                        return;
                    }
                }
                // Missing or expired entries leave the pair queued under the same cookie key. The
                // list is created on first use.
                HashMap map3 = signalCache.b;
                List list = (List) map3.get(bool);
                if (list == null) {
                    list = new ArrayList<>();
                    map3.put(bool, list);
                }
                list.add(pair);
                return;
            }
            case 21:
                applyThirdPartyCookies();
                return;
            case 22:
                sendEventParams();
                return;
            case 23:
                pollUntilTimeout();
                return;
            case 24: {
                K2.e_2 adRequest = (K2.e_2) extra;
                y0_2 requestInfo = null;
                // A null request gives Mb a null info.
                if (adRequest != null) {
                    requestInfo = adRequest.a;
                }
                Context context2 = (Context) payload;
                new Mb(context2, requestInfo).c((d3.a_2) owner);
                return;
            }
            case 25:
                captureWithFlash();
                return;
            case 26:
                resumeDeferredCapture();
                return;
            default:
                try {
                    p5.e_2.h.b(1, ((p5.a_2) payload).a.toUpperCase(), "- Executing.");
                    L3.r_2 r_2_r = (L3.r_2) ((p5.a_2) payload).c.call();
                    t5.j jVar = (t5.j) extra;
                    Z.j jVar2 = new Z.j(this, 17);
                    if (r_2_r.i()) {
                        XH xh = new XH(jVar2, 17, r_2_r);
                        jVar.getClass();
                        // A completed result runs its continuation inline on jVar.b's thread and
                        // is posted otherwise. A pending one gets it through jVar.d.
                        if (Thread.currentThread() == jVar.b) {
                            xh.run();
                        } else {
                            jVar.c.post(xh);
                        }
                    } else {
                        r_2_r.b(jVar.d, jVar2);
                    }
                } catch (Exception e10) {
                    p5.e_2.h.b(1, ((p5.a_2) payload).a.toUpperCase(), "- Finished with ERROR.", e10);
                    // The failure is also passed to h5.s_2.b only when d is set.
                    if (((p5.a_2) payload).d) {
                        h5.s_2.b(((p5.e_2) owner).a.a, e10, false);
                    }
                    ((p5.a_2) payload).b.c(e10);
                    // The failed task is removed from the owner under lock d, after b has been
                    // failed.
                    synchronized (((p5.e_2) owner).d) {
                        p5.e_2.a((p5.e_2) owner, (p5.a_2) payload);
                    }
                }
                return;
        }
    }

    public BackgroundTask(m0_2 service, H3.s_2 event, String appId) {
        this.taskType = 5;
        this.owner = service;
        this.extra = event;
        this.payload = appId;
    }

    public BackgroundTask(J0_2 uploader, String appId, URL url, c5.c_2 callback) {
        this.taskType = 7;
        this.extra = uploader;
        // appId only goes through o3.A_2.e and is not stored. The callback goes in owner.
        o3.A_2.e(appId);
        this.payload = url;
        this.owner = callback;
    }

    public BackgroundTask(Q0.g processor, Q0.l_2 startStopToken, A5.a_2 runtimeExtras) {
        this.taskType = 18;
        this.payload = processor;
        this.extra = startStopToken;
        this.owner = runtimeExtras;
    }

    public BackgroundTask(Q0.r_2 workManager) {
        this.taskType = 19;
        this.owner = workManager;
        // This is the name that run() type 19 looks up. The result or error goes to the a1.k_2 in
        // extra.
        this.payload = "flashLighter";
        this.extra = new a1.k_2();
    }

    public BackgroundTask(View view, T.i0_2 insets, Nj listener, ValueAnimator animator) {
        this.taskType = 16;
        this.payload = view;
        this.extra = listener;
        this.owner = animator;
    }

    /**
     * Slot order is payload, extra, owner.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.payload = obj;
        this.extra = obj2;
        this.owner = obj3;
    }

    /**
     * ownerFirst only selects this order: owner, payload, extra. Its value is not read.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i, boolean ownerFirst) {
        this.taskType = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Slot order is extra, payload (the string), owner.
     */
    public BackgroundTask(Object obj, String str, Cloneable cloneable, int i) {
        this.taskType = i;
        this.extra = obj;
        this.payload = str;
        this.owner = cloneable;
    }
}
