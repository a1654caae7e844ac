/*
 * Holds listeners weakly, in registration order. A listener with no other strong reference can be
 * collected and then silently drops out.
 */
package cn.com.dk.lib.utils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 多监听者管理, 以弱引用持有监听者.
 */
public class AbleMultiListener<T> {

    private final Set<WeakReference<T>> mListeners = new LinkedHashSet<>();

    /**
     * Duplicates are matched by identity, not equals, and null is ignored.
     */
    public synchronized void registerListener(T listener) {
        if (listener == null || find(listener) != null) {
            return;
        }
        mListeners.add(new WeakReference<>(listener));
    }

    public synchronized void unregisterListener(T listener) {
        WeakReference<T> ref = find(listener);
        if (ref != null) {
            mListeners.remove(ref);
        }
    }

    // 返回副本, 遍历时可注册/注销; 已回收的监听者被清除
    public synchronized Set<WeakReference<T>> getListener() {
        Iterator<WeakReference<T>> it = mListeners.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        // Only the references are copied. A listener can still be collected afterwards, so callers
        // check get() for null.
        return new LinkedHashSet<>(mListeners);
    }

    private WeakReference<T> find(T listener) {
        for (WeakReference<T> ref : mListeners) {
            // Identity comparison; a cleared reference never matches a non-null listener.
            if (ref.get() == listener) {
                return ref;
            }
        }
        return null;
    }
}
