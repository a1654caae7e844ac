/*
 * Static date helpers built on SimpleDateFormat in the default locale. Each call makes its own
 * formatter, so no instance is shared between threads.
 */
package cn.com.dk.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    // 按格式解析日期, 失败返回 0
    public static long getDataMillis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            // A 0 return cannot be told apart from a date that parses to the epoch.
            // DateFormat.parse also accepts trailing text after a valid prefix.
            return 0;
        }
    }

    // 毫秒 -> HH:mm:ss
    public static String ms2HHmmss(long ms) {
        long s = ms / 1000;
        // 3725000 ms gives 01:02:05; hours are not capped at 24.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    // 毫秒 -> mm:ss
    public static String ms2mmss(long ms) {
        long s = ms / 1000;
        // Minutes are not capped: 3725000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
