/*
 * Every start command posts an ongoing low-importance notification, promotes the service to the
 * foreground and rebuilds the overlay. The one border view is kept in borderView, so showBorder
 * and onDestroy can remove it before a new one is added or the service ends. foregroundStarted is
 * static: it lets other code see whether startForeground has run, and onDestroy clears it.
 */
package com.cyrerex.flashlight_sos.services;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import java.io.File;

/**
 * The edge lighting: a foreground service that draws a RainbowBorderViewTwo around the screen in an overlay
 * window, its colours turning at the saved speed. START_SERVICE and UPDATE_ANIMATION_TEMPLETE both draw the border
 * anew from the saved look (radii, width, speed, colours and the applied picture); stopping the service removes it.
 */
public final class EdgeLightService extends Service {
    /** The picture applied in the preview, stamped around the border in place of the default one. */
    public static final String STAMP_FILE = "edge_stamp.png";
    /**
     * True from the first onStartCommand until onDestroy.
     */
    public static boolean foregroundStarted;
    /**
     * The view currently added to the window manager, or null when none is shown.
     */
    private RainbowBorderViewTwo borderView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel must exist before its notification is posted on API 26 and later; creating
        // it on every start reuses the same id.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "edge_light", NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.edge_channel)).build());
        Notification notification = new NotificationCompat.Builder(this, "edge_light")
                .setSmallIcon(R.drawable.ic_tab_edge)
                .setContentTitle(getString(R.string.edge_running))
                .setOngoing(true)
                .build();
        // From API 34 a foreground service must state its type, here special use.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(1, notification);
        }
        foregroundStarted = true;
        showBorder();
        // After the system kills the service it recreates it with a null intent; onStartCommand
        // does not read the intent, so the border is drawn the same way.
        return START_STICKY;
    }

    private void showBorder() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The old border is removed before the permission check, so repeated starts never stack
        // overlays. If permission was revoked, the service stays in the foreground with no border.
        removeBorder(windowManager);
        if (!Settings.canDrawOverlays(this)) {
            return;
        }
        final RainbowBorderViewTwo view = new RainbowBorderViewTwo(this, null);
        // Colours are stored comma-separated: "a,b,c" gives three gradient entries, and an empty
        // string keeps the view's own gradient.
        String colors = AppUtilsKt.getStringPref(this, "EDGE_MODEL_COLORS");
        if (colors.length() > 0) {
            view.setGradiant(colors.split(","));
        }
        // The stamp lives in the app's internal files directory; when it is absent, the view keeps
        // its default picture.
        File stamp = new File(getFilesDir(), STAMP_FILE);
        if (stamp.exists()) {
            view.bitmap = BitmapFactory.decodeFile(stamp.getPath());
        }
        // A speed of zero or below keeps the view's own animationDuration.
        int speed = AppUtilsKt.getIntPref(this, "EDGE_MODEL_SPEED");
        if (speed > 0) {
            view.animationDuration = speed;
        }
        // Runs 0 to 360 linearly, so the sweep speed is constant. With speed 3000 it covers 0 to
        // 360 every 3000 ms and repeats without end.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(view.animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the new angle and invalidates the view so it redraws with the turned
        // colours.
        animator.addUpdateListener(update -> {
            view.rotation = (Float) update.getAnimatedValue();
            view.invalidate();
        });
        view.animator = animator;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Full-screen, not focusable and not touchable, so keys and touches reach the apps below;
        // TRANSLUCENT lets everything but the drawn border show through.
        windowManager.addView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT));
        animator.start();
        // Kept so the next showBorder or onDestroy can remove this view.
        borderView = view;
    }

    /**
     * Does nothing when no border is shown.
     */
    private void removeBorder(WindowManager windowManager) {
        if (borderView != null) {
            windowManager.removeView(borderView);
            borderView = null;
        }
    }

    @Override
    public void onDestroy() {
        removeBorder((WindowManager) getSystemService(WINDOW_SERVICE));
        foregroundStarted = false;
        super.onDestroy();
    }
}
