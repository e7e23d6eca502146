/*
 * Click handler shared by several FlashLightFragment buttons, with the action code picking the
 * behaviour. Code 0 adds a home-screen shortcut, 1 opens ColorScreenActivity, and 2 shows the
 * listening-mode dialog. Code 3 toggles the torch and updates the icon and an ad, and any other
 * code opens CameraViewActivity. The torch toggle keeps its state in the "keyOn" preference
 * through sharedPrefUtil, which must be initialised before code 3 is clicked.
 */
package normedex;

import androidx.appcompat.content.res.AppCompatResources;
import app.flashlight.ui.ActionLambda;

import helpers.TurnOnFlashlight;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.CameraViewActivity;
import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity;
import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.fragments.FlashLightFragment;

import databinding.FlashLightFragmentBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.settings.PreferenceStore;

import flashlight.FlashlightOffCoroutine;


import app.callbacks.AppUtilsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FlashlightClickListener implements View.OnClickListener {
    // selects which of the fragment's buttons this listener serves
    public final int action;
    public final FlashLightFragment fragment;

    public FlashlightClickListener(FlashLightFragment flashLightFragment, int action) {
        this.action = action;
        this.fragment = flashLightFragment;
    }

    @Override
    public final void onClick(View view) {
        FlashLightFragment flashLightFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Throws at once if the fragment reference is null; every branch repeats this
                // check.
                Intrinsics.checkNotNullParameter(flashLightFragment, "this$0");
                // Below API 26 this branch does nothing at all, the toast included.
                if (Build.VERSION.SDK_INT >= 26) {
                    ShortcutManager shortcutManager = flashLightFragment.requireActivity().getSystemService(ShortcutManager.class);
                    // The toast comes before the shortcut is built and added, so it shows even if
                    // a later call throws.
                    Toast.makeText(flashLightFragment.requireContext(), "Short Cut Created Successfully", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(flashLightFragment.requireContext(), MainActivity.class);
                    // ShortcutInfo.Builder.setIntent rejects an intent with no action, hence the
                    // VIEW action.
                    intent.setAction("android.intent.action.VIEW");
                    // Because the id "sos" is fixed, repeat clicks update one dynamic shortcut
                    // instead of adding more.
                    ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(flashLightFragment.requireContext(), "sos").setIntent(intent)
                            .setShortLabel(flashLightFragment.getResources().getString(R.string.sos))
                            .setIcon(Icon.createWithResource(flashLightFragment.requireContext(), R.drawable.ic_sos)).build();
                    Intrinsics.checkNotNullExpressionValue(shortcutInfo, "Builder(requireContext()\u2026\n                .build()");
                    shortcutManager.addDynamicShortcuts(CollectionsKt.listOf(shortcutInfo));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(flashLightFragment, "this$0");
                flashLightFragment.startActivity(new Intent(flashLightFragment.requireContext(), ColorScreenActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(flashLightFragment, "this$0");
                // The dialog gets ON_INSTANCE, so its Boolean result is discarded.
                AppUtilsKt.showListeningModeDialog((AppCompatActivity) flashLightFragment.requireActivity(), BooleanConsumer.ON_INSTANCE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(flashLightFragment, "this$0");
                PreferenceStore preferenceStore = flashLightFragment.sharedPrefUtil;
                // An uninitialised sharedPrefUtil throws UninitializedPropertyAccessException
                // here; the throw null after it is never reached.
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtil");
                    throw null;
                }
                // A missing "keyOn" counts as true, so the first click takes this branch. The
                // stored value says the next click turns the torch on: this branch writes false
                // and lights the torch, and the other branch writes true and turns it off.
                if (preferenceStore.prefs.getBoolean("keyOn", true)) {
                    PreferenceStore prefStore = flashLightFragment.sharedPrefUtil;
                    if (prefStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtil");
                        throw null;
                    }
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a quick second click already sees the new value.
                    prefStore.prefs.edit().putBoolean("keyOn", false).apply();

                    Context ctx = flashLightFragment.requireContext();

                    // Only the start is gated on the flash feature; the preference, icon and ad
                    // below change even on a device without a flash.
                    if (ctx.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        Log.d("FlashlightManager", "turnOnFlashlight: ");
                        // TurnOnFlashlight runs on the IO dispatcher, so this click returns before
                        // the torch actually changes.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TurnOnFlashlight(ctx, null));
                    }
                    FlashLightFragmentBinding binding = flashLightFragment.getBinding();
                    // The help icon shows the on state right away, not after the coroutine
                    // finishes.
                    Drawable drawable = AppCompatResources.getDrawable(flashLightFragment.requireContext(), R.drawable.ic_flash_on_selected);
                    binding.ivHelp.setImageDrawable(drawable);
                    FragmentActivity activity = flashLightFragment.requireActivity();
                    String string = flashLightFragment.requireContext().getString(R.string.inter_home_on_off);
                    Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.inter_home_on_off)");
                    // The on branch loads an ad with the inter_home_on_off string and a callback
                    // that does nothing. The off branch below shows one with an empty string and
                    // an ActionLambda instead.
                    AppUtilsKt.loadInterstitialAd(activity, string, "showInterOnOfFlash", BooleanConsumer.ON_INSTANCE);
                } else {
                    PreferenceStore prefStore = flashLightFragment.sharedPrefUtil;
                    if (prefStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtil");
                        throw null;
                    }
                    prefStore.prefs.edit().putBoolean("keyOn", true).apply();

                    Context ctx = flashLightFragment.requireContext();

                    // Turning off has no flash-feature check and always launches
                    // FlashlightOffCoroutine on IO.
                    Log.d("FlashlightManager", "turnOffFlashlight: ");
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlashlightOffCoroutine(ctx, null));
                    FlashLightFragmentBinding binding2 = flashLightFragment.getBinding();
                    Drawable drawable2 = AppCompatResources.getDrawable(flashLightFragment.requireContext(), R.drawable.ic_flash_off_selected);
                    binding2.ivHelp.setImageDrawable(drawable2);
                    // Shows the interstitial with an ActionLambda (kind 17) bound to this fragment.
                    AppUtilsKt.showInterstitialAd(flashLightFragment.requireActivity(), "", "showInterOnOfFlash", new ActionLambda(flashLightFragment, 17));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(flashLightFragment, "this$0");
                // Uses the activity as the intent's context, where the other launches use
                // requireContext().
                flashLightFragment.startActivity(new Intent(flashLightFragment.requireActivity(), CameraViewActivity.class));
                return;
        }
    }
}
