/*
 * Dialog button handler bound to a HomeFragment and a kind code; onClick ignores which button was
 * pressed and acts on the kind alone.
 */
package normedex;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogListener implements DialogInterface.OnClickListener {
    // 0 opens the settings screen, any other value unchecks the SMS switch
    public final int kind;
    public final HomeFragment fragment;

    public HomeDialogListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeFragment homeFragment = fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The intent carries only the fragment's notificationSettingsAction string as its
                // action, with no data or extras.
                homeFragment.startActivity(new Intent(homeFragment.notificationSettingsAction));
                return;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // setChecked(false) fires the switch's checked-change listener only if the switch
                // was checked before.
                homeFragment.getBinding().switchSms.setChecked(false);
                return;
        }
    }
}
