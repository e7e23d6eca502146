/*
 * Opens the main screen, switches its bottom bar to the Edge tab and checks that a template tile
 * and the on/off switch act through a dialog, the overlay permission screen, preferences and the
 * edge light service. showTab finds the tab as the primary fragment of the NavHostFragment, after
 * clearing the activities Main started by itself so later checks see only what the tab starts.
 * Setup clears the static imageUri and foregroundStarted so one test's state does not carry into
 * the next.
 */
package com.cyrerex.flashlight_sos.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.activitise.edges.EdgePreviewActivity;
import com.cyrerex.flashlight_sos.services.EdgeLightService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import prefs.AppPrefs;

/** The Edge tab, reached from Main's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightFragmentTest {
    /**
     * Set by showTab, which each test calls before using it.
     */
    private MainActivity main;

    @Before
    public void newProcess() {
        NewProcess.start();
        EdgePreviewActivity.imageUri = "";
        EdgeLightService.foregroundStarted = false;
    }

    private EdgeLightFragment showTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.binding.navView).setSelectedItemId(R.id.edgeLightFragment);
        // Lets the navigation to the Edge tab finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (EdgeLightFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aTemplateIsConfirmedThenTurnsTheEdgeLightOnAndOpensCustomisationWithItsPreview() {
        // Drawing over other apps is allowed up front; the switch test covers the case where it is
        // not.
        ShadowSettings.setCanDrawOverlays(true);
        EdgeLightFragment tab = showTab();
        RecyclerView grid = (RecyclerView) tab.getBinding().firstView;
        // Six templates, laid out at 1080 by 1500 so position 2 has a holder.
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1500);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and starts nothing.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Yes on the same tile turns the switch on, saves the flag, sends
        // UPDATE_ANIMATION_TEMPLETE, opens EdgeCustomization and sets imageUri to the star asset.
        dialog.findViewById(R.id.btnYes).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(((SwitchCompat) tab.getBinding().secondView).isChecked());
        assertTrue(AppPrefs.getBoolean(main, "EDGE_SERVICE_ACTIVE"));
        assertEquals("UPDATE_ANIMATION_TEMPLETE", shadowOf(main.getApplication()).getNextStartedService().getAction());
        assertEquals(EdgeCustomization.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file:///android_asset/edges/edge_star.png", EdgePreviewActivity.imageUri);
    }

    @Test
    public void theSwitchAsksToDrawOverOtherAppsThenStartsAndStopsTheEdgeLight() {
        EdgeLightFragment tab = showTab();
        SwitchCompat toggle = (SwitchCompat) tab.getBinding().secondView;

        // Without the overlay permission the first click leaves the switch off and asks for
        // ACTION_MANAGE_OVERLAY_PERMISSION; a cancelled answer starts no service.
        toggle.performClick();
        assertFalse(toggle.isChecked());
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertFalse(toggle.isChecked());
        assertNull(shadowOf(main.getApplication()).getNextStartedService());

        toggle.performClick();
        asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // The permission is granted before the result is delivered, so it already holds when the
        // result arrives.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(toggle.isChecked());
        assertTrue(AppPrefs.getBoolean(main, "EDGE_SERVICE_ACTIVE"));
        assertEquals("START_SERVICE", shadowOf(main.getApplication()).getNextStartedService().getAction());

        // A third click turns the light off, clears the flag and stops the service.
        toggle.performClick();
        assertFalse(AppPrefs.getBoolean(main, "EDGE_SERVICE_ACTIVE"));
        assertEquals(EdgeLightService.class.getName(), shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
