/*
 * Drives the language picker with Robolectric. open() builds it with a given intent and idles, and
 * row() fetches a bound list row. Tests check the saved share_local preference, the locale the
 * activity applies, and the next screen. Whether Done from onboarding leads on to the boarding
 * screen is set by the langToBoardingOrMain flag, put in before building.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language picker: 20 languages, the saved one on top; a row or Done saves it and moves on. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void aTappedLanguageIsSavedThenShownOnTopAndApplied() {
        SelectLanguage picker = open(new Intent());
        RecyclerView list = picker.getBinding().recyclerView;
        assertEquals(20, list.getAdapter().getItemCount());

        // Row 1 is French on a first open. Tapping it saves "fr", starts MainActivity and finishes
        // the picker.
        row(list, 1).performClick();

        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(picker).getString("share_local", ""));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        // A fresh picker reads the saved code, so French moves to row 0 and the activity's
        // resources use the fr locale.
        SelectLanguage again = open(new Intent());
        assertEquals("French (Français)", ((TextView) row(again.getBinding().recyclerView, 0).findViewById(R.id.languageTitleTV)).getText().toString());
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void doneOnTheFirstRunGoesOnToTheOnboardingWhenSwitchedSo() {
        RemoteConfigManager.getInstance().activatedCache.put("langToBoardingOrMain", "true");
        // The extra marks the picker as opened from onboarding; with the flag true, that sends
        // Done to the boarding screen.
        SelectLanguage picker = open(new Intent().putExtra("INTENT_IS_COME_FROM_BOARDING", true));

        picker.getBinding().doneButton.performClick();

        assertEquals(BoardingScreenActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    private static SelectLanguage open(Intent intent) {
        SelectLanguage picker = Robolectric.buildActivity(SelectLanguage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /**
     * Only rows the list has bound have a view holder, which is why open() idles first.
     */
    private static android.view.View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
