// Stand-in for Matisse (image/video picker): hands back the files a setting or a test names, after the picker's own rules.
package com.zhihu.matisse;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Matisse {
    static final String EXTRA_PATHS = "matisse_paths";
    /** The files the "user" picks; null reads the system property matisse.files (comma separated). */
    public static List<String> files;

    private Matisse() {}

    public static SelectionCreator from(Fragment fragment) {
        return new SelectionCreator(fragment);
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        return paths == null ? new ArrayList<>() : paths;
    }

    static List<String> offered() {
        if (files != null) return files;
        String s = System.getProperty("matisse.files", "");
        return s.isEmpty() ? new ArrayList<>() : Arrays.asList(s.split(","));
    }
}
