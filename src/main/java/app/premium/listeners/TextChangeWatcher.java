/*
 * Only onTextChanged in mode 0 has an effect. Each edit stores the raw text, saves it under
 * "last_font_text", builds the repeated marquee string in lastFontName and shows it in ledText.
 * The private helpers, afterTextChanged and beforeTextChanged do no work in any mode.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import databinding.TextAnimationBinding;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.AppUtilsKt;

/**
 * A shared watcher whose mode decides what target must be: mode 0 needs a TextAnimationActivity, and
 * a mismatched target fails with ClassCastException at the cast. The other modes were the watchers
 * that TextInputLayout and SearchView install for themselves, and do nothing here.
 */
public final class TextChangeWatcher implements TextWatcher {
	
	/**
	 * Read by onTextChanged; any value other than 0 makes the watcher inert.
	 */
	public final int mode;
	
    /**
     * Typed as KeyEvent.Callback so one field can hold either an activity or a view; only mode 0
     * casts it.
     */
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
		// Both listed modes break and the default returns, so nothing happens after a change in
		// any mode.
		switch (mode) {
			case 0: {
				break;
			}
			case 1: {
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
				// String.valueOf copies the CharSequence into a String, which is what the text is
				// later restored from.
				activity.lastFontText = String.valueOf(sequence);
				// Saved on every change, not only when editing ends.
				AppUtilsKt.saveStringPref(activity, "last_font_text", activity.lastFontText);
				// the text is repeated so that it fills the scrolling line
				activity.lastFontName = sequence + "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      " + sequence
						+ "                      " + sequence + "                      ";
				// For input "SOS", lastFontName holds "SOS" fifteen times, each followed by the
				// same gap of spaces. Only this repeated form goes to ledText; lastFontText keeps
				// the single copy that the stop button restores.
				TextAnimationBinding binding = activity.getBinding();
				String lastFontName = activity.lastFontName;
				((TextView) binding.ledText).setText(lastFontName);
				break;
			}
			case 1: {
				break;
			}
			default: {
				break;
			}
		}
	}

}
