// Stand-in for Matisse (image/video picker): media types, known by file extension.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Matches by file extension only, unlike Matisse, which also checks a content URI's MIME type.
 */
public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp"),
    MP4("mp4"), THREEGPP("3gp"), MKV("mkv"), WEBM("webm"), AVI("avi"), MOV("mov");

    private final String[] extensions;

    MimeType(String... extensions) { this.extensions = extensions; }

    public static Set<MimeType> ofImage() { return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP); }

    public static Set<MimeType> ofVideo() { return EnumSet.of(MP4, THREEGPP, MKV, WEBM, AVI, MOV); }

    public static Set<MimeType> ofAll() { return EnumSet.allOf(MimeType.class); }

    boolean matches(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        for (String e : extensions) if (p.endsWith("." + e)) return true;
        return false;
    }
}
