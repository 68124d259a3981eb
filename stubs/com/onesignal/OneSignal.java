// Stand-in for the OneSignal push SDK. With no push service here, receiveNotification and
// openNotification deliver a push and a tap the way the SDK would.
package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.json.JSONObject;

public class OneSignal {
    private static Context appContext;
    private static NotificationOpenedHandler notificationOpenedHandler;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler handler;

        Builder(Context context) {
            this.context = context;
        }

        // The display, Play-services prompt and subscription options only matter to the real service.
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder disableGmsMissingPrompt(boolean disable) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            appContext = context.getApplicationContext();
            notificationOpenedHandler = handler;
        }
    }

    /**
     * A push arrives: the app's service of action com.onesignal.NotificationExtender processes it.
     */
    public static void receiveNotification(String title, String body, JSONObject additionalData) {
        Intent intent = new Intent("com.onesignal.NotificationExtender").setPackage(appContext.getPackageName());
        for (ResolveInfo info : appContext.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                NotificationExtenderService service = (NotificationExtenderService)
                        Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                service.processNotification(appContext, new OSNotificationReceivedResult(
                        new OSNotificationPayload(title, body, additionalData)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The user taps a notification (actionId null) or one of its buttons.
     */
    public static void openNotification(JSONObject additionalData, String actionId) {
        notificationOpenedHandler.notificationOpened(new OSNotificationOpenResult(
                new OSNotification(new OSNotificationPayload(null, null, additionalData)),
                new OSNotificationAction(actionId)));
    }
}
