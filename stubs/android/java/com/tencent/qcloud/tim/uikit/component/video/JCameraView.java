// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the photo/video capture view. A device stand-in: there is no
// camera here, so it shows its tip and buttons, and on resume reports the missing camera through the ErrorListener.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.component.video.listener.ErrorListener;
import com.tencent.qcloud.tim.uikit.component.video.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener, rightClickListener;
    private int features, mediaQuality;
    private boolean front;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tuikit_camera_view, this);
        findViewById(R.id.image_switch).setOnClickListener(v -> front = !front);
        findViewById(R.id.camera_left_btn).setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        findViewById(R.id.camera_right_btn).setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
    }

    /** Photo, video or both. */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        ((TextView) findViewById(R.id.camera_tip)).setText(tip);
    }

    /** Bit rate of recordings. */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    public void onResume() {
        if (Camera.getNumberOfCameras() == 0 && errorListener != null) errorListener.onError();
    }

    public void onPause() {
    }
}
