/*
 * Routes clicks on the advanced settings screen by an action code fixed at construction. Code 0
 * closes the activity. Codes 1, 2 and 3 store that same number in selectedOption, and any other
 * code stores 4; each of these then calls makeOrShowAd on the activity, so the activity reads
 * selectedOption afterwards to know which option was picked.
 */
package app.premium.listeners;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.cyrerex.flashlight_sos.activitise.AdvaceSettingActivity;
import com.cyrerex.flashlight_sos.broadcast_reciver.BatteryReceiver;

public final class AdvanceSettingClickListener
        implements View.OnClickListener {

    /**
     * Picks the branch in onClick; any code outside 0 to 3, including negative ones, falls into
     * the default branch and becomes option 4.
     */
    public final int action;
    public final AdvaceSettingActivity activity;

    public AdvanceSettingClickListener(AdvaceSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AdvaceSettingActivity settingActivity = activity;
                settingActivity.finish();
                break;
            }
            case 1: {
                AdvaceSettingActivity settingActivity = activity;
                settingActivity.selectedOption = 1;
                Log.d("TAG", "makeOrShowAd: ");
                settingActivity.makeOrShowAd();
                break;
            }
            case 2: {
                AdvaceSettingActivity settingActivity = activity;
                settingActivity.selectedOption = 2;
                // The receiver is registered only when the binding's i view, cast to SwitchCompat,
                // is checked. The null check stops a repeated click from registering a second
                // BatteryReceiver while one is already held on the activity.
                if (((SwitchCompat) settingActivity.getBinding().i).isChecked() && settingActivity.batteryReceiver == null) {
                    settingActivity.batteryReceiver = new BatteryReceiver();
                    // The filter is the system battery-changed broadcast, so the receiver is
                    // called on battery level or state changes.
                    settingActivity.registerReceiver(settingActivity.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                }
                Log.d("TAG", "makeOrShowAd: ");
                settingActivity.makeOrShowAd();
                break;
            }
            case 3: {
                AdvaceSettingActivity settingActivity = activity;
                settingActivity.selectedOption = 3;
                Log.d("TAG", "makeOrShowAd: ");
                settingActivity.makeOrShowAd();
                break;
            }
            default: {
                AdvaceSettingActivity settingActivity = activity;
                settingActivity.selectedOption = 4;
                Log.d("TAG", "makeOrShowAd: ");
                settingActivity.makeOrShowAd();
                break;
            }
        }
    }
}
