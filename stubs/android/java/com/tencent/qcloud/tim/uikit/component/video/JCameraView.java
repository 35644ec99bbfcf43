// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the photo/video capture view. A device stand-in: a long press on the capture button "records" the video file a setting or a test names (when a camera exists); with no camera it reports the error on resume.
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.component.video.listener.ErrorListener;
import com.tencent.qcloud.tim.uikit.component.video.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    /** The file the "camera" records; null reads the system property jkyb.camera.video. */
    public static String video;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener, rightClickListener;
    private int features, mediaQuality;
    private boolean front;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tuikit_camera_view, this);
        findViewById(R.id.image_switch).setOnClickListener(v -> front = !front);
        findViewById(R.id.camera_capture).setOnLongClickListener(v -> {
            record();
            return true;
        });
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

    /** Hands the named video, its first frame and duration (ms) to the listener; nothing without a camera or a file. */
    private void record() {
        String path = video != null ? video : System.getProperty("jkyb.camera.video", "");
        if (Camera.getNumberOfCameras() == 0 || path.isEmpty() || cameraListener == null) return;
        Bitmap frame = null;
        long duration = 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            frame = r.getFrameAtTime(0);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) duration = Long.parseLong(d);
        } catch (RuntimeException e) {
            // not a readable video: a plain frame and no duration
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
        if (frame == null) frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        cameraListener.recordSuccess(path, frame, duration);
    }

    public void onPause() {
    }
}
