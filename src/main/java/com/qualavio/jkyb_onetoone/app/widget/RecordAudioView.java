/*
 * A press-and-hold recording button driven by onTouchEvent and IRecordAudioListener. On down,
 * onRecordPrepare can veto recording; otherwise the listener gives a path and an AAC MPEG-4
 * recorder starts. Each crossing of the top edge calls onSlideTop or onFingerPress. Lifting calls
 * onRecordStop, or onRecordCancel if above the edge or cancelled.
 */
package com.qualavio.jkyb_onetoone.app.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按住录音的按钮：按下开始录音，松手结束，上滑出控件后松手取消
 */
public class RecordAudioView extends AppCompatImageView {
    private IRecordAudioListener listener;
    private MediaRecorder recorder;
    private String path;
    private boolean recording;
    private boolean slidOut;

    public interface IRecordAudioListener {
        boolean onRecordPrepare();

        /** 返回录音文件的保存路径 */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener.onRecordPrepare()) startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves and lifts are ignored unless a recording actually started, for example
                // after onRecordPrepare returned false.
                if (!recording) return true;
                // Only the top edge counts; sliding left, right or below the view keeps the
                // recording.
                boolean out = event.getY() < 0;
                if (out != slidOut) {
                    slidOut = out;
                    if (out) listener.onSlideTop();
                    else listener.onFingerPress();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) return true;
                if (slidOut || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecorder();
                    listener.onRecordCancel();
                } else {
                    invokeStop();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        path = listener.onRecordStart();
        slidOut = false;
        recording = true;
        listener.onFingerPress();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any failure while setting up or starting is reported to the listener as a cancel,
            // not as a stop.
            stopRecorder();
            listener.onRecordCancel();
        }
    }

    /** 结束录音（松手或到达最长时间） */
    public void invokeStop() {
        // The recording guard means a stop at a time limit and the later finger lift cannot both
        // report onRecordStop.
        if (!recording) return;
        stopRecorder();
        listener.onRecordStop();
    }

    private void stopRecorder() {
        // Cleared first, so touch events after a stop or cancel are ignored until the next down.
        recording = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // 录音时间太短时 stop 会抛出
            }
            // release runs even when stop threw, so the recorder is freed in both cases.
            recorder.release();
            recorder = null;
        }
    }
}
