// Stand-in for LoadSir (com.kingja.loadsir): a registered view in its container; shows the view or one of the state pages.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, Callback.OnReloadListener listener, LoadSir.Builder builder) {
        Context context = target.getContext();
        successView = target;
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) parent.removeViewAt(index);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (lp != null) parent.addView(loadLayout, index, lp);
            else parent.addView(loadLayout, index);
        }
        // each registered view gets its own pages: fresh instances of the configured callbacks
        for (Callback prototype : builder.callbacks) {
            try {
                // Each registration builds a new instance through the no-argument constructor,
                // where the library deep-copies the configured callback through serialization.
                // State set on the configured instance is not carried over here.
                Callback cb = prototype.getClass().getDeclaredConstructor().newInstance();
                cb.setCallback(context, listener);
                callbacks.put(cb.getClass(), cb);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("LoadSir callback needs a no-argument constructor: " + prototype.getClass(), e);
            }
        }
        if (builder.defaultCallback != null) showCallback(builder.defaultCallback);
    }

    private Callback callback(Class<? extends Callback> c) {
        Callback cb = callbacks.get(c);
        if (cb == null) throw new IllegalArgumentException("LoadSir: " + c.getName() + " is not added (addCallback)");
        return cb;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public void showSuccess() {
        onMain(() -> show(null));
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (callback == SuccessCallback.class) {
            showSuccess();
            return;
        }
        callback(callback);
        onMain(() -> show(callback));
    }

    private void show(Class<? extends Callback> target) {
        if (current != null) {
            if (current == target) return;
            Callback old = callbacks.get(current);
            loadLayout.removeView(old.getRootView());
            old.onDetach();
        }
        current = target;
        if (target == null) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback cb = callbacks.get(target);
        View page = cb.getRootView();
        successView.setVisibility(cb.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        loadLayout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cb.onAttach(loadLayout.getContext(), page);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback cb = callback(callback);
        onMain(() -> transport.order(loadLayout.getContext(), cb.getRootView()));
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
