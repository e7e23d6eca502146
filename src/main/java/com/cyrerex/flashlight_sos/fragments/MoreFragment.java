/*
 * Shows a two-column grid of five tools (call, LED, disco, compass and Morse code) and a banner ad
 * beneath or beside it. onCreateView inflates the layout, checks that the banner frame and the
 * recycler exist and may relaunch the flashlight. onViewCreated builds the tool list in display
 * order, hands it to ToolAdapter with a selection listener, and shows the banner only when a host
 * activity has been attached.
 */
package com.cyrerex.flashlight_sos.fragments;

import adapters.ToolAdapter;

import bindings.FragmentBinding;

import common.ToolSelectionListener;

import core.ToolType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import flash.FlashSupport;

import helpers.TurnOnFlashlight;

import logging.DebugLog;

import model.ToolItem;

import ads.BannerHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.cyrerex.flashlight_sos.R;

import java.util.ArrayList;

public final class MoreFragment extends Fragment {
    public ToolAdapter adapter;
    public FragmentBinding binding;
    public FragmentActivity hostActivity;
    /**
     * Static, so it is shared by every instance. It is set on each resume and never cleared here.
     */
    public static boolean wasResumed;

    @Override
    public final void onResume() {
        super.onResume();
        wasResumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The order of these adds is the order of the grid; the Morse title is a literal string
        // rather than a string resource.
        ArrayList<ToolItem> arrayList = new ArrayList<>();
        String callTitle = getString(R.string.call);
        arrayList.add(new ToolItem(R.drawable.ic_call, callTitle, ToolType.CALL));
        String ledTitle = getString(R.string.led);
        arrayList.add(new ToolItem(R.drawable.ic_led, ledTitle, ToolType.LED));
        String discoTitle = getString(R.string.disco);
        arrayList.add(new ToolItem(R.drawable.ic_disco, discoTitle, ToolType.DISCO));
        String compassTitle = getString(R.string.compass);
        arrayList.add(new ToolItem(R.drawable.ic_compass, compassTitle, ToolType.COMPASS));
        arrayList.add(new ToolItem(R.drawable.ic_morse, "Morse Code", ToolType.MORSE));
        ToolSelectionListener toolSelectionListener = new ToolSelectionListener(this, 11);
        ToolAdapter toolAdapter = new ToolAdapter(arrayList, false, toolSelectionListener);
        this.adapter = toolAdapter;
        FragmentBinding binding = getBinding();
        // The result is discarded; the call throws IllegalStateException if the fragment is not
        // attached, before any view is touched.
        requireContext();
        ((RecyclerView) binding.secondView).setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ((RecyclerView) getBinding().secondView).setAdapter(toolAdapter);
        // The banner is placed in the bannerAd frame only after onAttach has stored the host;
        // requireActivity would throw without one.
        if (this.hostActivity != null) {
            BannerHelper.show(requireActivity(), (FrameLayout) getBinding().firstView, true, getString(R.string.natives_advance_more));
        }
    }

    public final FragmentBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.hostActivity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater();
        View viewInflate = inflater.inflate(R.layout.more_fragment, viewGroup, false);
        // viewId tracks the ID under check, so the exception names whichever required view is
        // missing first.
        int viewId = R.id.bannerAd;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.bannerAd);
        if (frameLayout != null) {
            viewId = R.id.toolsRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.toolsRecycler);
            if (recyclerView != null) {
                // The frame goes in as firstView and the recycler as secondView, which is how
                // onViewCreated casts them.
                this.binding = new FragmentBinding((ConstraintLayout) viewInflate, frameLayout, recyclerView, 28);
                // Only when the flashlight flag is already on and the device has a camera flash;
                // TurnOnFlashlight runs in a new scope on the IO dispatcher.
                if (FlashSupport.flashOn) {
                    Context context = ((ConstraintLayout) getBinding().root).getContext();
                    if (context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        DebugLog.logState("112333 turnOnFlashlight: ", "FlashlightManager", FlashSupport.flashOn);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TurnOnFlashlight(context, null));
                    }
                }
                ConstraintLayout root = (ConstraintLayout) getBinding().root;
                return root;
            }
        }
        // Reached only when the banner frame or the recycler is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }
}
