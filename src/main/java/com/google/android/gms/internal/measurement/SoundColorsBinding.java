package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The app's view binding of the sound-colours disco screen (not Firebase's, whatever its package). */
public final class SoundColorsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View colorView;

    public SoundColorsBinding(ConstraintLayout root, ImageView backButton, View colorView) {
        this.root = root;
        this.backButton = backButton;
        this.colorView = colorView;
    }
}
