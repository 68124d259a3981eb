// Stand-in for the OneSignal SDK's NotificationExtenderService.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

public abstract class NotificationExtenderService extends Service {
    static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static int lastNotificationId;

    private OSNotificationReceivedResult currentNotification;

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    /**
     * True when the service shows the notification itself (through displayNotification).
     */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    boolean processNotification(Context context, OSNotificationReceivedResult notification) {
        attachBaseContext(context);
        currentNotification = notification;
        return onNotificationProcessing(notification);
    }

    /**
     * Posts the notification being processed, changed by the settings' extender.
     */
    protected void displayNotification(OverrideSettings overrideSettings) {
        // Returns nothing, unlike the SDK, whose displayNotification gives back a result holding
        // the posted notification's id; ids here just count up from 1 within the process.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(currentNotification.payload.title)
                .setContentText(currentNotification.payload.body)
                .setAutoCancel(true)
                .extend(overrideSettings.extender);
        synchronized (NotificationExtenderService.class) {
            manager.notify(++lastNotificationId, builder.build());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
