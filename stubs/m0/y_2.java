package m0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.ArrayDeque;

/**
 * Stand-in for Navigation's NavController under its R8 name, with the fields and methods that the
 * library-only kinds of app.callbacks.CallbackHandler and app.flashlight.ui.ActionLambda use; no
 * app code creates those kinds.
 */
public final class y_2 {
    public Context a;
    public Object o_3;
    public LifecycleOwner n;
    public LifecycleObserver r;
    public Collection g_3;
    public Provider u;
    public Bundle d;
    public Parcelable[] e;
    public Map<String, ArrayDeque<h_2>> m;
    public Map<Integer, String> l;
    public boolean f;
    public Lazy<z_2> B;

    public y_2(Context context) {
        throw new UnsupportedOperationException("library internal");
    }

    public Object h() {
        throw new UnsupportedOperationException("library internal");
    }

    public u_2 g() {
        throw new UnsupportedOperationException("library internal");
    }

    public Object i() {
        throw new UnsupportedOperationException("library internal");
    }

    public void s(Object graph, Bundle startDestinationArgs) {
        throw new UnsupportedOperationException("library internal");
    }

    /** Stand-in for the NavigatorProvider held in u. */
    public static final class Provider {
        public void a(Object navigator) {
            throw new UnsupportedOperationException("library internal");
        }
    }
}
