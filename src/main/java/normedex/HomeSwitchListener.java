/*
 * Checked-change handler for HomeFragment's call, main and SMS switches that keeps stored
 * preferences and switches in step. Turning call or SMS on also turns main on, and turning main
 * off clears all three. The owner is held as Object and cast to HomeFragment in each branch, so
 * any other type throws ClassCastException. Kinds above 2 are ignored.
 */
package normedex;

import android.util.Log;
import android.widget.CompoundButton;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // selects which switch this listener serves
    public final int kind;
    public final Object owner;

    public HomeSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Object object = owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((HomeFragment) object, "this$0");
                HomeFragment callFragment = (HomeFragment) object;
                Log.d("flashLightSwitchs", "switchCall: " + checked + "   main = " + callFragment.getBinding().mainSwitch.isChecked());
                // Without phone-state permission, nothing is stored here and the switch stays as
                // the user set it.
                if (callFragment.checkPhoneStatePermission(true)) {
                    callFragment.getSharedPrefUtil().setCallEnabled(checked);
                    // Rewrites switchCall to the new state; CompoundButton fires listeners only
                    // when the state actually changes.
                    callFragment.getBinding().switchCall.setChecked(checked);
                    // For example, with main off and call turned on, both call and main end up
                    // stored and shown as enabled.
                    if (!callFragment.getBinding().mainSwitch.isChecked() && checked) {
                        callFragment.getSharedPrefUtil().setMainEnabled(true);
                        callFragment.getBinding().mainSwitch.setChecked(true);
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter((HomeFragment) object, "this$0");
                HomeFragment mainFragment = (HomeFragment) object;
                Log.d("flashLightSwitchs", "flashLightSwitchs: " + checked);
                // Preferences are cleared before the sub-switches are unchecked, so the stored
                // values are already off when any listener on those switches runs.
                if (!checked) {
                    mainFragment.getSharedPrefUtil().setCallEnabled(false);
                    mainFragment.getSharedPrefUtil().setSmsEnabled(false);
                    mainFragment.getSharedPrefUtil().setMainEnabled(false);
                    mainFragment.getBinding().switchCall.setChecked(false);
                    mainFragment.getBinding().switchSms.setChecked(false);
                } else {
                    // Turning main on also tries to enable call, which needs phone-state
                    // permission.
                    if (mainFragment.checkPhoneStatePermission(true)) {
                        mainFragment.getSharedPrefUtil().setCallEnabled(checked);
                        mainFragment.getBinding().switchCall.setChecked(checked);
                        if (!mainFragment.getBinding().mainSwitch.isChecked() && checked) {
                            mainFragment.getSharedPrefUtil().setMainEnabled(true);
                            mainFragment.getBinding().mainSwitch.setChecked(true);
                        }
                    }
                    // Main is stored as enabled even when permission is refused, in which case
                    // call stays off while main is on.
                    mainFragment.getSharedPrefUtil().setMainEnabled(true);
                }
                // The cards follow the main switch at once.
                mainFragment.updateCardVisibility();
                return;
            case 2:
                Intrinsics.checkNotNullParameter((HomeFragment) object, "this$0");
                HomeFragment smsFragment = (HomeFragment) object;
                Log.d("flashLightSwitchs", "switchSms: " + checked + "   main = " + smsFragment.getBinding().mainSwitch.isChecked());
                // SMS needs notification-listener access; with it, the value is stored and
                // mirrored the same way as call.
                if (smsFragment.isNotificationListenerEnabled()) {
                    smsFragment.getSharedPrefUtil().setSmsEnabled(checked);
                    smsFragment.getBinding().switchSms.setChecked(checked);
                    if (!smsFragment.getBinding().mainSwitch.isChecked() && checked) {
                        smsFragment.getSharedPrefUtil().setMainEnabled(true);
                        smsFragment.getBinding().mainSwitch.setChecked(true);
                    }
                } else if (checked) {
                    smsFragment.getNotificationAccessDialog().show();
                }
                return;
            default:
                return;
        }
    }
}
