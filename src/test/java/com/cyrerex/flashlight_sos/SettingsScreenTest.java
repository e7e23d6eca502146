/*
 * Drives SettingsScreen through the rows in its binding and checks the intents each row starts,
 * using Robolectric's record of started activities instead of launching them. The rating tests
 * open the dialog through openRating, which clicks binding field g and takes the latest dialog
 * Robolectric recorded. assertState then compares the dialog's picture, title, subtitle and button
 * text, resolving the expected strings through the dialog's own context. picture reads which
 * drawable resource the star image was created from, so each state is checked by resource id and
 * not by pixels.
 */
package com.cyrerex.flashlight_sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cyrerex.flashlight_sos.activitise.SelectLanguage;
import com.cyrerex.flashlight_sos.utils.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Settings rows: language, the rating dialog, privacy policy and battery optimisation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void languageRowOpensThePickerAndSettingsCloses() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();

        ((View) settings.getBinding().f).performClick();

        // The screen finishes itself after starting the picker, so the next started activity is
        // the only sign that the row worked.
        assertEquals(SelectLanguage.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void twoStarsShowTheLowTextsAndSubmitSendsTheFeedbackMail() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        Dialog dialog = openRating(settings);
        ScaleRatingBar bar = dialog.findViewById(R.id.scaleRatingBar);
        TextView title = dialog.findViewById(R.id.txtRatingTitle);
        Button submit = dialog.findViewById(R.id.btnSubmit);
        // The title shown before any star is chosen; it is kept so the test can show that clearing
        // the rating brings it back.
        String prompt = title.getText().toString();
        // Five children means five stars, so index 1 is the second star and a click on it gives a
        // two-star rating.
        assertEquals(5, bar.getChildCount());
        // Submit starts disabled because no star is chosen yet.
        assertFalse(submit.isEnabled());

        bar.getChildAt(1).performClick();
        // Two stars fall in the low band: the low picture and texts, and the feedback label on the
        // button.
        assertState(dialog, R.drawable.rate_low, R.string.rate_low_title, R.string.rate_low_text, R.string.rate_feedback);
        assertTrue(submit.isEnabled());

        // the same star again clears the rating: the 0-star state is the one the dialog opened with
        bar.getChildAt(1).performClick();
        assertEquals(R.drawable.rate_none, picture(dialog));
        assertEquals(prompt, title.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.txtRatingSubtitle).getVisibility());
        assertFalse(submit.isEnabled());

        // Rating two again before submitting means submit takes the low, feedback-mail path.
        bar.getChildAt(1).performClick();
        submit.performClick();
        // The mail is wrapped in a chooser, and the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveStarsShowTheHighTextsAndSubmitOpensTheStorePage() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        Dialog dialog = openRating(settings);
        ScaleRatingBar bar = dialog.findViewById(R.id.scaleRatingBar);

        // Star two and then star five show that a pick of a different star replaces the earlier
        // rating instead of clearing it.
        bar.getChildAt(1).performClick();
        bar.getChildAt(4).performClick();
        // Five stars give the high texts, with the submit label on the button instead of the
        // feedback label.
        assertState(dialog, R.drawable.rate_five, R.string.rate_high_title, R.string.rate_high_text, R.string.rate_submit);

        dialog.findViewById(R.id.btnSubmit).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is addressed by the app's package id.
        assertEquals("market://details?id=com.cyrerex.flashlight_sos", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();

        ((View) settings.getBinding().e).performClick();

        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://sites.google.com/view/example-apps-privacypolicy/home?authuser=0", browser.getDataString());
        // Masking out NEW_TASK lets the check pass whatever other flags the screen adds, while
        // still requiring that flag to be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void batteryRowAsksForTheExemptionAndTheSwitchShowsItOnResume() {
        ActivityController<SettingsScreen> controller = Robolectric.buildActivity(SettingsScreen.class).setup();
        SettingsScreen settings = controller.get();
        SwitchCompat batterySwitch = (SwitchCompat) settings.getBinding().h;
        // Drains whatever the screen posted during setup before the switch is read. The switch is
        // off because the exemption has not been granted yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(batterySwitch.isChecked());

        ((View) settings.getBinding().c).performClick();
        // The row starts its request for a result, so the request appears in the for-result record
        // rather than the plain started-activity list.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:com.cyrerex.flashlight_sos", request.getDataString());

        // Grants the exemption as the system would after the user accepts. The switch only
        // reflects it once the screen resumes.
        shadowOf(settings.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(settings.getPackageName(), true);
        // Pausing and resuming runs onResume again, where the switch is read anew, and idling
        // afterwards delivers any update the screen posted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(batterySwitch.isChecked());
    }

    private static Dialog openRating(SettingsScreen settings) {
        ((View) settings.getBinding().g).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertState(Dialog dialog, int picture, int title, int text, int button) {
        TextView description = dialog.findViewById(R.id.txtRatingSubtitle);
        assertEquals(picture, picture(dialog));
        assertEquals(dialog.getContext().getString(title), ((TextView) dialog.findViewById(R.id.txtRatingTitle)).getText().toString());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(dialog.getContext().getString(text), description.getText().toString());
        assertEquals(dialog.getContext().getString(button), ((Button) dialog.findViewById(R.id.btnSubmit)).getText().toString());
    }

    private static int picture(Dialog dialog) {
        return shadowOf(((ImageView) dialog.findViewById(R.id.imgStar)).getDrawable()).getCreatedFromResId();
    }
}
