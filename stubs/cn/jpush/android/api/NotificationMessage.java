// Stand-in for the JPush SDK (not served): a notification handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
}
