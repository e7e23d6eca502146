/*
 * Keeps MainActivity in step with navigation. Each time the NavController changes destination, the
 * new destination's label is passed to setPendingLabel as a String.
 */
package app.premium.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.cyrerex.flashlight_sos.activitise.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;

    }

    @Override
    public final void onDestinationChanged(NavController host, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(host, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        CharSequence charSequence = destination.getLabel();
        // A destination with no label throws NullPointerException here, before MainActivity is
        // touched.
        Objects.requireNonNull(charSequence);
        // String.valueOf turns the CharSequence into a plain String, so any styling in the label
        // is dropped.
        mainActivity.setPendingLabel(String.valueOf(charSequence));
    }
}
