/*
 * Acts on the submitted star rating. One to three whole stars open a feedback email, four or five
 * open the store listing, and any other value does neither. The dialog is dismissed in every case.
 * For example, 3.9 truncates to 3 and sends feedback, while 0 only closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyrerex.flashlight_sos.utils.ratingbar.ScaleRatingBar;

public final class RatingSubmitListener implements View.OnClickListener {
    public final ScaleRatingBar ratingBar;
    public final Context context;
    public final Dialog dialog;

    public RatingSubmitListener(ScaleRatingBar scaleRatingBar, Context context, Dialog dialog) {
        this.ratingBar = scaleRatingBar;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int rating = (int) this.ratingBar.getRating();
        if (1 <= rating && rating < 4) {
            AppUtilsKt.sendFeedbackEmail(this.context);
        } else {
            int currentRating = (int) this.ratingBar.getRating();
            if (4 <= currentRating && currentRating < 6) {
                AppUtilsKt.openStoreListing(this.context);
            }
        }
        this.dialog.dismiss();
    }
}
