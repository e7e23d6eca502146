/*
 * Holds the home tab's eighteen views in final fields set once by the constructor; the tab's
 * switches, seek bar, labels and card rows are reached only through these fields, which cannot be
 * reassigned.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the home tab. */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final RelativeLayout advanceSetting;
    /** The native ad's placeholder. */
    public final ConstraintLayout nativeContainer;
    public final RelativeLayout flashLightNotification;
    public final SwitchCompat mainSwitch;
    public final TextView flashModeText;
    public final RelativeLayout incomingCardColor;
    public final RelativeLayout rlCallDemo;
    public final RelativeLayout rlDisco;
    public final RelativeLayout rlFlashType;
    public final RelativeLayout rlTextAnimation;
    /**
     * seekBar and speedText are separate views and nothing here ties them together, so code that
     * moves the bar must update the text itself.
     */
    public final SeekBar seekBar;
    public final TextView speedText;
    public final RelativeLayout smsNotificationCard;
    /**
     * switchCall and switchSms are distinct from mainSwitch; each needs its own listener, because
     * the binding attaches none.
     */
    public final SwitchCompat switchCall;
    public final SwitchCompat switchSms;
    public final TemplateView templateView;
    public final AppCompatButton testBtn;

    /**
     * Takes the views by position and stores them unchecked; eight parameters are RelativeLayout
     * and three are SwitchCompat, so passing rlDisco where rlFlashType goes still compiles and
     * shows up only as the wrong row reacting at run time.
     */
    public HomeBinding(ConstraintLayout root, RelativeLayout advanceSetting, ConstraintLayout nativeContainer,
            RelativeLayout flashLightNotification, SwitchCompat mainSwitch, TextView flashModeText,
            RelativeLayout incomingCardColor, RelativeLayout rlCallDemo, RelativeLayout rlDisco,
            RelativeLayout rlFlashType, RelativeLayout rlTextAnimation, SeekBar seekBar, TextView speedText,
            RelativeLayout smsNotificationCard, SwitchCompat switchCall, SwitchCompat switchSms,
            TemplateView templateView, AppCompatButton testBtn) {
        this.root = root;
        this.advanceSetting = advanceSetting;
        this.nativeContainer = nativeContainer;
        this.flashLightNotification = flashLightNotification;
        this.mainSwitch = mainSwitch;
        this.flashModeText = flashModeText;
        this.incomingCardColor = incomingCardColor;
        this.rlCallDemo = rlCallDemo;
        this.rlDisco = rlDisco;
        this.rlFlashType = rlFlashType;
        this.rlTextAnimation = rlTextAnimation;
        this.seekBar = seekBar;
        this.speedText = speedText;
        this.smsNotificationCard = smsNotificationCard;
        this.switchCall = switchCall;
        this.switchSms = switchSms;
        this.templateView = templateView;
        this.testBtn = testBtn;
    }
}
