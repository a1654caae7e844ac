/*
 * Process-wide singleton that forwards to EventBus.getDefault(), so every caller shares one bus
 * and its registrations.
 */
package cn.com.dk.lib.even;

import de.greenrobot.event.EventBus;

/**
 * 事件总线管理, 包装默认的 EventBus.
 */
public class EventBusManager {

    private static final EventBusManager sInstance = new EventBusManager();
    private final EventBus mBus = EventBus.getDefault();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return sInstance;
    }

    // 已注册的订阅者不重复注册
    public void register(Object subscriber) {
        // EventBus throws when the same subscriber is registered twice, so this check makes
        // repeated calls harmless.
        if (!mBus.isRegistered(subscriber)) {
            mBus.register(subscriber);
        }
    }

    /**
     * A sticky registration also delivers the latest sticky event of each subscribed type at once.
     */
    public void registerSticky(Object subscriber) {
        if (!mBus.isRegistered(subscriber)) {
            mBus.registerSticky(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mBus.unregister(subscriber);
    }

    public void post(Object event) {
        mBus.post(event);
    }

    public void postSticky(Object event) {
        // The bus keeps this event as the latest of its type, for later sticky registrations.
        mBus.postSticky(event);
    }
}
