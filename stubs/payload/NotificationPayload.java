package payload;

/** Stand-in for Firebase's RemoteMessage.Notification under the name the app uses, with the part it reads: body. */
public final class NotificationPayload {
    public String body;
}
