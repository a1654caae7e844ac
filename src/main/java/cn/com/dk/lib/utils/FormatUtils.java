package cn.com.dk.lib.utils;

import java.nio.charset.StandardCharsets;

public class FormatUtils {

    // 转为 UTF-8 编码后的字符串, 空串返回 null
    public static String string2utf8(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        return new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
