/*
 * Listens to posted notifications and, when both the main switch and the KeySMS preference are on,
 * calls AppUtilsKt.scheduleDelayedAction for notifications from one of five listed app packages.
 * Every posted notification is logged, whether or not it matched.
 */
package com.cyrerex.flashlight_sos.services;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.callbacks.AppUtilsKt;

import app.settings.PreferenceStore;

public class NotificationListenerExampleService extends NotificationListenerService {

  public PreferenceStore prefs;

  @Override
  public final void onNotificationPosted(StatusBarNotification sbn) {
    // A new PreferenceStore is built for each notification, so the switches are read fresh every
    // time.
    this.prefs = new PreferenceStore(this, 0);


    if (prefs.isKeyMainSwitch()&& prefs.prefs.getBoolean("KeySMS", false)) {
      String packageName = sbn.getPackageName();
      Log.d("TAG", "matchNotificationCode: " + packageName);
      switch (packageName) {
        case "com.facebook.katana":
        case "com.facebook.orca":
        case "com.instagram.android":
        case "com.whatsapp":
        case "com.google.android.apps.messaging":
          AppUtilsKt.scheduleDelayedAction(this);
          break;
      }

    }

    Log.d("TAG", "onNotificationPosted: " + sbn);


  }

  @Override
  public final void onNotificationRemoved(StatusBarNotification sbn) {

  }
}
