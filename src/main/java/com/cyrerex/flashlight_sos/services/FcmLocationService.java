/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. When a message has no
 * parsed notification but its data bundle is flagged as one, onMessageReceived builds a
 * notification object from that bundle. Any message that then has a notification gets the
 * "messages" channel ensured. A notification is then built with the message's from value as title
 * and its body as text. It is posted under a fixed id only if the notification permission is held.
 * Pure data messages post nothing, and onNewToken only null-checks the token.
 */
package com.cyrerex.flashlight_sos.services;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.NotificationParams;

import com.google.firebase.messaging.RemoteMessage;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyrerex.flashlight_sos.R;
import com.google.firebase.messaging.FirebaseMessagingService;

public final class FcmLocationService extends FirebaseMessagingService {
   /** From SDK 26 a notification is shown only on a channel: the messages are posted on this one. */
   private static final String CHANNEL_ID = "messages";

   @Override
   public final void onMessageReceived(RemoteMessage remoteMessage) {
      // The from value is read straight from the raw message bundle and is reused below as the
      // notification title.
      Log.d("TAG", "From: " + remoteMessage.bundle.getString("from"));

      // Only messages whose notification field is still unset are parsed here; one that already
      // carries a notification goes straight to the posting block.
      if (remoteMessage.notification == null) {
         Bundle dataReference = remoteMessage.bundle;

         // When the bundle is not flagged as a notification, the field stays null and the posting
         // block below is skipped, so nothing is shown for that message.
         if (NotificationParams.isNotification(dataReference)) {
            NotificationParams parser = new NotificationParams(dataReference);
            RemoteMessage.Notification payload = new RemoteMessage.Notification();

            parser.getString("gcm.n.title");
            String titleLocKey = parser.getLocalizationResourceForKey("gcm.n.title");
            Object[] resources = parser.getLocalizationArgsForKey("gcm.n.title");
            if (resources != null) {
               String[] strArray = new String[resources.length];
               for (int i = 0; i < resources.length; ++i) {
                  strArray[i] = String.valueOf(resources[i]);
               }
            }


            // The body is the value stored on the payload, and it becomes the notification text
            // below; a missing gcm.n.body leaves it null.
            payload.body = parser.getString("gcm.n.body");
            String bodyLocKey = parser.getLocalizationResourceForKey("gcm.n.body");
            Object[] bodyArgs = parser.getLocalizationArgsForKey("gcm.n.body");
            if (bodyArgs != null) {
               String[] bodyStrings = new String[bodyArgs.length];
               for (int i = 0; i < bodyArgs.length; ++i) {
                  bodyStrings[i] = String.valueOf(bodyArgs[i]);
               }
            }

            String icon = parser.getString("gcm.n.icon");
            String sound2 = parser.getString("gcm.n.sound2");
            if (TextUtils.isEmpty(sound2)) {
               parser.getString("gcm.n.sound");
            }

            parser.getString("gcm.n.tag");
            parser.getString("gcm.n.color");
            parser.getString("gcm.n.click_action");
            parser.getString("gcm.n.android_channel_id");
            String link = parser.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
               link = parser.getString("gcm.n.link");
            }

            if (!TextUtils.isEmpty(link)) {
               Uri.parse(link);
            }

            parser.getString("gcm.n.image");
            parser.getString("gcm.n.ticker");
            parser.getInteger("gcm.n.notification_priority");
            parser.getInteger("gcm.n.visibility");
            parser.getInteger("gcm.n.notification_count");
            parser.getBoolean("gcm.n.sticky");
            parser.getBoolean("gcm.n.local_only");
            parser.getBoolean("gcm.n.default_sound");
            parser.getBoolean("gcm.n.default_vibrate_timings");
            parser.getBoolean("gcm.n.default_light_settings");
            parser.logMissing();
            parser.clear();
            parser.release();
            // Attaching the payload is what lets a data-style message with notification keys reach
            // the posting block.
            remoteMessage.notification = payload;

         }
      }

      // Check if message contains a notification payload.
      if (remoteMessage.notification != null) {
         String body = remoteMessage.notification.body;
         Log.d("TAG", "Message Notification Body: " + body);
         // Re-creating a channel with an existing id only refreshes its name, so doing this for
         // every message is harmless; the name comes from the channel_messages string resource.
         NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
           CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.channel_messages)).build());

         NotificationCompat.Builder notificationBuilder =
           new NotificationCompat.Builder(this, CHANNEL_ID);
         notificationBuilder.setContentTitle(remoteMessage.bundle.getString("from"));
         notificationBuilder.setContentText(body);
         notificationBuilder.setSmallIcon(R.drawable.ic_audio_message);

        Notification autoCancel = notificationBuilder.build();

         Intrinsics.checkNotNullExpressionValue(autoCancel,
           "Builder(this)\n          \u2026\n                .build()");

         Context applicationContext = getApplicationContext();

         NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(applicationContext);
         // ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
         // held; otherwise the method returns after building the notification and nothing is
         // shown.
         if (ContextCompat.checkSelfPermission(this,
           "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
         }
         // Every post uses the same id, so a new message replaces the previous notification
         // instead of adding another one.
         notificationHelper.notify(10254, autoCancel);

      }

   }

   @Override
   public final void onNewToken(String token) {
      // Nothing else is done with the token here.
      Intrinsics.checkNotNullParameter(token, "token");
   }

}
