/*
 * Robolectric tests for the Home fragment, hosted in the nested Host activity. They cover the
 * main, call and notification switches with their permission flows, the blink-speed slider, the
 * mode sheet, the test blink, and the cards that open other screens. Each test first runs
 * NewProcess.start, then reads and writes settings through prefs(), which builds a PreferenceStore
 * on the application context. show() replaces the host and fragment fields on every call, so
 * calling it again later rebuilds the tab from saved settings, which is how persistence is
 * checked. answerPhoneState plays the system permission dialog against the host's recorded result
 * requests.
 */
package com.cyrerex.flashlight_sos.fragments;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import app.settings.PreferenceStore;

import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;
import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.AdvaceSettingActivity;
import com.cyrerex.flashlight_sos.activitise.CallDemo;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

import databinding.HomeBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Home tab, hosted as the app hosts it: in an AppCompatActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    public static class Host extends AppCompatActivity {
    }

    /**
     * Reassigned by each show(); the helpers always act on the latest host.
     */
    private Context context;
    private Host host;
    private HomeFragment fragment;

    @Before
    public void newProcess() {
        // Runs before the context is fetched, so each test starts from NewProcess's state.
        NewProcess.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void mainSwitchAsksForThePhoneStateAndTheGrantTurnsCallFlashOn() {
        HomeBinding binding = show();
        // With the main switch saved off, the incoming card is dimmed to half alpha; at 225 it
        // returns to 1 once call flash is on.
        assertEquals(0.5f, binding.incomingCardColor.getAlpha(), 0f);

        binding.mainSwitch.performClick();
        // The click starts a permission request; answering it with a grant delivers the result
        // that turns call flash on.
        answerPhoneState(true);

        assertTrue(binding.switchCall.isChecked());
        assertTrue(binding.mainSwitch.isChecked());
        assertTrue(prefs().isKeyCall());
        assertTrue(prefs().isKeyMainSwitch());
        assertEquals(1f, binding.incomingCardColor.getAlpha(), 0f);
    }

    @Test
    public void aRefusedPhoneStateTurnsTheCallSwitchBackOff() {
        // Saved on before show, so resuming already issues a phone-state request. It must be
        // answered first, or the lookup at 237 would return this earlier request instead of the
        // one from the click.
        prefs().setKeyMainSwitch(true);
        HomeBinding binding = show();
        // the main switch, saved on, asks again on resume
        answerPhoneState(false);

        binding.switchCall.performClick();
        // The switch shows as checked while the request is pending; only the denial turns it back
        // off.
        assertTrue(binding.switchCall.isChecked());
        answerPhoneState(false);

        assertFalse(binding.switchCall.isChecked());
        assertFalse(prefs().isKeyCall());
    }

    @Test
    public void notificationSwitchNeedsListenerAccessAndOffersItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE);
        prefs().setKeyMainSwitch(true);
        HomeBinding binding = show();

        binding.switchSms.performClick();
        // Without notification-listener access the click saves nothing and shows a dialog instead.
        assertFalse(prefs().prefs.getBoolean("KeySMS", false));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button, so the settings intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());

        // Lists this app's listener component as enabled, so the fragment's access check passes on
        // the next click.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "com.cyrerex.flashlight_sos/com.cyrerex.flashlight_sos.Listener");
        // Unchecked first, so the following click turns the switch on and asks for notifications
        // again.
        binding.switchSms.setChecked(false);
        binding.switchSms.performClick();
        assertTrue(prefs().prefs.getBoolean("KeySMS", false));
    }

    @Test
    public void mainSwitchOffClearsCallAndNotificationsAndStaysOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE);
        prefs().setKeyMainSwitch(true);
        prefs().setKeyCall(true);
        prefs().setKeySms(true);
        HomeBinding binding = show();
        assertTrue(binding.mainSwitch.isChecked());

        binding.mainSwitch.performClick();

        assertFalse(binding.switchCall.isChecked());
        assertFalse(binding.switchSms.isChecked());
        assertFalse(prefs().isKeyCall());
        assertFalse(prefs().prefs.getBoolean("KeySMS", false));
        assertEquals(0.5f, binding.incomingCardColor.getAlpha(), 0f);
        // A rebuilt tab reads the saved settings, and its main switch must still be off.
        assertFalse(show().mainSwitch.isChecked());
    }

    @Test
    public void speedSliderShowsAndSavesTheBlinkDelay() {
        HomeBinding binding = show();
        // The slider starts at 10 when nothing is saved.
        assertEquals(10, binding.seekBar.getProgress());

        binding.seekBar.setProgress(25);

        // Progress 25 shows and saves 250: the delay is progress times 10 ms, and the label has a
        // tab before "ms".
        assertEquals("250\t ms", binding.speedText.getText().toString());
        assertEquals(250, prefs().prefs.getInt("KEY_FlashLightSpeed", 0));
        // A rebuilt tab restores progress 25 from the saved 250.
        assertEquals(25, show().seekBar.getProgress());
    }

    @Test
    public void modeSheetSavesRhythmAndTheLabelShowsIt() {
        HomeBinding binding = show();

        binding.rlFlashType.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_rhythm).performClick();

        assertFalse(sheet.isShowing());
        assertTrue(prefs().isRaytham());
        // The default passed is true, so the assert requires the sheet to have written continuous
        // as false.
        assertFalse(prefs().prefs.getBoolean("continuous", true));
        assertEquals(context.getString(R.string.rhythm), binding.flashModeText.getText().toString());
        assertEquals(View.VISIBLE, binding.root.findViewById(R.id.activeRb).getVisibility());
    }

    @Test
    public void testButtonBlinksTheTorchSixTimesAtTheChosenSpeed() throws Exception {
        CameraManager cameraManager = IncomingCallReceiverTest.torch(context);
        List<Boolean> torch = new ArrayList<>();
        cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torch.add(enabled);
            }
        }, new Handler(Looper.getMainLooper()));
        // Continuous mode is saved before show, so the test blink runs in that mode.
        prefs().prefs.edit().putBoolean("continuous", true).apply();
        HomeBinding binding = show();
        // Gives a 250 ms step between torch changes.
        binding.seekBar.setProgress(25);

        binding.testBtn.performClick();
        // Running the pending work performs the first toggle at once, giving one callback, for
        // torch on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, torch.size());
        // 249 ms later there is still one change, so the next toggle comes no sooner than 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertEquals(1, torch.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Six blinks give 12 changes alternating on, off, starting with on; 10 s is ample for 11
        // steps of 250 ms, and the torch ends off.
        assertEquals(12, torch.size());
        for (int i = 0; i < torch.size(); i++) {
            assertEquals(i % 2 == 0, torch.get(i));
        }
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void cardsOpenTheirScreens() {
        prefs().setKeyMainSwitch(true);
        HomeBinding binding = show();

        binding.rlTextAnimation.performClick();
        assertOpened(TextAnimationActivity.class);
        binding.rlDisco.performClick();
        assertOpened(DiscoLightsActivity.class);
        binding.rlCallDemo.performClick();
        assertOpened(CallDemo.class);
        binding.advanceSetting.performClick();
        // This card starts its activity from posted work, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(AdvaceSettingActivity.class);
    }

    private void assertOpened(Class<?> screen) {
        // Removes the oldest recorded intent, so the calls must follow the order of the clicks.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The user's answer to the system's permission dialog. */
    private void answerPhoneState(boolean granted) {
        // The fragment's permission request is recorded as a start-for-result on the host; the
        // assert makes sure it asks for READ_PHONE_STATE and nothing else.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[] {READ_PHONE_STATE},
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // Only a grant changes the shadow application's permission state, so a later permission
        // check agrees with the answer.
        if (granted) {
            shadowOf(host.getApplication()).grantPermissions(READ_PHONE_STATE);
        }
        // Delivers the result through the activity-result path with the extra keys the system
        // permission dialog uses. A refusal is still RESULT_OK, with PERMISSION_DENIED in the
        // results array.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {READ_PHONE_STATE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    private HomeBinding show() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work posted while the fragment was created and resumed, before the binding is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getBinding();
    }

    /** The store IncomingCallReceiver reads the call-flash settings from. */
    private PreferenceStore prefs() {
        // A new store on each call, so it always reads what is saved at that moment.
        return new PreferenceStore(context, 0);
    }
}
