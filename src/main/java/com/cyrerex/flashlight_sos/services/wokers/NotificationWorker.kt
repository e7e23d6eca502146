/*
 * On each run, this worker makes sure a notification channel exists on API 26 and later, then
 * picks a random entry from ItemsHolder.items to use as the title and text. Tapping the
 * notification or its "Try it" action opens NewSplashScreen. The notification is posted only when
 * POST_NOTIFICATIONS is granted.
 */
package com.cyrerex.flashlight_sos.services.wokers

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyrerex.flashlight_sos.R
import com.cyrerex.flashlight_sos.activitise.NewSplashScreen

import java.util.Random

import notification.ItemsHolder

class NotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {

        val c = applicationContext

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id also serves as its user-visible name.
            val chn = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            val mns = c.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mns.createNotificationChannel(chn)
        }
        // The current epoch millis are cut down to an Int, so the request code changes on most
        // runs, and FLAG_UPDATE_CURRENT only merges a PendingIntent whose request code matches.
        val requestCode = java.util.Calendar.getInstance().timeInMillis.toInt()

        // nextInt(size) throws if ItemsHolder.items is empty, which makes the worker fail.
        val word = ItemsHolder.items[kotlin.random.Random.nextInt(ItemsHolder.items.size)]
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(c, requestCode, Intent(c, NewSplashScreen::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            )

        val builder =
            NotificationCompat.Builder(
                c.applicationContext, channelId)
                .apply {
                setContentTitle(word.title)
                setContentText(word.text)
                setSmallIcon(R.drawable.logo_cutted)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setAutoCancel(true)
                addAction(R.drawable.sound, "Try it", pendingIntent)
                setContentIntent(pendingIntent)
            }


        val notification = builder.build()

        if (ContextCompat.checkSelfPermission(
                c.applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // nextInt(61) gives 0..60, so the id falls in 20..80. A repeated id replaces the
            // notification still showing under it.
            val id = Random().nextInt(61) + 20
            NotificationManagerCompat.from(c.applicationContext).notify(id, notification)
        }

        // Success is reported even when permission was missing and nothing was posted, so
        // WorkManager does not retry.
        return Result.success()
    }

    companion object {
        /**
         * Because this is a var, the channel and the builder both use whatever value it holds when
         * doWork runs.
         */
        var channelId = "channel_id"
    }
}
