/*
 * Serializes one object per key into its own file, in an ACache folder under the cache or files
 * directory. Instances are shared per folder path through a static map, so callers on the same
 * folder lock on the same object.
 */
package cn.com.dk.lib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象文件缓存: 每个 key 一个文件.
 * get(ctx) 在应用缓存目录下(系统清理缓存时会丢失), get(ctx, true) 在应用文件目录下, 作为不随缓存清理丢失的备份.
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    private static final Map<String, ACache> sCaches = new HashMap<>();
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context ctx) {
        return get(ctx, false);
    }

    public static synchronized ACache get(Context ctx, boolean keep) {
        // For example, keep=true maps to filesDir/ACache, and every get for that folder returns
        // the same instance.
        File dir = new File(keep ? ctx.getFilesDir() : ctx.getCacheDir(), DIR_NAME);
        ACache cache = sCaches.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            sCaches.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public synchronized void put(String key, Serializable value) {
        // Creates the folder lazily. A write error is printed and not reported to the caller.
        mDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(mDir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null means no file, a failed read, or a stored null.
     */
    public synchronized Object getAsObject(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // False when the file did not exist or could not be deleted.
        return new File(mDir, key).delete();
    }
}
