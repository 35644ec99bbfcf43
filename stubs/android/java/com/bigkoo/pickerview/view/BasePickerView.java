// Stand-in for Android-PickerView (com.bigkoo.pickerview): the picker panel, shown in a dialog or over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** Holds the app's top bar (if any) above the wheels. */
    protected final LinearLayout contentContainer;
    private final ViewGroup dialogContainerLayout;
    private FrameLayout overlay;
    private Dialog mDialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            View top = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(top);
            if (options.customListener != null) options.customListener.customLayout(top);
        }
        FrameLayout container = new FrameLayout(context);
        container.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialogContainerLayout = container;
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(options.cancelable);
            mDialog.setContentView(container);
            mDialog.setOnDismissListener(d -> showing = false);
        }
    }

    /** The wheels go below the top bar. */
    protected void addWheels(View wheels) {
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The panel appears and goes at once, without the slide-in and slide-out animations
     * Android-PickerView plays.
     */
    public void show() {
        if (showing) return;
        showing = true;
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.addView(dialogContainerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPickerOptions.cancelable) overlay.setOnClickListener(v -> dismiss());
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay.removeAllViews();
            overlay = null;
        }
    }
}
