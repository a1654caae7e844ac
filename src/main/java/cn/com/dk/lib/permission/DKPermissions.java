/*
 * Requests runtime permissions through an ActivityResultRegistry key registered per request, so no
 * override of onRequestPermissionsResult is needed. The no-callback overload collects the
 * manifest's dangerous permissions and passes them to the main overload. That overload asks only
 * for permissions not yet granted and reports one combined result.
 */
package cn.com.dk.lib.permission;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 运行时权限申请. 结果经 activity 的 ActivityResultRegistry 回调, 调用方无需重写 onRequestPermissionsResult.
 */
public class DKPermissions {

    public interface DKPermissionsCallback {
        /**
         * 一次申请只回调一次: granted 为全部授予; permission 为首个被拒绝的权限(全部授予时为第一个申请的权限).
         */
        void onFinish(String permission, boolean granted);
    }

    /**
     * Counter that makes each registry key unique, so overlapping requests never share a callback.
     */
    private static final AtomicInteger sSeq = new AtomicInteger();

    // 申请清单中声明且尚未授予的危险权限, 不关心结果
    public static void request(ComponentActivity activity) {
        PackageManager pm = activity.getPackageManager();
        String[] declared;
        try {
            declared = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // If the package is not found or the manifest requests no permissions, the call ends
        // without asking.
        if (declared == null) {
            return;
        }
        List<String> dangerous = new ArrayList<>();
        for (String p : declared) {
            try {
                PermissionInfo info = pm.getPermissionInfo(p, 0);
                // Only the base protection level counts. Normal and signature permissions are
                // skipped, and unknown names are ignored.
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(p);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (!dangerous.isEmpty()) {
            request(activity, null, dangerous.toArray(new String[0]));
        }
    }

    /**
     * A non-null callback needs at least one permission, because permissions[0] is reported when
     * everything is already granted.
     */
    public static void request(ComponentActivity activity, final DKPermissionsCallback callback,
                               final String... permissions) {
        final List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                // Everything is already granted, so the callback runs synchronously and no dialog
                // is shown.
                callback.onFinish(permissions[0], true);
            }
            return;
        }
        // One-slot list so the callback can reach the launcher, which exists only after register
        // returns.
        final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
        // Registered without a lifecycle owner, so it must be unregistered by hand. The callback
        // does that first on every result.
        holder.add(activity.getActivityResultRegistry().register("DKPermissions#" + sSeq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder.get(0).unregister();
                        String refused = null;
                        // The refused permission is the first one, in request order, not mapped to
                        // true. An empty result map marks the first denied permission as refused.
                        for (String p : denied) {
                            if (!Boolean.TRUE.equals(result.get(p))) {
                                refused = p;
                                break;
                            }
                        }
                        if (callback != null) {
                            // Example: asking for CAMERA and RECORD_AUDIO with CAMERA already
                            // granted launches only RECORD_AUDIO. A refusal gives (RECORD_AUDIO,
                            // false); approval gives (CAMERA, true).
                            callback.onFinish(refused != null ? refused : permissions[0], refused == null);
                        }
                    }
                }));
        holder.get(0).launch(denied.toArray(new String[0]));
    }
}
