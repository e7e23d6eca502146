/*
 * Decides whether to start repeating work when told to, using saved preferences, and dispatches in
 * onStartCommand on the intent action. onCreate loads the PreferenceStore and the saved seek bar
 * value. "action" checks the battery switch, the call switch and a do-not-disturb time window,
 * then either schedules a PeriodicTask on a Timer or starts a LoopRunnable through
 * startHandlerLoop. "reg" registers an IncomingCallReceiver for phone state broadcasts. "stop"
 * clears the running and canSchedule flags and posts a StopRunnable three seconds later.
 * "smsAction" starts a LoopRunnable on the main looper when the KeySMS preference is on.
 */
package com.cyrerex.flashlight_sos.services;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.IncomingCallReceiver;

import java.util.Calendar;
import java.util.Timer;

import app.settings.PreferenceStore;

import tasks.StopRunnable;

import flash.PeriodicTask;
import flash.LoopRunnable;

public final class IncomingCallRecivedService extends Service {

  /**
   * Filled in onCreate from the save_seek_bar preference; it stays empty when that key was never
   * saved.
   */
  public String seekBarValue = "";

  /**
   * Lets repeated "action" intents schedule at most one Timer; it is set false after scheduling
   * and by "stop", and nothing in this class sets it back to true.
   */
  public boolean canSchedule = true;

  /**
   * Created in onCreate and read through getSharedPref, which throws if it is used before that.
   */
  public PreferenceStore sharedPref;
  public static final int defaultState = 0;
  public int retryCount;
  public boolean running;
  /**
   * Replaced each time a loop starts, so this field holds only the most recent handler.
   */
  public Handler handler;
  public final String logTag = "MESS";

  @Override
  public final IBinder onBind(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Returning null means the service cannot be bound, only started.
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    this.sharedPref = new PreferenceStore(this, 0);

    SharedPreferences prefs = getSharedPref().prefs;
    String savedSeekBar = prefs.getString("save_seek_bar", "");
    this.seekBarValue = String.valueOf(savedSeekBar);

  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A sticky restart passes no intent, and there is nothing to do.
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId);
    }
    try {
      if (Intrinsics.areEqual(intent.getAction(), "action")) {

        Log.d("valueISz", String.valueOf(getSharedPref().isKeyCall()));

        // With the battery switch on, the call proceeds only if the saved save_battery level is
        // above key_user_battery, the call switch is on and do_notdisturb_key is off; for example
        // 30.0 saved with "20" stored goes on, while "40" stored returns here.
        if (getSharedPref().prefs.getBoolean("save_battery_switch", false)) {
          float saveBattery = getSharedPref().prefs.getFloat("save_battery", 0.0f);
          String batteryKey = getSharedPref().prefs.getString("key_user_battery", "");
          Intrinsics.checkNotNull(batteryKey);

          if (!(saveBattery > Float.parseFloat(batteryKey)) || !getSharedPref().isKeyCall() || getSharedPref().prefs.getBoolean("do_notdisturb_key", false)) {
            return super.onStartCommand(intent, flags, startId);
          }
          Log.d(logTag, "rythm: " + getSharedPref().isRaytham());
          Log.d(logTag, "COUNTIZZ: " + getSharedPref().prefs.getBoolean("continuous", false));

          // In rhythm mode the PeriodicTask first runs after 5 seconds, then every 3 seconds; the
          // ObjectRef hands it the Timer alongside this service.
          if (getSharedPref().isRaytham()) {
            if (canSchedule) {
              Log.d(logTag, "zzzz");
              final ObjectRef<Timer> timer = new ObjectRef<Timer>();

              Timer t = new Timer();
              timer.element = t;

              long delay = 5000; // 5 seconds initial delay
              long period = 3000; // 3 seconds between executions

              t.schedule(new PeriodicTask(this, timer), delay, period);

              canSchedule = false;
            }
            // Rhythm mode always returns here, so startHandlerLoop is not reached from this
            // branch.
            return super.onStartCommand(intent, flags, startId);
          } else {
            // Outside rhythm mode only a toast is shown, and execution falls through to
            // startHandlerLoop below.
            Toast.makeText(this, "continouse", Toast.LENGTH_LONG).show();
          }


        } else {
          // With the battery switch off, only the call switch and the do-not-disturb window decide
          // whether the loop starts.
          if (!getSharedPref().isKeyCall()) {
            return super.onStartCommand(intent, flags, startId);
          }

          if (getSharedPref().isDoNotDisturb()) {
            SharedPreferences prefs = getSharedPref().prefs;
            Log.d(logTag, "onStartCommand: " + prefs.getString("key_save_endTime", ""));
            Log.d(logTag, "onStartCommand: " + getSharedPref().getStartTime());

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY); // 24-hour clock
            int minute = calendar.get(Calendar.MINUTE);

            // The window bounds are four separate int preferences: start and end hour, then start
            // and end minute.
            int intPref = AppUtilsKt.getIntPref(this, "START_TIME_HOUR");

            int intPref1 = AppUtilsKt.getIntPref(this, "END_TIME_HOUR");

            int intPref2 = AppUtilsKt.getIntPref(this, "START_TIME_MINT");

            int intPref3 = AppUtilsKt.getIntPref(this, "END_TIME_MINT");


            // The window runs from its start to its end time, across midnight when the start hour
            // is later than the end hour. With 22:10–23:50 saved, 22:30 and 23:05 are suppressed,
            // and 22:05, 23:55 and 14:00 flash.
            if (intPref <= intPref1 ? intPref <= hour && hour <= intPref1 : intPref <= hour || hour <= intPref1) {
              Log.d(logTag, "onStartCommand: " + "h" + hour + "__" + intPref + "__" + intPref1);

              // Inside the hour range, the start hour counts only from its start minute and the
              // end hour only up to its end minute; a time passing both checks is suppressed with
              // a toast, and any other time falls through to the loop.
              if ((hour != intPref || intPref2 <= minute) && (hour != intPref1 || minute <= intPref3)) {
                Log.d(logTag, "onStartCommand: " + "XXXX");
                Log.d(logTag, "onStartCommand: " + "m " + minute + "__" + intPref2 + "__" + intPref3);

                Toast.makeText(this, "Can not distrub you", Toast.LENGTH_SHORT).show();

                return super.onStartCommand(intent, flags, startId);
              } else {
                Log.d(logTag, "onStartCommand: " + "YYYY");
                Log.d(logTag, "onStartCommand: " + "m " + minute + "__" + intPref2 + "__" + intPref3);

              }
            }
          }
        }
        // Reached for a battery case outside rhythm mode, for no do-not-disturb setting, or when
        // the time lies outside the window.
        startHandlerLoop();

      } else if (Intrinsics.areEqual(intent.getAction(), "reg")) {
        // Registers a new IncomingCallReceiver for TelephonyManager phone state change broadcasts.
        registerReceiver(new IncomingCallReceiver(), new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
      } else if (Intrinsics.areEqual(intent.getAction(), "stop")) {
        // Clearing canSchedule as well keeps a later "action" intent from scheduling another
        // Timer; the StopRunnable runs on the main thread three seconds later.
        running = false;
        canSchedule = false;

        Handler handler = new Handler(this.getMainLooper());
        handler.postDelayed(new StopRunnable(this, 21), 3000);
      } else if (Intrinsics.areEqual(intent.getAction(), "smsAction")) {

        Log.d(this.logTag, "onStartCommand 9: " + this.getSharedPref().prefs.getBoolean("KeySMS", false));
        if (this.getSharedPref().prefs.getBoolean("KeySMS", false)) {
          if (!this.running) this.running = true;


          // This branch creates its handler on the main looper explicitly and posts a LoopRunnable
          // with argument 1, where startHandlerLoop uses 0.
          this.handler = new Handler(Looper.getMainLooper());

          Log.d(this.logTag, "onReceive6: ");

          Runnable runnable = new LoopRunnable(this, 1);

          Handler localHandler = this.handler;
          if (localHandler != null) localHandler.post(runnable);

        }
      }
    } catch (NullPointerException e) {
    }
    // Every return in this method gives the base class result, which is START_STICKY unless the
    // app targets a very old SDK.
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Marks the service running, creates a Handler on the calling thread's looper and posts a
   * LoopRunnable with argument 0. From onStartCommand that looper is the main one, since the
   * system calls it on the main thread.
   */
  public final void startHandlerLoop() {
    if (!this.running) this.running = true;

    this.handler = new Handler();

    Log.d(this.logTag, "onReceive6: ");

    Runnable loop = new LoopRunnable(this, 0);

    Handler localHandler = this.handler;
    if (localHandler != null) localHandler.post(loop);
  }

  /**
   * Returns the store created in onCreate; before that it throws
   * UninitializedPropertyAccessException, so the following throw is never reached.
   */
  public final PreferenceStore getSharedPref() {
    PreferenceStore sharedPref = this.sharedPref;
    if (sharedPref != null) {
      return sharedPref;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
    throw null;
  }



}
