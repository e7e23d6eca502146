package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Fragment under its other R8 name (EdgeLightFragment's and MoreFragment's build). Subclasses
 * override and call the renamed members below; each one is joined here to the real Fragment
 * member. The fields stand for Fragment's private ones that the subclasses read or write.
 */
public class u_2 extends Fragment {
    /** mLayoutInflater: the subclass caches its inflater here. */
    public LayoutInflater f0;
    /** mCalled: set by subclasses in their lifecycle overrides. */
    public boolean Y;

    /** onAttach(Context); the host is one of the app's activities (FragmentActivity). */
    public void u(FragmentActivity context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        u((FragmentActivity) context);
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle) */
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container, savedInstanceState);
    }

    /** performGetLayoutInflater(Bundle) */
    public LayoutInflater A(Bundle savedInstanceState) {
        return getLayoutInflater(savedInstanceState);
    }

    /** onViewCreated(View, Bundle) */
    public void H(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }

    /** onPause() */
    public void C() {
    }

    @Override
    public void onPause() {
        super.onPause();
        C();
    }

    /** onResume() */
    public void D() {
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    /**
     * An empty lifecycle override of the subclasses that only marks the call handled (Y); which
     * Fragment member it renames is not known, so nothing calls it.
     */
    public void x() {
    }

    /** registerForActivityResult(contract, callback); the launcher keeps its R8 name n_2. */
    public final n_2 K(ActivityResultContract contract, ActivityResultCallback callback) {
        return new n_2(registerForActivityResult(contract, callback));
    }

    /** requireContext() */
    public final Context M() {
        return requireContext();
    }

    /** requireActivity() */
    public final FragmentActivity L() {
        return requireActivity();
    }

    /** getString(int) */
    public final String m(int resId) {
        return getString(resId);
    }

    /** startActivity(Intent) */
    public final void R(Intent intent) {
        startActivity(intent);
    }
}
