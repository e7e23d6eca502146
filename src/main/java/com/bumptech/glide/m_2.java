package com.bumptech.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager's options for decoding to a Bitmap under their R8 name: k is what
 * RequestManager.asBitmap() applies (its private DECODE_TYPE_BITMAP).
 */
public final class m_2 {
    public static final RequestOptions k = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    private m_2() {
    }
}
