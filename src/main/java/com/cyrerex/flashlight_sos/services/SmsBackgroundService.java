/*
 * Runs as a started service that cannot be bound. onCreate builds an IntentFilter for incoming SMS
 * with priority 100, and onStartCommand asks the system to keep the service running.
 */
package com.cyrerex.flashlight_sos.services;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.provider.Telephony;

public final class SmsBackgroundService extends Service {

  @Override
  public final IBinder onBind(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    IntentFilter filter = new IntentFilter();
    filter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
    filter.setPriority(100);
  }


  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The intent is null when the system restarts the service after killing it.
    super.onStartCommand(intent, flags, startId);

     // The value 1 is Service.START_STICKY, so the system recreates the service after killing it.
     return 1;
  }


}
