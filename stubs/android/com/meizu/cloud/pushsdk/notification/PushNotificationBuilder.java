// Stand-in for the Meizu push SDK, which has no served artifact: the icons of the notifications
// the SDK would build (the stand-in shows none).
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private int mLargIcon;
    private int mStatusbarIcon;

    public void setmLargIcon(int largeIcon) {
        this.mLargIcon = largeIcon;
    }

    public void setmStatusbarIcon(int statusbarIcon) {
        this.mStatusbarIcon = statusbarIcon;
    }
}
