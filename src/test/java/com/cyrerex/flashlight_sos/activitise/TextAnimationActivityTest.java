/*
 * Exercises the LED text screen through its binding and its fields. start() and click() idle the
 * looper for 100 ms, so the delayed scroll restart has run before any assertion. Saved settings
 * (text, colours, font) are checked on a second start(). scrollAt() places the scroll animator at
 * a share of its run and reads the marquee's offset, which gives direction and speed without real
 * time passing. Ad tests first load an interstitial into the shared AppUtilsKt field, then watch
 * the loading dialog and that field.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The LED text screen, L1-L9, through its views and its listeners. */
@RunWith(RobolectricTestRunner.class)
public class TextAnimationActivityTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void typedTextIsSavedAndRepeatedInTheMarquee() {
        TextAnimationActivity activity = start().get();
        // A fresh screen shows a default text containing "Welcome".
        assertTrue(text(activity).toString().contains("Welcome"));

        ((EditText) activity.getBinding().ledInput).setText("SOS");

        // Typing alone saves the text under last_font_text; no click is needed.
        assertEquals("SOS", AppUtilsKt.getStringPref(activity, "last_font_text"));
        assertTrue(text(activity).toString().startsWith("SOS"));
        // split with limit -1 keeps empty trailing pieces, so n occurrences give n+1 pieces. More
        // than 3 pieces therefore means "SOS" appears at least 3 times; for example, "SOS SOS SOS"
        // splits into 4.
        assertTrue(text(activity).toString().split("SOS", -1).length > 3);
        TextAnimationActivity again = start().get();
        assertEquals("SOS", ((EditText) again.getBinding().ledInput).getText().toString());
    }

    @Test
    public void theTextScrollsEitherWay() {
        TextAnimationActivity activity = start().get();

        // Scrolling left clears reverseScroll, and the offset grows over the run. Scrolling right
        // sets reverseScroll, and the offset shrinks.
        click(activity.getBinding().btnScrollLeft);
        assertFalse(activity.reverseScroll);
        assertTrue(scrollAt(activity, 0.25) > scrollAt(activity, 0));

        click(activity.getBinding().btnScrollRight);
        assertTrue(activity.reverseScroll);
        assertTrue(scrollAt(activity, 0.25) < scrollAt(activity, 0));
    }

    @Test
    public void playStopsAndStartsTheScrollAgain() {
        TextAnimationActivity activity = start().get();
        View playStop = (View) activity.getBinding().btnPlayStop;

        // The first click stops the running scroll and shows lastFontText. The second click
        // restarts it and shows lastFontName's text, and the third click stops it again.
        playStop.performClick();
        assertEquals("PLAY", ((TextView) playStop).getText().toString());
        assertEquals(activity.lastFontText, text(activity).toString());
        playStop.performClick();
        assertEquals("STOP", ((TextView) playStop).getText().toString());
        assertEquals(activity.lastFontName, text(activity).toString());
        assertTrue(activity.scrollAnimator.isRunning());
        playStop.performClick();
        assertFalse(activity.scrollAnimator.isRunning());
    }

    @Test
    public void theSpeedSliderSetsTheTimePerCharacterOfTheNextRun() {
        TextAnimationActivity activity = start().get();

        ((SeekBar) activity.getBinding().speedBar).setProgress(30);
        click(activity.getBinding().btnScrollLeft);

        assertEquals(70L, activity.scrollDurationPerChar);
        assertEquals(70L * text(activity).length(), activity.scrollAnimator.getDuration());
        // started again at once, before the restart 50 ms later, it takes the same time
        ((View) activity.getBinding().btnScrollLeft).performClick();
        assertEquals(70L * text(activity).length(), activity.scrollAnimator.getDuration());

        SeekBar speed = (SeekBar) activity.getBinding().speedBar;
        // At the slider's maximum, the run still has a positive duration and still moves, so the
        // fastest setting does not stop the scroll.
        speed.setProgress(speed.getMax());
        click(activity.getBinding().btnScrollLeft);

        assertTrue(activity.scrollAnimator.getDuration() > 0);
        assertTrue(scrollAt(activity, 0.25) > scrollAt(activity, 0));
    }

    @Test
    public void plusAndMinusChangeTheTextSizeByTwoSp() {
        TextAnimationActivity activity = start().get();
        float size = textView(activity).getTextSize();

        // One plus adds 2 to the size and two minuses take off 4, leaving the size 2 below where
        // it started.
        click(activity.getBinding().btnBigger);
        assertEquals(size + 2, textView(activity).getTextSize(), 0.01);
        click(activity.getBinding().btnSmaller);
        click(activity.getBinding().btnSmaller);
        assertEquals(size - 2, textView(activity).getTextSize(), 0.01);
    }

    @Test
    public void chosenTextAndBackgroundColoursApplyAndAreSaved() {
        TextAnimationActivity activity = start().get();

        click(activity.getBinding().textColorSwatch);
        // Row 2 of the colour dialog is picked for the text, and only the picked row shows its
        // marker drawable.
        pick(R.id.brandRecycler, 2).findViewById(R.id.colorView).performClick();
        assertNotNull(((ImageView) pick(R.id.brandRecycler, 2).findViewById(R.id.colorView)).getDrawable());
        assertNull(((ImageView) pick(R.id.brandRecycler, 1).findViewById(R.id.colorView)).getDrawable());
        click(activity.getBinding().backgroundSwatch);
        pick(R.id.brandRecycler, 3).findViewById(R.id.colorView).performClick();

        // Row 2 gives red text and row 3 a midnight-blue background; both are read back again
        // after a new start.
        int red = 0xFFFF0000;
        int midnightBlue = 0xFF191970;
        assertEquals(red, textView(activity).getCurrentTextColor());
        assertEquals(midnightBlue, ((ColorDrawable) ((View) activity.getBinding().root).getBackground()).getColor());
        TextAnimationActivity again = start().get();
        assertEquals(red, textView(again).getCurrentTextColor());
        assertEquals(midnightBlue, ((ColorDrawable) ((View) again.getBinding().root).getBackground()).getColor());
    }

    @Test
    public void aChosenAssetFontAppliesIsMarkedAndIsSaved() {
        TextAnimationActivity activity = start().get();
        // The default typeface is the HIGHSPEED asset font. Row 0 of the font dialog switches to
        // another asset font and marks only itself.
        assertEquals(font(activity, "HIGHSPEED.TTF"), textView(activity).getTypeface());

        click(activity.getBinding().btnFont);
        pick(R.id.fontList, 0).performClick();

        assertEquals(font(activity, "BALLSONTHERAMPAGE.ttf"), textView(activity).getTypeface());
        assertEquals(View.VISIBLE, pick(R.id.fontList, 0).findViewById(R.id.fontSelected).getVisibility());
        assertEquals(View.GONE, pick(R.id.fontList, 1).findViewById(R.id.fontSelected).getVisibility());
        assertEquals(font(activity, "BALLSONTHERAMPAGE.ttf"), textView(start().get()).getTypeface());
    }

    @Test
    public void fullScreenTurnsToLandscapeAndBackReturnsToPortrait() {
        ActivityController<TextAnimationActivity> controller = start();
        TextAnimationActivity activity = controller.get();
        // An ad is held before going full screen, so the ad shown on the return to portrait can be
        // checked.
        holdAnInterstitial(activity);

        click(activity.getBinding().testBtn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The activity instance is unchanged across the turn, so it handles the configuration
        // change itself, hiding the controls in landscape.
        turn(controller, "land");
        assertSame(activity, controller.get());
        assertEquals(View.GONE, ((View) activity.getBinding().controls).getVisibility());

        // In landscape, Back does not close the screen; it asks for portrait again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        turn(controller, "port");
        assertEquals(View.VISIBLE, ((View) activity.getBinding().controls).getVisibility());
        // back in portrait, the held interstitial shows after a second's loading dialog
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One second of idling shows the ad after the dialog and clears the shared field, yet the
        // screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AppUtilsKt.interstitialAd);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theBackImageClosesTheScreenAndItsScrollStops() {
        ActivityController<TextAnimationActivity> controller = start();
        TextAnimationActivity activity = controller.get();
        // while the text scrolls (Robolectric ends an endless animation when its clock moves on)
        ((View) activity.getBinding().btnScrollLeft).performClick();
        assertTrue(activity.scrollAnimator.isRunning());

        ((View) activity.getBinding().backIcon).performClick();

        assertTrue(activity.isFinishing());
        // Driving the lifecycle to destroy stops the running scroll animator.
        controller.pause().stop().destroy();
        assertFalse(activity.scrollAnimator.isRunning());
    }

    @Test
    public void backShowsTheHeldInterstitialAfterTheLoadingDialogThenCloses() {
        TextAnimationActivity activity = start().get();
        holdAnInterstitial(activity);

        // Back first shows the loading dialog and keeps the screen open. After a second, the
        // dialog is gone, the ad has been used and the screen finishes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(AppUtilsKt.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    /**
     * Loads an interstitial into the shared field; idling lets the load finish before the check.
     */
    private static void holdAnInterstitial(TextAnimationActivity activity) {
        AppUtilsKt.loadInterstitialAd(activity, "unit", "", loaded -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppUtilsKt.interstitialAd);
    }

    private static Typeface font(TextAnimationActivity activity, String name) {
        // Builds the same asset typeface again, so it can be compared with the one on the text
        // view.
        return Typeface.createFromAsset(activity.getAssets(), "fonts/" + name);
    }

    private static ActivityController<TextAnimationActivity> start() {
        ActivityController<TextAnimationActivity> controller =
                Robolectric.buildActivity(TextAnimationActivity.class).setup();
        // 100 ms covers the scroll's 50 ms delayed restart, so the animator has restarted before
        // tests read it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    private static void turn(ActivityController<TextAnimationActivity> controller, String orientation) {
        // The leading "+" adds the orientation to the current qualifiers rather than replacing
        // them; configurationChange then passes the new configuration to the activity.
        RuntimeEnvironment.setQualifiers("+" + orientation);
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the scroll's restart 50 ms later. */
    private static void click(Object view) {
        ((View) view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at position in the list of the dialog shown last. */
    private static View pick(int listId, int position) {
        // The dialog's list is measured and laid out by hand at 1000 by 2000 pixels so its rows
        // get view holders; only rows that fit in that box can be found.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The marquee's scroll at that share of a run (Robolectric runs an animation to its end when it idles). */
    private static int scrollAt(TextAnimationActivity activity, double share) {
        // For example, a 2800 ms run at share 0.25 is set to 700 ms, and the marquee's offset at
        // that point is returned.
        activity.scrollAnimator.setCurrentPlayTime((long) (share * activity.scrollAnimator.getDuration()));
        return ((HorizontalScrollView) activity.getBinding().marquee).getScrollX();
    }

    private static TextView textView(TextAnimationActivity activity) {
        return (TextView) activity.getBinding().ledText;
    }

    private static CharSequence text(TextAnimationActivity activity) {
        return textView(activity).getText();
    }
}
