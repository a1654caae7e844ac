/*
 * Turns literal backslash-u escapes in text back into characters.
 */
package cn.com.dk.utils;

/**
 * 字符串工具.
 */
public class StringUtil {

    // 把文本中的 unicode 转义(反斜杠 u 加四位十六进制, 如用户输入的表情)还原为字符, null 返回 ""
    public static String getStrFromUniCode(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 1 < str.length() && str.charAt(i + 1) == 'u' && isHex(str, i + 2)) {
                // Each escape gives one UTF-16 unit, so a character outside the BMP needs two
                // escapes in a row.
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int from) {
        // Fewer than four characters left means there is no escape.
        if (from + 4 > s.length()) {
            return false;
        }
        for (int i = from; i < from + 4; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
