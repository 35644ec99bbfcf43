/*
 * The player owns one ImageView, created in the constructor and registered as its thumbnail view.
 * loadCoverImage fills it through Glide, showing res while loading and on failure.
 */
package com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的列表播放器：封面取视频地址的首帧，加载前显示占位图
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private final ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    public void loadCoverImage(String url, int res) {
        // The application context keeps the Glide request independent of any activity lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(mCoverImage);
    }
}
