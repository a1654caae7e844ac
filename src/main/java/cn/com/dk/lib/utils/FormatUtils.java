/*
 * Encodes to UTF-8 and decodes back, so a well-formed string comes back equal. A null argument
 * throws NullPointerException.
 */
package cn.com.dk.lib.utils;

import java.nio.charset.StandardCharsets;

public class FormatUtils {

    // 转为 UTF-8 编码后的字符串
    public static String string2utf8(String s) {
        return new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
