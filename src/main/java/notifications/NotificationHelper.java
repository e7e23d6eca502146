package notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core's NotificationManagerCompat under an invented name: it holds the real one. */
public final class NotificationHelper {
    private final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
