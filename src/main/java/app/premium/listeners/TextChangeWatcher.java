package app.premium.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import com.google.android.gms.internal.ads.w8;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.AppUtilsKt;

/**
 * A shared watcher whose mode decides what target must be: mode 0 needs a TextAnimationActivity, 1
 * a TextInputLayout, and any other value a SearchView. A mismatched target fails with
 * ClassCastException at the cast.
 */
public final class TextChangeWatcher implements TextWatcher {
	
	public final int mode;
	
    public final KeyEvent.Callback target;

    public TextChangeWatcher(KeyEvent.Callback target, int mode) {
		this.mode = mode;
        this.target = target;
    }
	
	private final void handleTextUpdate(int index, int count1, int count2, CharSequence charSeq) {
	}

	private final void handleTextChange(int index, int count1, int count2, CharSequence charSeq) {
	}

	private final void handleEditable(Editable editable) {
	}

	private final void handleTextEdit(int p1, int p2, int p3, CharSequence charSeq) {

	}

	private final void handleAfterText(Editable editable) {

	}

	private final void handleTextInput(int index, int count1, int count2, CharSequence charSeq) {
	}

	@Override public final void afterTextChanged(Editable editable) {
		switch (mode) {
			case 0: {
				break;
			}
			case 1: {
				// Mode 1 acts after the edit. Mode 0 acts in onTextChanged instead.
				TextInputLayout layout = (TextInputLayout) target;
				layout.u(!layout.S0, false);
				if (layout.k) {
					layout.n(editable);
				}
				if (layout.L_3) {
					layout.v(editable);
				}
				break;
			}
			default: {
				return;
			}
		}
	}

	@Override public final void beforeTextChanged(CharSequence sequence, int counter1, int counter2, int counter3) {
		int currentMode = this.mode;
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int counter1, int counter2, int counter3) {
		switch (mode) {
			case 0: {
				TextAnimationActivity activity = (TextAnimationActivity) target;
				// The raw text is kept and saved under "last_font_text" before the repeated form
				// is built.
				activity.lastFontText = String.valueOf(sequence);
				AppUtilsKt.saveStringPref(activity, "last_font_text", activity.lastFontText);
				// the text is repeated so that it fills the scrolling line
				activity.lastFontName = sequence + "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      ";
				// lastFontName holds 15 copies of the text, each followed by the same run of
				// spaces. For "SOS" it begins "SOS", spaces, "SOS", and empty text leaves only
				// spaces.
				w8 binding = activity.getBinding();
				String lastFontName = activity.lastFontName;
				((TextView) binding.r).setText(lastFontName);
				break;
			}
			case 1: {
				break;
			}
			default: {
				SearchView view = (SearchView) target;
				// r0 is assigned from I's text, and that same value is the one tested for
				// emptiness.
				boolean empty = TextUtils.isEmpty(view.r0 = view.I.getText());
				view.x(!empty);
				boolean q0 = view.q0;
				// 8 is View.GONE and 0 is View.VISIBLE. P is shown and N hidden only when q0 is
				// true, j0 is false and the text is empty. Otherwise P is hidden and N is left
				// unchanged.
				int visibility = 8;
				if (q0 && !view.j0 && empty) {
					view.N.setVisibility(8);
					visibility = 0;
				}
				view.P.setVisibility(visibility);
				view.t();
				view.w();
				sequence.toString();
				break;
			}
		}
	}

}
