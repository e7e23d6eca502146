package notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.Builder under an invented name. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
