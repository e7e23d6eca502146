/*
 * Dispatches clicks on the LED text screen by an action code fixed at construction, reading and
 * writing the TextAnimationActivity's fields directly. The colour pickers and the font dialog are
 * wired to TextStyleApplier, so a choice is applied back to the activity's binding. Play/stop and
 * the two scroll-direction buttons share the isPlaying and reverseScroll flags and the button's
 * label and tint. The direction buttons start the animation at once and again 50 ms later through
 * ModeSwitchRunnable. Code 0, and any code above 9, locks the screen to landscape.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.R;
import android.animation.Animator;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import databinding.TextAnimationBinding;

import java.util.List;

import app.callbacks.AppUtilsKt;
import app.callbacks.DismissButtonListener;
import app.callbacks.ValueForwarder;
import app.theme.FontAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class TextActivityClickListener
        implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 and every code not listed share the landscape branch.
     */
    public final int action;
    public final TextAnimationActivity activity;

    public TextActivityClickListener(TextAnimationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                try {
                    // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; a failure here is ignored
                    // and leaves the orientation as it was.
                    activity.setRequestedOrientation(0);
                } catch (Exception e) {
                    // orientation change failures are ignored
                }
                break;
            }
            case 1: {
                // The picker gets the text colour label's current text and false. The chosen
                // colour returns to TextStyleApplier mode 2, which sets the text colour and saves
                // it.
                AppUtilsKt.showGenreDialog(activity, ((TextView) activity.getBinding().textColorLabel).getText().toString(), false,
                        new TextStyleApplier(activity, 2)).show();
                break;
            }
            case 2: {
                // Same picker, but with the background label and true. TextStyleApplier mode 0
                // repaints the root background and saves that colour.
                AppUtilsKt.showGenreDialog(activity, ((TextView) activity.getBinding().backgroundLabel).getText().toString(), true,
                        new TextStyleApplier(activity, 0)).show();
                break;
            }
            case 3: {
                // Stopping cancels the animator and shows the single lastFontText again. Starting
                // reuses the click handler of the button for the current direction, so both start
                // paths run the same code.
                if (activity.isPlaying) {
                    ((TextView) activity.getBinding().btnPlayStop).setText("PLAY");
                    TextAnimationBinding binding = activity.getBinding();
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.led_play));
                    ((TextView) binding.btnPlayStop).setBackgroundTintList(tint);
                    // The animator is null until a scroll has been started, hence the check.
                    Animator animator = activity.scrollAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    // The LED text goes back from the repeated lastFontName to the single copy the
                    // user typed.
                    activity.isPlaying = false;
                    ((TextView) activity.getBinding().ledText).setText(activity.lastFontText);
                } else {
                    ((TextView) activity.getBinding().btnPlayStop).setText("STOP");
                    TextAnimationBinding binding = activity.getBinding();
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.led_stop));
                    ((TextView) binding.btnPlayStop).setBackgroundTintList(tint);
                    // isPlaying must be set first, because performClick calls the button's
                    // listener synchronously; btnScrollRight is clicked when reverseScroll is set,
                    // otherwise btnScrollLeft.
                    activity.isPlaying = true;
                    ((ImageView) (activity.reverseScroll ? activity.getBinding().btnScrollRight : activity.getBinding().btnScrollLeft)).performClick();
                }
                break;
            }
            case 4: {
                // Mode 1 of TextStyleApplier casts its argument to Typeface and applies it to
                // ledText.
                TextStyleApplier fontCallback = new TextStyleApplier(activity, 1);
                // held in a ref so the close button can dismiss the dialog
                Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                Dialog dialog = new Dialog(activity);
                dialogRef.element = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) dialogRef.element).setCancelable(true);
                ((Dialog) dialogRef.element).setContentView(R.layout.dialog_font);
                Window window = ((Dialog) dialogRef.element).getWindow();
                // The dialog is full width and only as tall as its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
                // A transparent background inset 50 pixels on every side keeps the dialog's
                // content away from the screen edges.
                InsetDrawable insetBackground = new InsetDrawable(background, 50);
                Window attributesWindow = ((Dialog) dialogRef.element).getWindow();
                WindowManager.LayoutParams attributes;
                if (attributesWindow != null) {
                    attributes = attributesWindow.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
                    attributes.gravity = 80;
                }
                if (attributes != null) {
                    // Lifts the dialog 40 dp, converted to pixels with the display density: at
                    // density 2.75 this is (int) 110.0, which is 110 px.
                    attributes.y = (int) (40 * activity.getResources().getDisplayMetrics().density);
                }
                Window targetWindow = ((Dialog) dialogRef.element).getWindow();
                if (targetWindow != null) {
                    targetWindow.setAttributes(attributes);
                }
                Window backgroundWindow = ((Dialog) dialogRef.element).getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawable(insetBackground);
                }
                // Font file names are kept with their case as given and handed to FontAdapter.
                List fonts = CollectionsKt.listOf(new String[]{"BALLSONTHERAMPAGE.ttf", "Bazaronite.ttf", "editundo.ttf",
                        "edundot.ttf", "edunline.ttf", "fifte.ttf", "KARNIBLA.ttf", "KARNIVOB.ttf", "KARNIVOK.ttf",
                        "KARNIVOT.ttf", "origa.ttf", "origap.ttf", "Prototype.ttf", "WARGAMES.TTF", "RADIOLAND.TTF",
                        "HIGHSPEED.TTF", "RADIOLANDSLIM.ttf", "RobotoCondensed-Bold.ttf", "Cunia_Bold.ttf",
                        "Aisha Script.ttf", "digitaldismay.otf", "FailedAttempt.otf", "Minisystem.otf",
                        "SAIDDIER.otf", "Exo-ExtraBold.otf"});
                RecyclerView recyclerView = (RecyclerView) ((Dialog) dialogRef.element).findViewById(R.id.fontList);
                ((TextView) ((Dialog) dialogRef.element).findViewById(R.id.fontDialogTitle)).setText("Select Font");
                ((ImageView) ((Dialog) dialogRef.element).findViewById(R.id.btnCloseFont)).setOnClickListener(new DismissButtonListener(dialogRef, 0));
                FontAdapter adapter = new FontAdapter(activity, fonts);
                // Whatever the adapter forwards through ValueForwarder ends in fontCallback, which
                // casts it to Typeface.
                adapter.listener = new ValueForwarder(1, fontCallback);
                // 1 means vertical orientation; false means the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(adapter);
                ((Dialog) dialogRef.element).show();
                break;
            }
            // Forward scroll shows the repeated lastFontName and clears reverseScroll. It starts
            // the animation now, then again 50 ms later through ModeSwitchRunnable mode 0, which
            // first copies scrollDurationPerChar into activeScrollDuration.
            case 5: {
                ((TextView) activity.getBinding().ledText).setText(activity.lastFontName);
                ((TextView) activity.getBinding().btnPlayStop).setText("STOP");
                TextAnimationBinding binding = activity.getBinding();
                ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.led_stop));
                ((TextView) binding.btnPlayStop).setBackgroundTintList(tint);
                activity.reverseScroll = false;
                activity.isPlaying = true;
                activity.startScrollAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new ModeSwitchRunnable(activity, 0), 50L);
                break;
            }
            // Mirror of the forward case for reverse scrolling, using ModeSwitchRunnable mode 1.
            // Here ledText is set after the flags rather than before.
            case 6: {
                ((TextView) activity.getBinding().btnPlayStop).setText("STOP");
                TextAnimationBinding binding = activity.getBinding();
                ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.led_stop));
                ((TextView) binding.btnPlayStop).setBackgroundTintList(tint);
                activity.reverseScroll = true;
                activity.isPlaying = true;
                ((TextView) activity.getBinding().ledText).setText(activity.lastFontName);
                activity.startReverseScrollAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new ModeSwitchRunnable(activity, 1), 50L);
                break;
            }
            case 7: {
                // The boolean is the only difference between codes 7 and 8; the effect lies in the
                // activity's adjust.
                activity.adjust(true);
                break;
            }
            case 8: {
                activity.adjust(false);
                break;
            }
            case 9: {
                // Runs the activity's back-pressed callback directly, so this button behaves like
                // the back action that callback handles.
                activity.getBackPressedCallback().handleOnBackPressed();
                break;
            }
            default: {
                try {
                    activity.setRequestedOrientation(0);
                } catch (Exception e) {
                    // orientation change failures are ignored
                }
                break;
            }
        }
    }

}
