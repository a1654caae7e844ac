// Stand-in for the JPush SDK (not served): a notification handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;

    public NotificationMessage(String title, String content) {
        notificationTitle = title;
        notificationContent = content;
    }
}
