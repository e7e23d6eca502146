/*
 * A synchronized registry that maps string keys to Hl records and creates each record only once. b
 * builds a record from two values fetched from the source, using null when a fetch throws, plus a
 * usable flag. a looks up a stored record.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class Il {
    public final HashMap a = new HashMap();

    public final synchronized Hl a(String str) {
        return (Hl) this.a.get(str);
    }

    public final synchronized void b(String str, at source) {
        kb primary;
        kb secondary = null;
        if (this.a.containsKey(str)) {
            // The first registration wins, and later calls for the same key are ignored even with
            // a different source.
            return;
        }
        if (source != null) {
            try {
                primary = source.a.d();
            } catch (Throwable th) {
                // The wrapper is created and dropped, so a failure only leaves primary null.
                new Ts(th);
                primary = null;
            }
        } else {
            primary = null;
        }
        if (source != null) {
            try {
                secondary = source.a.g();
            } catch (Throwable th) {
                new Ts(th);
            }
        }
        // When the flag is on, the entry is only marked usable if the source exists and its check passes
        boolean usable = true;
        // With the flag off, usable stays true even when source is null.
        if (((Boolean) R2.r_2.d.c.a(v7.x8)).booleanValue()) {
            if (source != null) {
                try {
                    source.a();
                } catch (Ts ts) {
                    usable = false;
                }
            } else {
                usable = false;
            }
        }
        this.a.put(str, new Hl(str, primary, secondary, usable));
    }
}
