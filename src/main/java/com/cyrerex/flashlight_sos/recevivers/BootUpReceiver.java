/*
 * Logs the action of each broadcast it receives at error level, under a fixed tag. An intent
 * without an action fails the Kotlin null check and throws rather than being logged.
 */
package com.cyrerex.flashlight_sos.recevivers;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class BootUpReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");

    String action = intent.getAction();


    Intrinsics.checkNotNull(action);
    Log.e("Dataxxcx  boot", action);

  }


}
