/*
 * Object for exposure to page JavaScript. Only its @JavascriptInterface methods can be called from
 * the page, and each takes two image strings.
 */
package com.qualavio.jkyb_onetoone.ui.activity.webVewconfig;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public class ImageClickInterface {
    private final Context context;

    public ImageClickInterface(Context context) {
        this.context = context;
    }

    //定义JavaScript点击事件
    @JavascriptInterface
    public void textClick(String downImage, String clickImage) {
        // Both strings must be non-empty. TextUtils counts null as empty.
        if (!TextUtils.isEmpty(downImage) && !TextUtils.isEmpty(clickImage)){

        }
    }
    //定义JavaScript点击事件
    @JavascriptInterface
    public void imageClick(String downImage, String clickImage) {

    }
}
