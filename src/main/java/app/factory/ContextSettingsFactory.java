/*
 * Builds an A5.a_2 from a Context and a V2.a_2, each taken from its own provider at the moment m()
 * is called.
 */
package app.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.ME;
import com.google.android.gms.internal.ads.QE;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.nf;

public final class ContextSettingsFactory implements ME {
    public final QE contextProvider;
    public final QE settingsProvider;

    public ContextSettingsFactory(ff contextProvider, nf settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call queries both providers again, context first, and constructs a new A5.a_2; a
     * provider returning another type throws ClassCastException.
     */
    @Override
    public final Object m() {
        Context context = (Context) this.contextProvider.m();
        V2.a_2 settings = (V2.a_2) this.settingsProvider.m();
        return new A5.a_2(context, settings);
    }
}
