package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Fragment under one of its R8 names (HomeFragment's and FlashLightFragment's build). Subclasses
 * override and call the renamed members below; each one is joined here to the real Fragment
 * member. The fields stand for Fragment's private ones that the subclasses read or write.
 */
public class t_2 extends Fragment {
    /** mLayoutInflater: the subclass caches its inflater here. */
    public LayoutInflater d0;
    /** mCalled: set by subclasses in their lifecycle overrides. */
    public boolean W;
    /** mView: the view given to onViewCreated. */
    public View Y;

    /** onAttach(Context) */
    public void t(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        t(context);
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle) */
    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    /** performGetLayoutInflater(Bundle) */
    public LayoutInflater z(Bundle savedInstanceState) {
        return getLayoutInflater(savedInstanceState);
    }

    /** onViewCreated(View, Bundle) */
    public void G(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y = view;
        G(view);
    }

    /** onResume() */
    public void C() {
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    /** requireContext() */
    public final Context K() {
        return requireContext();
    }

    /** requireActivity(); the app's fragments are hosted by its AppCompatActivities (AppCompatActivity). */
    public final AppCompatActivity J() {
        return (AppCompatActivity) requireActivity();
    }

    /** getResources() */
    public final Resources l() {
        return getResources();
    }

    /** startActivity(Intent) */
    public final void P(Intent intent) {
        startActivity(intent);
    }
}
