package app.rating;

/**
 * Stand-in for SimpleRatingBar's OnRatingChangeListener (com.willy.ratingbar, which no registry
 * serves), under the name of the app's copy.
 */
public interface RatingListener {
    void onRatingChanged(RatingView ratingView, float rating);
}
