package i;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * R8's outlines of the API 26 notification-channel calls that NotificationWorker makes. What they
 * held beyond these calls is lost: g and i do nothing here, and r names the channel by its id, at
 * the default importance.
 */
public final class t_2 {
    private t_2() {
    }

    public static void g() {
    }

    /** new NotificationChannel(id, name, importance) */
    public static NotificationChannel r(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void i(NotificationChannel channel) {
    }
}
