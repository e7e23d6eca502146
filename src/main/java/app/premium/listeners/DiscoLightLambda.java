/*
 * One-argument callback bound to DiscoLightsActivity that always returns Unit. Mode 0 takes a
 * Boolean and hides the native container when it is false, leaving it as is when true. Any other
 * mode takes a DiscoLightMode, logs it and has the activity launch it.
 */
package app.premium.listeners;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoLightLambda extends Lambda implements Function1 {
    public final int mode;
    public final DiscoLightsActivity activity;

    public DiscoLightLambda(DiscoLightsActivity discoLights, int i) {
        super(1);
        this.mode = i;
        this.activity = discoLights;

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A null or non-Boolean argument throws here on cast or unboxing.
                if (!((Boolean) obj).booleanValue()) {
                    this.activity.getBinding().nativeContainer.setVisibility(View.GONE);
                }
                break;

            default:
                DiscoLightMode discoLightMode = (DiscoLightMode) obj;
                // A null mode throws here, before logging or launching.
                Intrinsics.checkNotNullParameter(discoLightMode, "discoLight");
                Log.d("TAG", "setlist: "+discoLightMode);
                this.activity.launchDiscoLight(discoLightMode);
                break;
        }
        return Unit.INSTANCE;
    }
}
