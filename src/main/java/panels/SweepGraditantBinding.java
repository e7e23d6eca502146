/*
 * Holds the disco screen's root layout, back button and sweep-gradient view as final fields. The
 * constructor sets each one once, exactly as passed and without checks.
 */
package panels;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.SweepGradientView;

/** View binding of the sweep-gradient disco screen. */
public final class SweepGraditantBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final SweepGradientView sweepGradientView;

    public SweepGraditantBinding(ConstraintLayout root, ImageView backButton, SweepGradientView sweepGradientView) {
        this.root = root;
        this.backButton = backButton;
        this.sweepGradientView = sweepGradientView;
    }
}
