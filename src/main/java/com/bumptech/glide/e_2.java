package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Not Glide: androidx.viewbinding.ViewBindings, which R8 moved here; e is findChildViewById. */
public final class e_2 {
    private e_2() {
    }

    public static <T extends View> T e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
