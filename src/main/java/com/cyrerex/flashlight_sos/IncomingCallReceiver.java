/*
 * Turns a ringing phone-state broadcast into a flashlight blink task, after a chain of preference
 * gates. onReceive builds a fresh PreferenceStore and reads the state extra. On ringing it
 * requires the call and main switches. With battery saver on, it also requires the saved battery
 * level to exceed the user threshold. It returns early when do-not-disturb is on and the clock is
 * inside the stored window. Calls that pass reach startFlashing, which uses the static
 * isHandlingCall flag so that, while the flag is set, later ringing broadcasts post nothing; any
 * other phone state clears the flag.
 */
package com.cyrerex.flashlight_sos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.callbacks.AppUtilsKt;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.settings.PreferenceStore;

import tasks.FlashBlinkTask;

public final class IncomingCallReceiver extends BroadcastReceiver {
    /**
     * Static, so it is shared by all receiver instances; startFlashing sets it and the non-ringing
     * branch of onReceive clears it.
     */
    public static boolean isHandlingCall = false;
    /**
     * Replaced with a new main-looper Handler on each startFlashing call that gets past the flag.
     */
    public Handler mainHandler;
    public final String logTag = "MESS";
    public PreferenceStore sharedPrefUtil;
    public int sequence;
    /**
     * Overwritten with the broadcast's context at the start of every onReceive.
     */
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        IncomingCallReceiver incomingCallReceiver = this;
        incomingCallReceiver.context = context;
        StringBuilder sb = new StringBuilder("onReceive1: ");
        sb.append(IncomingCallReceiver.this.sequence);
        String str = sb.toString();
        Log.d(IncomingCallReceiver.this.logTag, str);
        // A new store is built on every broadcast, so getSharedPrefUtil below never reaches its
        // uninitialised case within onReceive.
        IncomingCallReceiver.this.sharedPrefUtil = new PreferenceStore(context, 0);
        // With the call preference off, every phone state is ignored, including the non-ringing
        // states that would otherwise clear isHandlingCall.
        if (IncomingCallReceiver.this.getSharedPrefUtil().isKeyCall()) {
            String stringExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            str = "onReceive2: ";
            Log.d(IncomingCallReceiver.this.logTag, str);
            String str2 = "CanBlink: ";
            String str3 = "onStartCommand: ";
            StringBuilder stringBuilder;
            // TextUtils.equals tolerates null, so a broadcast without the state extra counts as
            // not ringing and goes to the else branch that clears isHandlingCall.
            if (TextUtils.equals(stringExtra, TelephonyManager.EXTRA_STATE_RINGING)) {
                if (IncomingCallReceiver.this.getSharedPrefUtil().isKeyMainSwitch() && IncomingCallReceiver.this.getSharedPrefUtil().isKeyCall()) {
                    StringBuilder stringBuilder2 = new StringBuilder("CanBlink2: ");
                    stringBuilder2.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getFloat("save_battery", 0.0f));
                    stringBuilder2.append("___");
                    stringBuilder2.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getString("key_user_battery", ""));
                    Log.d(IncomingCallReceiver.this.logTag, stringBuilder2.toString());
                    // Battery saver off: flash without looking at the battery level. Battery saver
                    // on: the else branch below adds a level test first.
                    if (!IncomingCallReceiver.this.getSharedPrefUtil().prefs.getBoolean("save_battery_switch", false)) {
                        if (IncomingCallReceiver.this.getSharedPrefUtil().isKeyCall()) {
                            stringBuilder2 = new StringBuilder("CanBlink: ");
                            stringBuilder2.append(IncomingCallReceiver.this.getSharedPrefUtil().isKeyCall());
                            Log.d(IncomingCallReceiver.this.logTag, stringBuilder2.toString());
                            // Do-not-disturb on: consult the time window before flashing. Off: log
                            // and go straight to flashing.
                            if (IncomingCallReceiver.this.getSharedPrefUtil().isDoNotDisturb()) {
                                stringBuilder = new StringBuilder("onStartCommand: ");
                                stringBuilder.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getString("key_save_endTime", ""));
                                Log.d(IncomingCallReceiver.this.logTag, stringBuilder.toString());
                                stringBuilder = new StringBuilder(str3);
                                stringBuilder.append(IncomingCallReceiver.this.getSharedPrefUtil().getStartTime());
                                Log.d(IncomingCallReceiver.this.logTag, stringBuilder.toString());
                                // Hour (0 to 23) and minute of the device's current local time,
                                // widened to long to compare with the stored bounds.
                                Calendar instance = Calendar.getInstance();
                                long hourOfDay = (long) instance.get(Calendar.HOUR_OF_DAY);
                                long minute = (long) instance.get(Calendar.MINUTE);
                                // Window bounds are inclusive. With the defaults
                                // AdvaceSettingActivity writes (9:10 to 11:20), 10:45 is inside by
                                // hour alone, 9:10 and 11:20 are inside, and 9:05 and 11:21 are
                                // outside. Hours strictly between start and end match at any
                                // minute.
                                // A start hour after the end hour runs across midnight (22:00 to
                                // 6:00 holds 3:00), and a window inside one hour holds only the
                                // minutes between its bounds.
                                long startHour = (long) AppUtilsKt.getIntPref(context, "START_TIME_HOUR");
                                long endHour = (long) AppUtilsKt.getIntPref(context, "END_TIME_HOUR");
                                long startMinute = (long) AppUtilsKt.getIntPref(context, "START_TIME_MINT");
                                long endMinute = (long) AppUtilsKt.getIntPref(context, "END_TIME_MINT");
                                // Inside the do-not-disturb window the flash stays off
                                if (startHour <= endHour ? startHour < hourOfDay && hourOfDay < endHour : startHour < hourOfDay || hourOfDay < endHour) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else if (startHour == hourOfDay && startMinute <= minute && (startHour != endHour || minute <= endMinute)) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else if (endHour == hourOfDay && minute <= endMinute && (startHour != endHour || startMinute <= minute)) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else {
                                    // Outside the window, control falls through to the flashing
                                    // step below.
                                    System.out.println((Object) "The current time is outside the specified range.");
                                }
                            } else {
                                Log.d(incomingCallReceiver.logTag, str2);
                            }
                            // Rhythm mode passes a duration of 0. Otherwise the stored
                            // KEY_FlashLightSpeed value (0 when unset) is passed as the duration
                            // argument.
                            if (IncomingCallReceiver.this.getSharedPrefUtil().isRaytham()) {
                                IncomingCallReceiver.this.startFlashing(context, true, 0);
                            } else {
                                IncomingCallReceiver.this.startFlashing(context, false, incomingCallReceiver.getSharedPrefUtil().prefs.getInt("KEY_FlashLightSpeed", 0));
                            }
                        }
                    } else {
                        StringBuilder stringBuilder1 = new StringBuilder("CanBlink1: ");
                        stringBuilder1.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getFloat("save_battery", 0.0f));
                        stringBuilder1.append("___");
                        stringBuilder1.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getString("key_user_battery", ""));
                        Log.d(IncomingCallReceiver.this.logTag, stringBuilder1.toString());
                        // Battery saver on: flash only when the stored save_battery level is
                        // strictly above the threshold string the settings seek bar writes. With
                        // threshold "20", a level of 35.0 flashes and 20.0 does not.
                        float savedBattery = IncomingCallReceiver.this.getSharedPrefUtil().prefs.getFloat("save_battery", 0.0f);
                        String userBattery = IncomingCallReceiver.this.getSharedPrefUtil().prefs.getString("key_user_battery", "");
                        if (savedBattery > Float.parseFloat(userBattery) && IncomingCallReceiver.this.getSharedPrefUtil().isKeyCall()) {
                            StringBuilder rhythmLog = new StringBuilder("rythm: ");
                            rhythmLog.append(IncomingCallReceiver.this.getSharedPrefUtil().isRaytham());
                            Log.d(IncomingCallReceiver.this.logTag, rhythmLog.toString());
                            StringBuilder continuousLog = new StringBuilder("COUNTIZZ: ");
                            continuousLog.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getBoolean("continuous", false));
                            Log.d(IncomingCallReceiver.this.logTag, continuousLog.toString());
                            // Same inclusive window test as in the battery-saver-off branch,
                            // repeated line for line; any change to the window rules must be made
                            // in both places.
                            if (IncomingCallReceiver.this.getSharedPrefUtil().isDoNotDisturb()) {
                                StringBuilder stringBuilder3 = new StringBuilder("onStartCommand: ");
                                stringBuilder3.append(IncomingCallReceiver.this.getSharedPrefUtil().prefs.getString("key_save_endTime", ""));
                                Log.d(IncomingCallReceiver.this.logTag, stringBuilder3.toString());
                                StringBuilder stringBuilder4 = new StringBuilder(str3);
                                stringBuilder4.append(IncomingCallReceiver.this.getSharedPrefUtil().getStartTime());
                                Log.d(IncomingCallReceiver.this.logTag, stringBuilder4.toString());
                                Calendar instance2 = Calendar.getInstance();
                                long hourOfDay2 = (long) instance2.get(Calendar.HOUR_OF_DAY);
                                long minute2 = (long) instance2.get(Calendar.MINUTE);
                                long startHour2 = (long) AppUtilsKt.getIntPref(context, "START_TIME_HOUR");
                                long endHour2 = (long) AppUtilsKt.getIntPref(context, "END_TIME_HOUR");
                                long startMinute2 = (long) AppUtilsKt.getIntPref(context, "START_TIME_MINT");
                                long endMinute2 = (long) AppUtilsKt.getIntPref(context, "END_TIME_MINT");
                                if (startHour2 <= endHour2 ? startHour2 < hourOfDay2 && hourOfDay2 < endHour2 : startHour2 < hourOfDay2 || hourOfDay2 < endHour2) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else if (startHour2 == hourOfDay2 && startMinute2 <= minute2 && (startHour2 != endHour2 || minute2 <= endMinute2)) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else if (endHour2 == hourOfDay2 && minute2 <= endMinute2 && (startHour2 != endHour2 || startMinute2 <= minute2)) {
                                    System.out.println((Object) "The current time is within the specified range.");
                                    return;
                                } else {
                                    System.out.println((Object) "The current time is outside the specified range.");
                                }
                            } else {
                                Log.d(IncomingCallReceiver.this.logTag, str2);
                            }
                            if (IncomingCallReceiver.this.getSharedPrefUtil().isRaytham()) {
                                IncomingCallReceiver.this.startFlashing(context, true, 0);
                            } else {
                                IncomingCallReceiver.this.startFlashing(context, false, incomingCallReceiver.getSharedPrefUtil().prefs.getInt("KEY_FlashLightSpeed", 0));
                            }
                        }
                    }
                }
            } else {
                if (TextUtils.equals(stringExtra, "2")) {
                    str2 = "onReceive51: ";
                    Log.d(IncomingCallReceiver.this.logTag, str2);
                } else if (TextUtils.equals(stringExtra, TelephonyManager.EXTRA_STATE_IDLE)) {
                    str2 = "onReceive52: ";
                    Log.d(IncomingCallReceiver.this.logTag, str2);
                }
                // Any state other than ringing, null included, clears the flag so the next ringing
                // broadcast can start a new blink task.
                IncomingCallReceiver.isHandlingCall = false;
            }
        }
    }

    public final void startFlashing(Context mContext, boolean isReythem, int rythemDuration) {
        // Guards against starting a second blink task while one call is being handled; the flag is
        // set before posting, so a repeat call returns at once.
        if (!isHandlingCall) {
            isHandlingCall = true;
            mainHandler = new Handler(Looper.getMainLooper());
            // The task is built with this receiver and the given context, mode and duration, then
            // posted to run later on the main thread rather than inside onReceive.
            final FlashBlinkTask runnable = new FlashBlinkTask(this, mContext, isReythem, rythemDuration, 1);

            Log.d(logTag, "onReceive6: ");
            if (mainHandler != null) {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Kotlin-style lateinit accessor: throws UninitializedPropertyAccessException naming
     * sharedPref if called before onReceive assigns the store; the return null after it is never
     * reached.
     */
    public final PreferenceStore getSharedPrefUtil() {
        PreferenceStore preferenceStore = sharedPrefUtil;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        return null;
    }
}
