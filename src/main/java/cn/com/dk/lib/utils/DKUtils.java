/*
 * Formats byte counts with 1024-based units and two decimals in the US locale.
 */
package cn.com.dk.lib.utils;

import java.util.Locale;

public class DKUtils {

    // 字节数 -> 可读大小, 如 512B, 1.50KB, 2.00MB
    public static String getNetFileSizeDescription(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = size;
        int i = -1;
        // Stops at TB. For example, 1536 gives 1.50KB, and 1024^5 bytes stays 1024.00TB. Negative
        // sizes take the B branch.
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", v, units[i]);
    }
}
