/*
 * A p9 listener with two behaviours chosen by the constructor through a. Mode 0 forwards each
 * event to a wrapped listener while a weakly held target is alive, and unregisters itself from its
 * owner once the target is gone. Mode 1 reads the "u" URL from the map, logs and returns if it is
 * absent, and otherwise attaches a dy callback to the future from o9.a, run on xd.a.
 */
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ll implements p9 {
    public final int a;
    public final Object e;
    public final Object b;
    public final Object c;
    public final Object d;

    public ll(ml owner, WeakReference weakReference, String key, p9 listener) {
        // The field a selects the branch in d, and fields b to e hold different types in each
        // mode.
        this.a = 0;
        this.e = owner;
        this.b = weakReference;
        this.c = key;
        this.d = listener;
    }

    @Override
    public final void d(Object obj, Map map) {
        switch (this.a) {
            case 0:
                ml owner = (ml) this.e;
                WeakReference weakReference = (WeakReference) this.b;
                String key = (String) this.c;
                p9 listener = (p9) this.d;
                // The target is read once so the null check and the forwarded call see the same
                // object.
                Object target = weakReference.get();
                if (target == null) {
                    // Passing this lets the owner remove this wrapper under the key it was
                    // registered with.
                    owner.d(key, this);
                    return;
                } else {
                    // The listener gets the referenced target rather than the incoming obj.
                    listener.d(target, map);
                    return;
                }
            default:
                Ge ge = (Ge) obj;
                o9.b(map, (pj) this.b);
                String url = (String) map.get("u");
                if (url == null) {
                    V2.h_2.i("URL missing from click GMSG.");
                    return;
                }
                q4.a_2 future = o9.a(ge, url);
                bo reporter = (bo) this.e;
                future.a(new dy(future, 0, new a5.p_2(ge, (dg) this.c, (Yt) this.d, reporter)), xd.a);
                return;
        }
    }

    public ll(pj view, dg config, Yt yt, bo reporter) {
        // In this mode, b holds the view, c the config, d the Yt and e the reporter.
        this.a = 1;
        this.b = view;
        this.c = config;
        this.d = yt;
        this.e = reporter;
    }
}
