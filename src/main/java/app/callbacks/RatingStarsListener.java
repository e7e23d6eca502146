/*
 * Updates a rating dialog each time the star rating changes. The whole-star count picks the face
 * image, title, description, and the submit button's label and state, and the view's rating is
 * then set to the new value. Zero stars disables the button. One to three stars show the
 * low-rating texts and a feedback label. Four or five stars show the high-rating texts and a
 * submit label.
 */
package app.callbacks;

import com.cyrerex.flashlight_sos.R;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import app.rating.RatingListener;
import app.rating.RatingView;

public final class RatingStarsListener implements RatingListener {
    public final ImageView starImage;
    public final Context context;
    public final TextView titleText;
    public final TextView descText;
    public final Button button;

    public RatingStarsListener(ImageView imageView, Context context, TextView textView, TextView textView2, Button button) {
        this.starImage = imageView;
        this.context = context;
        this.titleText = textView;
        this.descText = textView2;
        this.button = button;
    }

    @Override
    public final void onRatingChanged(RatingView ratingView, float f) {
        Context context = this.context;
        // The float is truncated, so partial stars round down. 2.5 becomes 2 and takes the low
        // branch, and 0.5 becomes 0 and disables the button.
        int stars = (int) f;
        ImageView starImage = this.starImage;
        TextView titleText = this.titleText;
        TextView descText = this.descText;
        Button button = this.button;
        if (stars != 0) {
            String string;
            // One and two stars share the rate_low image. Three has its own image but the same low
            // title, text and feedback label.
            if (stars != 1 && stars != 2) {
                if (stars != 3) {
                    if (stars != 4) {
                        if (stars != 5) {
                            // A count above five, or an int below zero such as -1 from -1.5,
                            // changes no widgets; only the rating is applied before returning.
                            ratingView.setRating(f);
                            return;
                        }
                        // Five stars shows the four-star title and description.
                        starImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.rate_five));
                        descText.setVisibility(View.VISIBLE);
                        titleText.setText(context.getResources().getString(R.string.rate_high_title));
                        descText.setText(context.getResources().getString(R.string.rate_high_text));
                    } else {
                        starImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.rate_four));
                        descText.setVisibility(View.VISIBLE);
                        titleText.setText(context.getResources().getString(R.string.rate_high_title));
                        descText.setText(context.getResources().getString(R.string.rate_high_text));
                    }
                    string = context.getResources().getString(R.string.rate_submit);
                } else {
                    starImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.rate_three));
                    descText.setVisibility(View.VISIBLE);
                    titleText.setText(context.getResources().getString(R.string.rate_low_title));
                    descText.setText(context.getResources().getString(R.string.rate_low_text));
                    string = context.getResources().getString(R.string.rate_feedback);
                }
            } else {
                starImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.rate_low));
                titleText.setText(context.getResources().getString(R.string.rate_low_title));
                descText.setText(context.getResources().getString(R.string.rate_low_text));
                descText.setVisibility(View.VISIBLE);
                string = context.getResources().getString(R.string.rate_feedback);
            }
            // Every non-zero branch ends here, so the button is enabled again and gets the default
            // background back after being greyed out at zero stars.
            button.setText(string);
            button.setEnabled(true);
            AppUtilsKt.applyDefaultBackground(button);
        } else {
            // No stars selected: show the prompt and disable the submit button.
            starImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.rate_none));
            descText.setVisibility(View.GONE);
            // The title joins two strings with a newline, and the description is hidden, so only
            // this combined prompt shows.
            titleText.setText(context.getResources().getString(R.string.text_about_app) + "\n" + context.getResources().getString(R.string.txt_rating_des));
            button.setText(context.getResources().getString(R.string.rate_submit));
            button.setEnabled(false);
            button.setBackground(AppCompatResources.getDrawable(button.getContext(), R.drawable.btn_color_unselected));
        }
        // The new value is set on the rating view after the widgets change, on both the zero and
        // the non-zero path.
        ratingView.setRating(f);
    }
}
