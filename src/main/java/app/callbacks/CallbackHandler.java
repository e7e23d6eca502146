/*
 * Runs one of many behaviours from a single Kotlin function object, chosen by the integer kind
 * fixed at construction; receiver and extra supply the objects that behaviour works on. Kinds 0 to
 * 5, 7 and 8 reveal a TemplateView in the receiver's binding, fill it with the shared
 * MyApplication.nativeAd using extra as the string, and hide a ConstraintLayout. Kind 9 dismisses
 * a dialog and then requests an interstitial ad, and kind 6 removes a Runnable from the receiver's
 * c. Kind 10 sets fields on its argument, kind 11 maps its argument through the receiver's c, and
 * any other kind completes, cancels or fails a future held by the receiver.
 */
package app.callbacks;

import bindings.SettingsBinding;
import databinding.DiscoLightsBinding;
import databinding.FlashLightFragmentBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.SettingsScreen;
import com.cyrerex.flashlight_sos.activitise.AdvaceSettingActivity;
import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;
import com.cyrerex.flashlight_sos.activitise.CallerPermissionAcceptedActivity;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.SelectLanguage;
import com.cyrerex.flashlight_sos.fragments.FlashLightFragment;
import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;
import databinding.CallerPermissionAcceptedBinding;
import com.google.android.gms.ads.nativead.NativeAd;

import f6.z_2;

import databinding.HomeBinding;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import m0.A_2;
import m0.K_2;
import m0.u_2;
import m0.w_2;
import m0.y_2;

import layouts.BoardingBinding;

import app.flashlight.ui.ActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** One-argument callbacks; {@code kind} selects the behaviour. */
public final class CallbackHandler extends Lambda implements Function1 {
    /**
     * Set once in the constructor; values 0 to 11 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the selected case casts and acts on; its required type differs per kind
     * (SettingsScreen for 0, Dialog for 9, x.h_2 for the default), and a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object receiver;
    /**
     * Companion value per kind: the string passed to showNativeAd for the ad kinds, a Runnable for
     * 6, a HomeFragment for 9, a y_2 for 10, an A_2 for 11 and a z_2 for the default branch.
     */
    public final Object extra;

    public CallbackHandler(Object receiver, int kind, Object extra) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Returns Unit for every kind except 11, which returns an m0.g or null; e.g. new
     * CallbackHandler(fragment, 7, key).invoke("loaded") takes case 7 and shows the ad with key.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int id = this.kind;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (id) {
            case 0: {
                String it = (String) arg;
                // Throws if the argument is null even though the string is otherwise unused; only
                // kinds 7 and 8 include it in the log.
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter");
                Object binding = ((SettingsScreen) receiver).getBinding();
                ((TemplateView) ((SettingsBinding) binding).d).setVisibility(View.VISIBLE);
                Object binding1 = ((SettingsScreen) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                ((TemplateView) ((SettingsBinding) binding1).d).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((SettingsScreen) receiver).getBinding();
                ConstraintLayout container = (ConstraintLayout) ((SettingsBinding) binding2).b;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 1: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter");
                Object binding = ((AdvaceSettingActivity) receiver).getBinding();
                ((TemplateView) ((SettingsBinding) binding).f).setVisibility(View.VISIBLE);
                Object binding1 = ((AdvaceSettingActivity) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                ((TemplateView) ((SettingsBinding) binding1).f).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((AdvaceSettingActivity) receiver).getBinding();
                ConstraintLayout container = (ConstraintLayout) ((SettingsBinding) binding2).d;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 2: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter");
                Object binding = ((BoardingScreenActivity) receiver).getBinding();
                (((BoardingBinding) binding).nativeView).setVisibility(View.VISIBLE);
                Object binding1 = ((BoardingScreenActivity) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                (((BoardingBinding) binding1).nativeView).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((BoardingScreenActivity) receiver).getBinding();
                ConstraintLayout container = ((BoardingBinding) binding2).nativeContainer;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 3: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter");
                Object binding = ((CallerPermissionAcceptedActivity) receiver).getBinding();
                (((CallerPermissionAcceptedBinding) binding).templateView).setVisibility(View.VISIBLE);
                Object binding1 = ((CallerPermissionAcceptedActivity) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                (((CallerPermissionAcceptedBinding) binding1).templateView).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((CallerPermissionAcceptedActivity) receiver).getBinding();
                ConstraintLayout container = ((CallerPermissionAcceptedBinding) binding2).nativeContainer;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 4: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter");
                Object binding = ((DiscoLightsActivity) receiver).getBinding();
                (((DiscoLightsBinding) binding).templateView).setVisibility(View.VISIBLE);
                Object binding1 = ((DiscoLightsActivity) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                (((DiscoLightsBinding) binding1).templateView).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((DiscoLightsActivity) receiver).getBinding();
                ConstraintLayout container = ((DiscoLightsBinding) binding2).nativeContainer;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 5: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 5 follows the same sequence without the log call.
                Object binding = ((SelectLanguage) receiver).getBinding();
                (((layouts.LanguageBinding) binding).templateView).setVisibility(View.VISIBLE);
                Object binding1 = ((SelectLanguage) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                (((layouts.LanguageBinding) binding1).templateView).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((SelectLanguage) receiver).getBinding();
                ConstraintLayout container = ((layouts.LanguageBinding) binding2).container;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 6: {
                // The Throwable is neither checked nor used, so a null argument is accepted; the
                // only effect is removing the extra Runnable from the receiver's c.
                Throwable it = (Throwable) arg;
                ((g6.c_2) receiver).c.removeCallbacks((Runnable) extra);
                return unit;
            }
            case 7: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter" + it);
                Object binding = ((FlashLightFragment) receiver).getBinding();
                (((FlashLightFragmentBinding) binding).templateView).setVisibility(View.VISIBLE);
                Object binding1 = ((FlashLightFragment) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                (((FlashLightFragmentBinding) binding1).templateView).showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((FlashLightFragment) receiver).getBinding();
                ConstraintLayout container = ((FlashLightFragmentBinding) binding2).consNativeLayout;
                container.setVisibility(View.GONE);
                return unit;
            }
            case 8: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Log.d("TAG", "onCreate: nativeAdLisnter" + it);
                Object binding = ((HomeFragment) receiver).getBinding();
                ((HomeBinding) binding).templateView.setVisibility(View.VISIBLE);
                Object binding1 = ((HomeFragment) receiver).getBinding();
                Object instance = MyApplication.nativeAd;
                ((HomeBinding) binding1).templateView.showNativeAd((NativeAd) instance, (String) extra);
                Object binding2 = ((HomeFragment) receiver).getBinding();
                ((HomeBinding) binding2).nativeContainer.setVisibility(View.GONE);
                return unit;
            }
            case 9: {
                Dialog dialog = (Dialog) receiver;
                // Errors while dismissing are logged and swallowed so that the interstitial
                // request below still runs.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "performclick: ");
                }
                // requireActivity throws if the fragment is not attached to an activity at this
                // point.
                HomeFragment fragment = (HomeFragment) extra;
                // The ActionLambda built with kind 18 is passed as the final argument to the
                // interstitial call.
                AppUtilsKt.showInterstitialAd(fragment.requireActivity(), "showInterAdvance", "", new ActionLambda(fragment, 18));
                return unit;
            }
            case 10: {
                m0.B_2 navOptions = (m0.B_2) arg;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                T2.j anim = navOptions.a;
                // The four int fields of navOptions.a are set to 0, 0, -1 and -1 on every call,
                // whatever the receiver's type.
                anim.a = 0;
                anim.b = 0;
                anim.c = -1;
                anim.d = -1;
                u_2 graph = (u_2) receiver;
                // Only a w_2 receiver reaches the search; any other u_2 returns right after the
                // field reset.
                if (graph instanceof w_2) {
                    int i = u_2.j_3;
                    Intrinsics.checkNotNullParameter(graph, "<this>");
                    // The iterator walks the sequence d6.g.o builds from the receiver and
                    // m0.b_2.g, comparing each element with the b of controller.g().
                    Iterator iterator = d6.g.o(graph, m0.b_2.g).iterator();
                    u_2 ancestor;
                    u_2 current;
                    // Walk the graph's hierarchy until it matches the current destination's parent.
                    do {
                        boolean hasNext = iterator.hasNext();
                        y_2 controller = (y_2) extra;
                        // Exhausting the iterator without a match is the only path that sets
                        // navOptions.d and e; e.g. with elements [A, B] and current.b equal to B,
                        // the loop stops at B and both fields keep their values.
                        if (!hasNext) {
                            int graphField = w_2.o;
                            // d takes the h of the object Y0.f_2.l returns for controller.h().
                            navOptions.d = Y0.f_2.l(controller.h()).h;
                            navOptions.e = true;
                            return unit;
                        }
                        ancestor = (u_2) iterator.next();
                        // If controller.g() returns null the comparison target is null, so the
                        // loop stops only at a null element.
                        current = controller.g();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.b : null));
                }
                return unit;
            }
            case 11: {
                m0.g it = (m0.g) arg;
                Intrinsics.checkNotNullParameter(it, "backStackEntry");
                // Field b is already typed u_2, so the instanceof test only turns a null b into
                // the early null return.
                u_2 obj = it.b;
                if (!(obj instanceof u_2)) {
                    obj = null;
                }
                if (obj != null) {
                    Bundle args = it.a();
                    A_2 options = (A_2) extra;
                    K_2 navigator = (K_2) receiver;
                    // c receives the entry's Bundle and the A_2 from extra; a null result makes
                    // the whole call return null.
                    u_2 destination = navigator.c(obj, args, options);
                    if (destination != null) {
                        // An equal result returns the incoming entry itself, so no new object is
                        // built.
                        if (destination.equals(obj)) {
                            return it;
                        } else {
                            m0.i_2 state = navigator.b();
                            // Otherwise a new entry is built by y4.c_2.l from the returned
                            // destination, that destination's b applied to the entry's Bundle, and
                            // three values read from the state's h.
                            Bundle newArgs = destination.b(it.a());
                            y_2 controller = state.h;
                            return y4.c_2.l(controller.a, destination, newArgs, controller.i(), controller.o_3);
                        }
                    }
                }
                // Reached when b is null or c returned null.
                return null;
            }
            default: {
                // A null argument means success; a CancellationException cancels the future and
                // any other Throwable is handed to h.
                Throwable it = (Throwable) arg;
                x.h_2 completer = (x.h_2) receiver;
                if (it != null) {
                    if (it instanceof CancellationException) {
                        // d is set before the future is checked in every branch, even when b is
                        // already null.
                        completer.d = true;
                        x.j future = completer.b;
                        // a, b and c are cleared only when cancel(true) returns true; a false
                        // result leaves them in place.
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        x.j future = completer.b;
                        // The Throwable goes to h, and the fields are cleared only when h returns
                        // true.
                        if (future != null && future.b.h(it)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // Finished without error: complete with the job's result.
                    Object result = ((z_2) extra).c();
                    completer.d = true;
                    x.j future = completer.b;
                    if (future != null) {
                        x.i_2 delegate = future.b;
                        // A null result is swapped for x.g.g_3, so x.g.f.d never receives null as
                        // the new value.
                        Object value = result == null ? x.g.g_3 : result;
                        // x.g.c runs and the fields are cleared only when x.g.f.d returns true; a
                        // false return leaves a, b and c set.
                        if (x.g.f.d(delegate, null, value)) {
                            x.g.c(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
