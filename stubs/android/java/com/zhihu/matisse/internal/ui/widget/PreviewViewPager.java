// Stand-in for Matisse (image/video picker): the pager of its full-screen preview.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {
    public PreviewViewPager(Context context) { super(context); }

    public PreviewViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
