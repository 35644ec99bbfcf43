// Stand-in for Matisse (image/video picker): collects the picker options; forResult hands the chosen files to the fragment.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Fragment fragment;
    private Set<MimeType> types = MimeType.ofAll();
    private int maxSelectable = 1;
    private final List<Filter> filters = new ArrayList<>();

    SelectionCreator(Fragment fragment) { this.fragment = fragment; }

    public SelectionCreator choose(Set<MimeType> types) { this.types = types; return this; }
    /**
     * These setters, except maxSelectable and addFilter, are ignored in this stub, whereas Matisse
     * uses them to set up its picker screen.
     */
    public SelectionCreator theme(int themeId) { return this; }
    public SelectionCreator countable(boolean countable) { return this; }
    public SelectionCreator capture(boolean enable) { return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }
    public SelectionCreator maxSelectable(int max) { this.maxSelectable = max; return this; }
    public SelectionCreator restrictOrientation(int orientation) { return this; }
    public SelectionCreator showSingleMediaType(boolean single) { return this; }
    public SelectionCreator imageEngine(GlideEngine engine) { return this; }
    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }

    /** Picks the offered files of the chosen types that pass every filter, up to maxSelectable. */
    public void forResult(int requestCode) {
        ArrayList<String> picked = new ArrayList<>();
        for (String path : Matisse.offered()) {
            if (picked.size() >= maxSelectable) break;
            boolean ok = false;
            for (MimeType t : types) ok |= t.matches(path);
            for (Filter f : filters) ok &= f.accepts(new File(path));
            if (ok) picked.add(path);
        }
        Intent data = new Intent().putStringArrayListExtra(Matisse.EXTRA_PATHS, picked);
        int result = picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        // Unlike Matisse, no picker screen opens; the result is posted straight to the fragment's
        // onActivityResult on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, result, data));
    }
}
