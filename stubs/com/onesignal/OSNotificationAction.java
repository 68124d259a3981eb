// Stand-in for the OneSignal SDK's OSNotificationAction.
package com.onesignal;

public class OSNotificationAction {
    // The tapped button's id, null for a tap on the notification itself.
    public String actionID;

    OSNotificationAction(String actionID) {
        this.actionID = actionID;
    }
}
