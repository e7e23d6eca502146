package app.premium.listeners;

import android.view.View;

import com.cyrerex.flashlight_sos.activitise.PremiumActivity;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class PremiumClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads PremiumActivity's static state; the click has no other effect.
        int state = PremiumActivity.state;
    }
}
