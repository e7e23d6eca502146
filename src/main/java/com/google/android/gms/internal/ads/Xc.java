package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** The app's view binding of the call-permission-granted screen, under the name R8 gave it. */
public final class Xc {
    public final ConstraintLayout a;
    /** The native ad's placeholder. */
    public final ConstraintLayout b;
    public final TemplateView c;
    /** Continue. */
    public final AppCompatButton d;

    public Xc(ConstraintLayout root, ConstraintLayout nativeContainer, TemplateView templateView, AppCompatButton continueButton) {
        this.a = root;
        this.b = nativeContainer;
        this.c = templateView;
        this.d = continueButton;
    }
}
