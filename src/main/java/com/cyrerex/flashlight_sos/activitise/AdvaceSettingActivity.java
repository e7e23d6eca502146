/*
 * Settings screen that writes the preferences IncomingCallReceiver reads: the do-not-disturb flag,
 * the battery-saver flag with its threshold seek bar, and the window start and end times. onCreate
 * checks every view of the layout, builds the binding, restores switch and seek bar state, and
 * attaches AdvanceSettingClickListener instances with modes 0 to 4. These go to the back icon,
 * both switches and both time labels. applyPickerSelection acts on selectedOption and then clears
 * it; both time pickers report to one shared TimeSetListener. onResume re-syncs the do-not-disturb
 * switch and time labels, and onDestroy releases the battery receiver and this screen's native-ad
 * callback.
 */
package com.cyrerex.flashlight_sos.activitise;

import kotlin.jvm.functions.Function1;

import ads.AdState;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import holders.NativeCallbackHolder;

import bindings.SettingsBinding;
import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.broadcast_reciver.BatteryReceiver;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import app.callbacks.AppUtilsKt;
import app.callbacks.CallbackHandler;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsUtils;

import androidx.viewbinding.ViewBindings;

import app.premium.listeners.AdvanceSettingClickListener;
import app.premium.listeners.LocaleActivityBase;
import app.premium.listeners.TimeSetListener;

import app.settings.PreferenceStore;
import kotlin.text.StringsKt;

/**
 * Acts as its own seek bar listener; only onProgressChanged has a body.
 */
public final class AdvaceSettingActivity extends LocaleActivityBase implements SeekBar.OnSeekBarChangeListener {
    public static final int defaultMode = 0;
    public SettingsBinding binding;
    public PreferenceStore sharedPrefUtil;
    /**
     * Which bound the next picker result is for: true when option 3 opened the dialog, false for
     * option 4. It is set even when the dialog is not shown because do-not-disturb is off.
     */
    public boolean settingStartTime;
    /**
     * Pending action for applyPickerSelection: 1 do-not-disturb switch, 2 battery-saver switch, 3
     * start time, 4 end time; 0 and any other value do nothing.
     */
    public int selectedOption;
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    /**
     * One listener instance serves both time dialogs; settingStartTime is the only thing here that
     * tells the two apart.
     */
    public final TimeSetListener timeSetListener = new TimeSetListener(this);
    /** Registered by the battery-saver switch while this screen lives, released when it is destroyed. */
    public BatteryReceiver batteryReceiver;

    public AdvaceSettingActivity() {
        super(0);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding, for
     * example after onCreate threw on a missing view.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same lateinit pattern; sharedPrefUtil is assigned in onCreate right after the binding, so
     * any listener or lifecycle call after that can use it.
     */
    public final PreferenceStore getSharedPrefUtil() {
        PreferenceStore preferenceStore = sharedPrefUtil;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtil");
        return null;
    }

    /**
     * Copies the state of the control chosen by selectedOption into preferences, or opens a time
     * picker. It then resets pickerMode to 0, so a repeated call does nothing.
     */
    public final void applyPickerSelection() {
        int i = this.selectedOption;
        if (i != 1) {
            if (i == 2) {
                // The stored flag copies the switch's checked state at the moment of the call.
                if (((SwitchCompat) getBinding().i).isChecked()) {
                    PrefsUtils.putBoolean(getSharedPrefUtil().prefs, "save_battery_switch", true);
                } else {
                    PrefsUtils.putBoolean(getSharedPrefUtil().prefs, "save_battery_switch", false);
                }
            } else if (i == 3) {
                this.settingStartTime = true;
                // Starts at 12:10 in 12-hour mode (last argument false) for either bound, not at
                // the stored time.
                TimePickerDialog dialog = new TimePickerDialog(this, timeSetListener, 12, 10, false);
                // The dialog opens only while do-not-disturb is on; otherwise a toast asks to turn
                // the switch on and no time changes.
                if (getSharedPrefUtil().isDoNotDisturb()) {
                    dialog.show();
                } else {
                    Toast.makeText(this, "TurnOnSwitch", Toast.LENGTH_LONG).show();
                }
            } else if (i == 4) {
                this.settingStartTime = false;
                // End-time twin of option 3; only settingStartTime and the toast text differ.
                TimePickerDialog dialog = new TimePickerDialog(this, this.timeSetListener, 12, 10, false);
                if (getSharedPrefUtil().isDoNotDisturb()) {
                    dialog.show();
                } else {
                    Toast.makeText(this, "Turn OnSwitch", Toast.LENGTH_LONG).show();
                }
            }
        } else if (((SwitchCompat) getBinding().j).isChecked()) {
            PrefsUtils.putBoolean(getSharedPrefUtil().prefs, "do_notdisturb_key", true);
        } else {
            PrefsUtils.putBoolean(getSharedPrefUtil().prefs, "do_notdisturb_key", false);
        }
        // Cleared on every path, including those that only show a toast, so each selection is
        // applied at most once.
        this.selectedOption = 0;
    }

    /** What the listeners call once selectedOption is set: applyPickerSelection. */
    public final void makeOrShowAd() {
        applyPickerSelection();
    }

    /**
     * Inflates the layout, verifies each view, then wires listeners and restores stored state; a
     * missing view ends in a NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_advace_setting, null, false);
        // i always holds the ID being looked up. The first null lookup skips the rest of the
        // nesting, and the throw at the end of this method reports that ID's resource name.
        int i = R.id.top_bar;
        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar) != null) {
            i = R.id.ad_label;
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_label) != null) {
                i = R.id.ad_progress;
                if ((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.ad_progress) != null) {
                    i = R.id.back_icon;
                    ImageView settingBackButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_icon);
                    if (settingBackButton != null) {
                        i = R.id.battery_row;
                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.battery_row) != null) {
                            i = R.id.battery_threshold_row;
                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.battery_threshold_row) != null) {
                                i = R.id.battery_seek_bar;
                                SeekBar progressSeekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.battery_seek_bar);
                                if (progressSeekBar != null) {
                                    i = R.id.native_container;
                                    ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.native_container);
                                    if (nativeContainer != null) {
                                        i = R.id.dnd_container;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dnd_container) != null) {
                                            i = R.id.end_time;
                                            TextView endTimeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.end_time);
                                            if (endTimeText != null) {
                                                i = R.id.ad_frame;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame) != null) {
                                                    i = R.id.first_row;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.first_row) != null) {
                                                        i = R.id.flash_light_notification;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.flash_light_notification) != null) {
                                                            i = R.id.first_label;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.first_label) != null) {
                                                                i = R.id.dnd_title;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.dnd_title) != null) {
                                                                    i = R.id.icon_dnd;
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_dnd) != null) {
                                                                        i = R.id.icon_settings;
                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_settings) != null) {
                                                                            i = R.id.icon_battery;
                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_battery) != null) {
                                                                                i = R.id.icon_arrow;
                                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_arrow) != null) {
                                                                                    i = R.id.native_template;
                                                                                    TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.native_template);
                                                                                    if (templateView != null) {
                                                                                        i = R.id.settings_scroll;
                                                                                        if ((ScrollView) ViewBindings.findChildViewById(inflate, R.id.settings_scroll) != null) {
                                                                                            i = R.id.battery_value;
                                                                                            TextView progressText = (TextView) ViewBindings.findChildViewById(inflate, R.id.battery_value);
                                                                                            if (progressText != null) {
                                                                                                i = R.id.start_time;
                                                                                                TextView startTimeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_time);
                                                                                                if (startTimeText != null) {
                                                                                                    i = R.id.switch_battery;
                                                                                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switch_battery);
                                                                                                    if (switchCompat != null) {
                                                                                                        i = R.id.switch_dnd;
                                                                                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.switch_dnd);
                                                                                                        if (switchCompat2 != null) {
                                                                                                            i = R.id.dnd_row;
                                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.dnd_row) != null) {
                                                                                                                i = R.id.title_text;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.title_text) != null) {
                                                                                                                    // The root plus nine of the looked-up views, in the
                                                                                                                    // order the SettingsBinding constructor takes them;
                                                                                                                    // the other views are only checked for presence.
                                                                                                                    binding = new SettingsBinding((ConstraintLayout) inflate, settingBackButton, progressSeekBar,
                                                                                                                            nativeContainer, endTimeText, templateView, progressText, startTimeText,
                                                                                                                            switchCompat, switchCompat2);
                                                                                                                    setContentView((ConstraintLayout) getBinding().a);
                                                                                                                    // Created before any listener is attached and before
                                                                                                                    // the restore steps below read it.
                                                                                                                    sharedPrefUtil = new PreferenceStore(this, 0);
                                                                                                                    ((ImageView) getBinding().b).setOnClickListener(new AdvanceSettingClickListener(this, 0));
                                                                                                                    ((SeekBar) getBinding().c).setOnSeekBarChangeListener(this);
                                                                                                                    ((SwitchCompat) getBinding().j).setOnClickListener(new AdvanceSettingClickListener(this, 1));
                                                                                                                    ((SwitchCompat) getBinding().i).setOnClickListener(new AdvanceSettingClickListener(this, 2));
                                                                                                                    // Battery saver on: the switch is shown checked and
                                                                                                                    // the stored threshold is kept. Off: the threshold
                                                                                                                    // is reset to 20 each time this screen is opened,
                                                                                                                    // overwriting any earlier value.
                                                                                                                    if (getSharedPrefUtil().prefs.getBoolean("save_battery_switch", false)) {
                                                                                                                        ((SwitchCompat) getBinding().i).setChecked(true);
                                                                                                                    } else {
                                                                                                                        ((SwitchCompat) getBinding().i).setChecked(false);
                                                                                                                        ((SeekBar) getBinding().c).setProgress(20);
                                                                                                                        getSharedPrefUtil().prefs.edit().putString("key_user_battery", "20").apply();
                                                                                                                        ((TextView) getBinding().g).setText("20");
                                                                                                                    }
                                                                                                                    ((TextView) getBinding().h).setOnClickListener(new AdvanceSettingClickListener(this, 3));
                                                                                                                    ((TextView) getBinding().e).setOnClickListener(new AdvanceSettingClickListener(this, 4));
                                                                                                                    // Moves the seek bar to the stored threshold; a
                                                                                                                    // value Integer.parseInt rejects is only logged,
                                                                                                                    // leaving the bar where it is.
                                                                                                                    try {
                                                                                                                        ProgressBar batteryProgress = (SeekBar) getBinding().c;
                                                                                                                        String userBattery = getSharedPrefUtil().prefs.getString("key_user_battery", "");
                                                                                                                        batteryProgress.setProgress(Integer.parseInt(userBattery));
                                                                                                                    } catch (NumberFormatException e) {
                                                                                                                        Log.d("TAG", "onCreate: " + e);
                                                                                                                    }

                                                                                                                    // The container is hidden (View.GONE, 8) only when
                                                                                                                    // the showAdvanceNative flag is off. When the flag
                                                                                                                    // is on, the callback is fired at once only if
                                                                                                                    // the shared native ad has already loaded.
                                                                                                                    if (AdState.isAdEnabled(this, "showAdvanceNative")) {
                                                                                                                        String string = getString(R.string.native_advance_setting);
                                                                                                                        AdState.showNativeAd(this, string, null, 6);
                                                                                                                        String nativeAdId = AdState.getNativeAdId(this);
                                                                                                                        // The static holder gets a new CallbackHandler tied
                                                                                                                        // to this screen, replacing any earlier one;
                                                                                                                        // onDestroy clears it only while it still points
                                                                                                                        // here.
                                                                                                                        NativeCallbackHolder.callback = new CallbackHandler(this, 1, nativeAdId);
                                                                                                                        if (MyApplication.nativeAd != null) {
                                                                                                                            Function1 myBooleanCallback = NativeCallbackHolder.callback;
                                                                                                                            if (myBooleanCallback != null) myBooleanCallback.invoke("");
                                                                                                                        }
                                                                                                                        // Returning here keeps the native container visible.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    ((ConstraintLayout) getBinding().d).setVisibility(View.GONE);
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name
        // taken from i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for the setProgress calls in onCreate. The label and
        // key_user_battery both get the decimal position: 35 becomes "35", which the receiver
        // parses with Float.parseFloat as 35.0 for its battery test.
        if (seekBar != null) {
            ((TextView) getBinding().g).setText(String.valueOf(seekBar.getProgress()));
            PreferenceStore preferenceStore = getSharedPrefUtil();
            String value = String.valueOf(seekBar.getProgress());
            preferenceStore.prefs.edit().putString("key_user_battery", value).apply();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((SwitchCompat) getBinding().j).setChecked(getSharedPrefUtil().isDoNotDisturb());
        StringBuilder stringBuilder2 = new StringBuilder("onResumezzx1: ");
        stringBuilder2.append(getSharedPrefUtil().getStartTime());
        Log.d("TAG", stringBuilder2.toString());
        // When the stored start time is empty, the window is reset to 9:10 to 11:20 in the
        // int prefs the receiver reads, and the labels are not updated. This runs on every resume
        // while the condition holds.
        if (StringsKt.equals(getSharedPrefUtil().getStartTime(), "", false)) {
            StringBuilder stringBuilder = new StringBuilder("onResumezzx2: ");
            stringBuilder.append(getSharedPrefUtil().prefs.getString("key_save_endTime", ""));
            Log.d("TAG", stringBuilder.toString());
            AppUtilsKt.saveIntPref(this, 9, "START_TIME_HOUR");
            AppUtilsKt.saveIntPref(this, 10, "START_TIME_MINT");
            AppUtilsKt.saveIntPref(this, 11, "END_TIME_HOUR");
            AppUtilsKt.saveIntPref(this, 20, "END_TIME_MINT");
            return;
        }
        ((TextView) getBinding().h).setText(getSharedPrefUtil().getStartTime());
        ((TextView) getBinding().e).setText(getSharedPrefUtil().prefs.getString("key_save_endTime", ""));
    }

    /** Lets go of the battery receiver, and of the native-ad slot while it still holds this screen's callback. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when no receiver was ever assigned; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
        // The identity check leaves alone a callback that another screen has put in the shared
        // holder since this one set it.
        if (NativeCallbackHolder.callback instanceof CallbackHandler && ((CallbackHandler) NativeCallbackHolder.callback).receiver == this) {
            NativeCallbackHolder.callback = null;
        }
    }
}
