/*
 * Serves as one click listener for many unrelated buttons. Kind picks the action, and target is
 * cast to whatever type that action needs. Most branches hand the work to the target: dismissing a
 * dialog, running a Kotlin callback, saving a language choice, or showing an interstitial ad
 * before the activity goes on. Pairing a kind with the wrong target type compiles, but throws
 * ClassCastException on the first click.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrerex.flashlight_sos.activitise.CallerPermissionAcceptedActivity;
import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.SelectLanguage;
import com.cyrerex.flashlight_sos.activitise.disco.SmoothLightingActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SoundColors;
import com.cyrerex.flashlight_sos.activitise.disco.StrobeColorActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SubDiscoLightActivity;
import com.cyrerex.flashlight_sos.activitise.disco.SweepGraditantActivity;

import app.flashlight.ui.ActionLambda;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click action runs and how the target is interpreted.
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 only dismisses the dialog, and kind 1 runs a no-argument callback and
                    // discards its result.
                    Dialog dialog = (Dialog) obj;
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    Function0 callback = (Function0) obj;
                    callback.invoke();
                    return;
                }
            case 2:
                ((com.google.android.material.datepicker.k_2) obj).U();
                throw null;
            case 3:
                {
                    CallerPermissionAcceptedActivity activity = (CallerPermissionAcceptedActivity) obj;
                    // The ad is requested with the showInterAllow tag and an empty label, and
                    // ActionLambda(activity, 5) is handed to showInterstitialAd as the action to
                    // run.
                    AppUtilsKt.showInterstitialAd(activity, "showInterAllow", "", new ActionLambda(activity, 5));
                    return;
                }
            case 4:
                {
                    ColorScreenActivity activity = (ColorScreenActivity) obj;
                    // Kinds 4 to 11 call the activity's back-press callback directly, so tapping
                    // the on-screen button does the same work that callback does on a back press.
                    activity.backPressedCallback.handleOnBackPressed();
                    return;
                }
            case 5:
                {
                    DiscoLightsActivity activity = (DiscoLightsActivity) obj;
                    activity.backPressedCallback.handleOnBackPressed();
                    return;
                }
            case 6:
                {
                    SelectLanguage language = (SelectLanguage) obj;
                    language.saveSelectedLanguage();
                    return;
                }
            case 7:
                {
                    SmoothLightingActivity activity = (SmoothLightingActivity) obj;
                    activity.startCallback.handleOnBackPressed();
                    return;
                }
            case 8:
                {
                    SoundColors colors = (SoundColors) obj;
                    colors.startCallback.handleOnBackPressed();
                    return;
                }
            case 9:
                {
                    StrobeColorActivity activity = (StrobeColorActivity) obj;
                    activity.startCallback.handleOnBackPressed();
                    return;
                }
            case 10:
                {
                    SubDiscoLightActivity activity = (SubDiscoLightActivity) obj;
                    activity.startCallback.handleOnBackPressed();
                    return;
                }
            case 11:
                {
                    SweepGraditantActivity activity = (SweepGraditantActivity) obj;
                    activity.startCallback.handleOnBackPressed();
                    return;
                }
            case 12:
                {
                    m4.d_2 clearDelegate = (m4.d_2) obj;
                    EditText editText = clearDelegate.i;
                    // Nothing happens while field i is null. Once it is set, q() runs after the
                    // clear even if getText() returned null.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearDelegate.q();
                    }
                    return;
                }
            case 13:
                ((m4.j) obj).u();
                return;
            default:
                {
                    m4.u_2 toggleDelegate = (m4.u_2) obj;
                    TextView textField = toggleDelegate.f;
                    if (textField != null) {
                        // The cursor end is read before the transformation is swapped, because the
                        // swap can move the cursor. getSelectionEnd gives -1 when there is no
                        // selection, and the check below skips that case.
                        int selectionEnd = textField.getSelectionEnd();
                        TextView current = toggleDelegate.f;
                        // Toggle between hidden and visible password text, keeping the cursor position.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            // Null removes the masking so the text shows plainly, and the else
                            // branch puts the password dots back.
                            toggleDelegate.f.setTransformationMethod(null);
                        } else {
                            toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            toggleDelegate.f.setSelection(selectionEnd);
                        }
                        toggleDelegate.q();
                    }
                    return;
                }
        }
    }
}
