/*
 * Shows the disco modes as a two-column grid and starts the chosen mode's screen through
 * launchDiscoLight. onCreate inflates the layout, builds the binding, hides the action bar, wires
 * the back button and fills the grid. It then either loads a native ad or hides the ad container.
 * The back-press callback is registered in onStart.
 */
package com.cyrerex.flashlight_sos.activitise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdState;

import app.callbacks.CallbackHandler;
import app.callbacks.ClickDispatcher;
import app.premium.listeners.DiscoLightLambda;
import app.premium.listeners.DiscoLightMode;
import app.theme.OptionAdapter;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SoundColors;
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SubDiscoLightActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SweepGraditantActivity;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import holders.NativeCallbackHolder;

import java.util.Arrays;

import databinding.DiscoLightsBinding;

/** The disco-lights hub: the list of disco modes (a tap opens the mode's screen), its native ad, back. */
public final class DiscoLightsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; null until then.
     */
    public DiscoLightsBinding binding;
    /**
     * Registered with the back dispatcher in onStart, tied to this activity as its lifecycle
     * owner.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 6);

    public final DiscoLightsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView then makes it the window's
        // content.
        View root = getLayoutInflater().inflate(R.layout.activity_disco_lights, null, false);
        // Each cast must match the view's type in activity_disco_lights, or a ClassCastException
        // is thrown here.
        binding = new DiscoLightsBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.back_button),
                (RecyclerView) root.findViewById(R.id.recyclerView), (ConstraintLayout) root.findViewById(R.id.native_container),
                (TemplateView) root.findViewById(R.id.native_template));
        setContentView(root);
        // The action bar is null when the theme supplies none, so it is hidden only when one
        // exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 5));
        binding.modes.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid lists every DiscoLightMode value in declaration order.
        binding.modes.setAdapter(new OptionAdapter(Arrays.asList(DiscoLightMode.values()), new DiscoLightLambda(this, 1)));
        // When the showDiscoGridNative flag is off, no ad is requested and the container is hidden
        // instead of showing an empty slot.
        if (AdState.getBoolean(this, "showDiscoGridNative")) {
            AdState.loadNativeAd(this, getString(R.string.native_disco), new DiscoLightLambda(this, 0), 6);
            // NativeCallbackHolder.callback is static, so this handler replaces whatever handler
            // an earlier screen stored there.
            NativeCallbackHolder.callback = new CallbackHandler(this, 4, AdState.getNativeTemplateType(this));
            // When an ad is already held in MyApplication.nativeAd, the handler runs at once with
            // an empty string rather than waiting.
            if (MyApplication.nativeAd != null) {
                NativeCallbackHolder.callback.invoke("");
            }
        } else {
            binding.nativeContainer.setVisibility(View.GONE);
        }
    }

    /** Opens the mode's screen; STROBE and FLARE are the white and the colour strobe. */
    public void launchDiscoLight(DiscoLightMode mode) {
        Class<?> screen;
        // DISCO, SMOOTH, COLORS and GRAD each have their own screen; every other mode falls to
        // StrobeColorActivity.
        switch (mode) {
            case DISCO:
                screen = SubDiscoLightActivity.class;
                break;
            case SMOOTH:
                screen = SmoothLightingActivity.class;
                break;
            case COLORS:
                screen = SoundColors.class;
                break;
            case GRAD:
                screen = SweepGraditantActivity.class;
                break;
            default:
                screen = StrobeColorActivity.class;
        }
        Intent intent = new Intent(this, screen);
        // Only the strobe screen gets the extra. For example, STROBE sends intentWhiteStrobeColor
        // true and FLARE sends false.
        if (screen == StrobeColorActivity.class) {
            intent.putExtra("intentWhiteStrobeColor", mode == DiscoLightMode.STROBE);
        }
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
