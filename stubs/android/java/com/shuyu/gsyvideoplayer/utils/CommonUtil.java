// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): screen size and unit helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
