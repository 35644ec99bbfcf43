// Stand-in for LoadSir (com.kingja.loadsir): a state page (loading/empty/error) shown over a registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    /** Layout of the page; 0 to build it in {@link #onBuildView}. */
    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    /** True when the registered view stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Return true to consume a tap on the page instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public void setCallback(Context context, OnReloadListener listener) {
        this.context = context;
        this.onReloadListener = listener;
    }

    public View getRootView() {
        if (rootView == null) {
            int layout = onCreateView();
            rootView = layout != 0 ? LayoutInflater.from(context).inflate(layout, null) : onBuildView(context);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) onReloadListener.onReload(v);
            });
        }
        return rootView;
    }
}
