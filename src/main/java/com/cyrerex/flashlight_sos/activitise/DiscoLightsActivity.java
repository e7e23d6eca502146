package com.cyrerex.flashlight_sos.activitise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.C_2;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdState;

import app.callbacks.CallbackHandler;
import app.callbacks.ClickDispatcher;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import holders.NativeCallbackHolder;

import R2.n_2;

/** The disco-lights hub: the list of disco modes, its native ad, back. */
public final class DiscoLightsActivity extends AppCompatActivity {
    public n_2 binding;
    public final C_2 backPressedCallback = new C_2(this, 6);

    public final n_2 getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_disco_lights, null, false);
        binding = new n_2((ConstraintLayout) root, (ImageView) root.findViewById(R.id.back_button),
                (RecyclerView) root.findViewById(R.id.recyclerView), (ConstraintLayout) root.findViewById(R.id.native_container),
                (TemplateView) root.findViewById(R.id.native_template));
        setContentView(root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        binding.b.setOnClickListener(new ClickDispatcher(this, 5));
        if (AdState.getBoolean(this, "showDiscoGridNative")) {
            AdState.loadNativeAd(this, getString(R.string.native_disco), null, 6);
            NativeCallbackHolder.callback = new CallbackHandler(this, 4, AdState.getNativeTemplateType(this));
            if (MyApplication.nativeAd != null) {
                NativeCallbackHolder.callback.invoke("");
            }
        } else {
            binding.d.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
