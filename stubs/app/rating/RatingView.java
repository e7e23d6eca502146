package app.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, which no registry serves),
 * under the name of the app's copy: a row of stars, filled up to the rating. A tap on a star sets
 * the rating to it (or clears it, when clearing is on and it is already set), and a changed rating
 * is told to the listener.
 */
public class RatingView extends LinearLayout {
    public int numStars = 5;
    public int minimumStars;
    public float currentRating;
    public float stepSize = 1;
    public float previousRating;
    public boolean indicator;
    public boolean scrollable;
    public boolean clickableStars = true;
    public boolean clearRatingEnabled;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private RatingListener listener;

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Reads the bar's attributes, in the order of its styleable (ResourceIds.ratingStarAttrs). */
    public void readAttributes(Context context, TypedArray attributes) {
        clearRatingEnabled = attributes.getBoolean(0, clearRatingEnabled);
        clickableStars = attributes.getBoolean(1, clickableStars);
        emptyDrawable = attributes.getDrawable(2);
        filledDrawable = attributes.getDrawable(3);
        indicator = attributes.getBoolean(4, indicator);
        minimumStars = attributes.getInt(5, minimumStars);
        numStars = attributes.getInt(6, numStars);
        scrollable = attributes.getBoolean(8, scrollable);
        stepSize = attributes.getFloat(12, stepSize);
        attributes.recycle();
    }

    public void initStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final float starRating = i + 1;
            ImageView star = new ImageView(getContext());
            star.setOnClickListener(view -> {
                if (clickableStars && !indicator) {
                    setRating(clearRatingEnabled && starRating == currentRating ? minimumStars : starRating);
                }
            });
            addView(star);
        }
        showRating();
    }

    public void verifyParams() {
        if (numStars <= 0) {
            numStars = 5;
        }
        if (stepSize <= 0) {
            stepSize = 1;
        }
        minimumStars = Math.max(0, Math.min(minimumStars, numStars));
    }

    public float getRating() {
        return currentRating;
    }

    /** Sets the rating, kept within the minimum and the number of stars; an unchanged rating does nothing. */
    public void setRating(float rating) {
        float value = Math.max(minimumStars, Math.min(rating, numStars));
        if (value == currentRating) {
            return;
        }
        previousRating = currentRating;
        currentRating = value;
        showRating();
        if (listener != null) {
            listener.onRatingChanged(this, value);
        }
    }

    public void setOnRatingChangeListener(RatingListener listener) {
        this.listener = listener;
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean filled = i < currentRating;
            Drawable drawable = filled ? filledDrawable : emptyDrawable;
            ImageView star = (ImageView) getChildAt(i);
            if (drawable != null) {
                star.setImageDrawable(drawable);
            } else {
                star.setImageResource(filled ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            }
        }
    }
}
