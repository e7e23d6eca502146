/*
 * Drives the disco-lights hub through Robolectric. Each test builds the activity with setup(),
 * acts on its binding or its Back dispatcher, and then reads the next started intent, isFinishing,
 * or the shared AppUtilsKt.interstitialAd field. Tests that involve ads idle the main looper, so
 * posted loads and dismissals run before the assertions. hasText searches a view tree for an exact
 * label, both on mode rows and on the ad template.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppUtilsKt;
import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SoundColors;
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SubDiscoLightActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SweepGraditantActivity;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The disco-lights hub: its modes open their screens, Back behind the interstitial guard, the shared native ad. */
@RunWith(RobolectricTestRunner.class)
public class DiscoLightsActivityTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void eachModeRowOpensItsScreenAndOnlyStrobeIsWhite() {
        DiscoLightsActivity activity = Robolectric.buildActivity(DiscoLightsActivity.class).setup().get();
        RecyclerView modes = activity.getBinding().modes;
        // names and screens are parallel arrays indexed by adapter position. STROBE (3) and FLARE
        // (4) open the same screen and are told apart only by the white-strobe extra.
        String[] names = {"DISCO", "SMOOTH", "COLORS", "STROBE", "FLARE", "GRAD"};
        Class<?>[] screens = {SubDiscoLightActivity.class, SmoothLightingActivity.class, SoundColors.class,
                StrobeColorActivity.class, StrobeColorActivity.class, SweepGraditantActivity.class};
        assertEquals(6, modes.getAdapter().getItemCount());

        for (int i = 0; i < 6; i++) {
            // Scrolling to the row and idling lets the RecyclerView bind it, so its view holder
            // exists even for rows below the first screenful.
            modes.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = modes.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(hasText(row, names[i]));
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Traced: row 3 carries the extra as true, row 4 carries it as false, and every other
            // row leaves it out, so the two checks together pin all three cases.
            assertEquals(i == 3, next.getBooleanExtra("intentWhiteStrobeColor", false));
            assertEquals(i == 3 || i == 4, next.hasExtra("intentWhiteStrobeColor"));
        }
    }

    @Test
    public void backWithNoInterstitialHeldClosesAtOnce() {
        DiscoLightsActivity activity = Robolectric.buildActivity(DiscoLightsActivity.class).setup().get();

        // No interstitial was loaded in this test, so Back has nothing to show and must finish at
        // once.
        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheHeldInterstitialAndClosesOnceItIsDismissed() {
        DiscoLightsActivity activity = Robolectric.buildActivity(DiscoLightsActivity.class).setup().get();
        // The Kotlin callback must return Unit, hence Unit.INSTANCE. Idling lets the load complete
        // and set the shared field.
        AppUtilsKt.loadInterstitialAd(activity, "unit", "", loaded -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppUtilsKt.interstitialAd);

        activity.getOnBackPressedDispatcher().onBackPressed();
        // While the held ad is up, the activity stays open. Idling lets the dismissal run, which
        // finishes the activity and clears the shared ad.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(AppUtilsKt.interstitialAd);
    }

    @Test
    public void theLoadedNativeAdShowsInItsTemplateAndHidesThePlaceholder() {
        // The flag goes into the activated cache before the activity is built, so it is in place
        // when the activity reads it during setup.
        RemoteConfigManager.getInstance().activatedCache.put("showDiscoGridNative", "true");
        DiscoLightsActivity activity = Robolectric.buildActivity(DiscoLightsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.getBinding().templateView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().nativeContainer.getVisibility());
        assertTrue(hasText(activity.getBinding().templateView, "Ad"));
    }

    /**
     * Depth-first search. A TextView matches only when its whole text equals the string
     * (contentEquals, so "DISCO" would not match "DISCO LIGHTS"). Other view groups recurse into
     * their children, and any other view yields false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
