/*
 * Click handler that turns a tab index into a pending-action code on HomeFragment, then lets the
 * fragment act on it. Tabs 0 to 4 store codes 3 to 7, so tab 2 stores 5. Any other index,
 * negatives included, stores 8.
 */
package normedex;

import android.view.View;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabClickListener implements View.OnClickListener {
    // selects which pending action the click stores on the fragment
    public final int tab;
    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment homeFragment, int tab) {
        this.tab = tab;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = fragment;
        switch (tab) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The field is set before the call, so handlePendingAction runs with the new code
                // already in place.
                homeFragment.pendingAction = 3;
                homeFragment.handlePendingAction();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.pendingAction = 4;
                homeFragment.handlePendingAction();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.pendingAction = 5;
                homeFragment.handlePendingAction();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.pendingAction = 6;
                homeFragment.handlePendingAction();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.pendingAction = 7;
                homeFragment.handlePendingAction();
                return;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Index 5 and index 42 both give 8, since only 0 to 4 have their own cases.
                homeFragment.pendingAction = 8;
                homeFragment.handlePendingAction();
                return;
        }
    }
}
