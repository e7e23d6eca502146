/*
 * A rating bar view that sets its default star settings, then reads styled attributes, builds its
 * stars and applies the starting rating. Each instance also gets a random identifier and a
 * Handler.
 */
package com.cyrerex.flashlight_sos.utils.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import app.callbacks.ResourceIds;

import java.util.UUID;

import app.rating.RatingListener;
import app.rating.RatingView;

public class ScaleRatingBar extends RatingView {
    public ScaleRatingBar ( Context context, AttributeSet attrs ) {
        super ( context, attrs, 0 );
        // These defaults are set before the attribute block runs, so they stay in place if that
        // block throws early.
        numStars = 20;
        minimumStars = 0;
        currentRating = -1;
        stepSize = 1;
        previousRating = 0;
        indicator = false;
        scrollable = true;
        clickableStars = true;
        clearRatingEnabled = true;
        try {
            TypedArray ta = context.obtainStyledAttributes ( attrs, ResourceIds.ratingStarAttrs );
            // The rating is read before readAttributes but applied last, once initStars has built
            // the stars it sets.
            float rating = ta.getFloat ( 7, 0 );
            readAttributes ( context, ta );
            initStars ();
            verifyParams ();
            setRating ( rating );
        } catch ( Exception e) {
            Log.d ( "SimpleRatingBar", "BaseRatingBar: " );
        } catch ( Error e){
            Log.d ( "SimpleRatingBar", "BaseRatinsgBar: " );
        }
        // These are assigned after the try block, so they are set even when reading attributes
        // failed.
        uuid = UUID.randomUUID().toString();
        handler = new Handler();
    }

    public final String uuid;
    public RatingListener ratingListener;
    public Handler handler;


}
