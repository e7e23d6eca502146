/*
 * Sets the "do_notdisturb_key" preference to true on a "start_time" broadcast and to false on an
 * "end_time" one. Any other action leaves it unchanged. The preference store is rebuilt from the
 * application context on each broadcast that carries a context, and then written through
 * PrefsUtils.
 */
package com.cyrerex.flashlight_sos.broadcast_reciver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.text.StringsKt;

import app.settings.PreferenceStore;

import app.prefs.PrefsUtils;

public final class StartReceiver extends BroadcastReceiver {
    public PreferenceStore sharedPrefUtil;




    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            sharedPrefUtil =new PreferenceStore(applicationContext,0);
        }


        if (intent != null) {
            Log.d("TAG", "onReceiveca: 1"+intent.getAction());
            // StringsKt.equals with ignoreCase false is an exact, case-sensitive match that
            // accepts null, so a null action matches neither branch.
            if (StringsKt.equals(intent.getAction(),"start_time",false)) {
                PrefsUtils.putBoolean(sharedPrefUtil.prefs,"do_notdisturb_key",true);


            } else if (StringsKt.equals(intent.getAction(),"end_time",false)) {
                Log.d("TAG", "onReceiveca: 2"+intent.getAction());
                PrefsUtils.putBoolean(sharedPrefUtil.prefs,"do_notdisturb_key",false);

            }
        }
    }



}
