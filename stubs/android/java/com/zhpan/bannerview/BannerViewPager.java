// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of banner pages that turns every few seconds while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL = 3000;
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private boolean playing;
    private int indicatorGap, indicatorRadius; // no indicator is drawn

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicatorRadius = radius;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        // In this stub the listener is stored on the adapter, so setAdapter must be called first;
        // the library keeps the listener on the banner itself.
        adapter.pageClickListener = listener;
        return this;
    }

    public void create(List<T> list) {
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        startLoop();
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            playing = true;
            handler.postDelayed(turn, INTERVAL);
        }
    }

    public void stopLoop() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    private void turnPage() {
        if (!playing) return;
        // After the last page this wraps to the first with a smooth scroll back over every page,
        // while the library keeps looping forward.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
        handler.postDelayed(turn, INTERVAL);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) startLoop();
        else if (event == Lifecycle.Event.ON_PAUSE) stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
