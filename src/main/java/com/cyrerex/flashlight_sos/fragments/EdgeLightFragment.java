/*
 * Shows the edge-light template grid and keeps its on/off switch, the saved EDGE_SERVICE_ACTIVE
 * flag and the edge service in step. onCreateView inflates and checks the layout, and may relaunch
 * the flashlight. onViewCreated builds a three-column grid from EdgeModels.defaultEdges(), wires
 * the switch and, if the saved flag is on but the service has not reached the foreground, starts
 * it. Choosing a template turns the switch and flag on, asks the service to reload its template
 * and opens EdgeCustomization. showConfirmDialog builds a yes/no dialog whose outcome
 * EdgeConfirmAction handles.
 */
package com.cyrerex.flashlight_sos.fragments;

import adapters.EdgeAdapter;

import bindings.FragmentBinding;

import callbacks.ResultCallback;

import helpers.DialogButtonListener;
import common.ToggleListener;

import core.EdgeConfirmAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import flash.FlashSupport;

import helpers.EdgeModels;
import helpers.TurnOnFlashlight;

import listeners.EdgeSelectionListener;

import logging.DebugLog;

import model.EdgeItem;

import prefs.AppPrefs;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.activitise.edges.EdgePreviewActivity;
import com.cyrerex.flashlight_sos.services.EdgeLightService;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of edge-light templates with a switch that mirrors the saved EDGE_SERVICE_ACTIVE flag.
 * Every action here is skipped while hostActivity, set in onAttach, is still null.
 */
public final class EdgeLightFragment extends Fragment {
    /**
     * Assigned only in onCreateView; getBinding returns it unchecked, so code that uses the views
     * must run after onCreateView has returned normally.
     */
    public FragmentBinding binding;
    /**
     * Replaced with a fresh adapter each time onViewCreated passes its host check, so it holds the
     * adapter of the current view only.
     */
    public EdgeAdapter edgeAdapter;
    public FragmentActivity hostActivity;
    /**
     * True from onResume until onPause; both callbacks log the previous value before they change
     * it.
     */
    public boolean resumed;
    /**
     * Registered while the field is initialised, because the Activity Result API needs the
     * launcher registered before the fragment is created.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 13));

    @Override
    public final void onPause() {
        super.onPause();
        // Logs the value as it was before the pause, then clears it.
        DebugLog.logState("setListOfEdge 3: ", "EdgeLightFragment", this.resumed);
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DebugLog.logState("setListOfEdge 2: ", "EdgeLightFragment", this.resumed);
        this.resumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = this.hostActivity;
        // Nothing is wired unless the host activity is known and AppPrefs.hasExtra reports the
        // "edgeFragment" entry; otherwise the grid stays empty and the switch has no listener.
        if (activity != null && AppPrefs.hasExtra(activity, "edgeFragment")) {
            ArrayList defaultEdges = EdgeModels.defaultEdges();
            EdgeSelectionListener edgeSelectionListener = new EdgeSelectionListener(this, 1);
            EdgeAdapter edgeAdapter = new EdgeAdapter(defaultEdges, edgeSelectionListener);
            this.edgeAdapter = edgeAdapter;
            // The recycler is binding.firstView and the switch is binding.secondView, in the order
            // onCreateView passed them to FragmentBinding. The grid has three columns, and
            // setHasFixedSize tells RecyclerView that adapter changes never resize it.
            FragmentBinding binding = getBinding();
            ((RecyclerView) binding.firstView).setLayoutManager(new GridLayoutManager(requireContext(), 3));
            ((RecyclerView) getBinding().firstView).setAdapter(edgeAdapter);
            ((RecyclerView) getBinding().firstView).setHasFixedSize(true);
            ((SwitchCompat) getBinding().secondView).setOnClickListener(new ToggleListener(this, 13));
            FragmentActivity host = this.hostActivity;
            if (host != null) {
                boolean serviceActive = AppPrefs.getBoolean(host, "EDGE_SERVICE_ACTIVE");
                ((SwitchCompat) getBinding().secondView).setChecked(serviceActive);
                // Starting is needed only when the saved flag says active while
                // EdgeLightService.foregroundStarted is false. START_SERVICE goes out before
                // UPDATE_ANIMATION_TEMPLETE, so the template update is sent after the start
                // request.
                if (serviceActive && !EdgeLightService.foregroundStarted) {
                    AppPrefs.sendAction(host, "START_SERVICE");
                    AppPrefs.sendAction(host, "UPDATE_ANIMATION_TEMPLETE");
                }
            }
        }
    }

    /**
     * Returns null before onCreateView runs or if it threw.
     */
    public final FragmentBinding getBinding() {
        return this.binding;
    }

    /**
     * Shows a yes/no dialog for the tapped position. Both buttons get the same ObjectRef and
     * EdgeConfirmAction, so each listener acts on this exact dialog instance.
     */
    public final void showConfirmDialog(int position) {
        FragmentActivity activity = this.hostActivity;
        if (activity != null) {
            // EdgeConfirmAction gets the activity, the tapped position and this fragment, so
            // either button can act on that position.
            EdgeConfirmAction edgeConfirmAction = new EdgeConfirmAction(activity, position, this);
            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
            Dialog dialog = new Dialog(activity);
            dialogHolder.element = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((Dialog) dialogHolder.element).setCancelable(false);
            ((Dialog) dialogHolder.element).setContentView(R.layout.dialog_apple);
            Window window = ((Dialog) dialogHolder.element).getWindow();
            // Stretches the dialog to the full screen width and lets its height follow the content
            // of dialog_apple.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // A transparent background inset 50 px on every side leaves that margin between the
            // dialog content and the screen edges.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 50);
            Window window2 = ((Dialog) dialogHolder.element).getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(insetDrawable);
            }
            final Button button = (Button) ((Dialog) dialogHolder.element).findViewById(R.id.btnYes);
            final Button button2 = (Button) ((Dialog) dialogHolder.element).findViewById(R.id.btnNo);
            // Both listeners share the holder and the action; the yes button is built with 0 and
            // the no button with 1.
            button.setOnClickListener(new DialogButtonListener(dialogHolder, edgeConfirmAction, 0));
            button2.setOnClickListener(new DialogButtonListener(dialogHolder, edgeConfirmAction, 1));
            ((Dialog) dialogHolder.element).show();
        }
    }

    public final void onEdgeSelected(int position, EdgeItem edgeItem) {
        FragmentActivity activity = this.hostActivity;
        if (activity != null) {
            ((SwitchCompat) getBinding().secondView).setChecked(true);
            FragmentActivity host = this.hostActivity;
            if (host != null) {
                List edges = EdgeModels.edges;
                AppPrefs.putBoolean(host, "EDGE_SERVICE_ACTIVE", true);
            }
            List edges = EdgeModels.edges;
            // The saved speed is cast to long, so a value such as 2.7 is logged as 2.
            Log.d("TAG", "setListOfEdge2: " + (long) AppPrefs.getFloat(activity, "EDGE_MODEL_SPEED"));
            AppPrefs.sendAction(activity, "UPDATE_ANIMATION_TEMPLETE");
            if (position == 0) {
                startActivity(new Intent(activity, (Class<?>) EdgeCustomization.class));
            } else {
                boolean finishRequested = EdgePreviewActivity.finishRequested;
                String assetFile = "file:///android_asset/edges/".concat(edgeItem.fileName);
                EdgePreviewActivity.imageUri = assetFile;
                startActivity(new Intent(activity, (Class<?>) EdgeCustomization.class));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        this.hostActivity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates into the container without attaching, since the fragment manager adds the
        // returned root itself.
        LayoutInflater inflater = getLayoutInflater();
        View viewInflate = inflater.inflate(R.layout.fragment_edge_light, viewGroup, false);
        // viewId always holds the ID being checked, so the exception at the end names the first
        // required child that is missing.
        int viewId = R.id.firstView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.firstView);
        if (imageView != null) {
            viewId = R.id.myLayout;
            if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.myLayout)) != null) {
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                if (recyclerView != null) {
                    viewId = R.id.toggleSwitch;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.toggleSwitch);
                    if (switchCompat != null) {
                        // The recycler becomes firstView and the switch becomes secondView, which
                        // is how onViewCreated casts them.
                        this.binding = new FragmentBinding((ConstraintLayout) viewInflate, recyclerView, switchCompat, 27);
                        // Runs only when FlashSupport.flashOn is already set and the device
                        // reports a camera flash; TurnOnFlashlight runs in a new scope on the IO
                        // dispatcher, away from the main thread and not tied to this fragment's
                        // lifecycle.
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
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
    }
}
