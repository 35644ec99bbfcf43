// Stand-in for the Qiniu Android SDK: the string checks the app borrows from it.
package com.qiniu.android.utils;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isNullOrEmpty(String s) { return s == null || s.isEmpty(); }

    public static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }
}
