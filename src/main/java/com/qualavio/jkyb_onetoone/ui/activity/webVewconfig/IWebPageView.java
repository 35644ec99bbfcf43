/*
 * Callbacks a page host implements so web view helpers can drive its progress bar, web view
 * visibility, full-screen video view and image click hookup.
 */
package com.qualavio.jkyb_onetoone.ui.activity.webVewconfig;

import android.view.View;

public interface IWebPageView {

    void startProgress();
    void hindProgressBar();
    void showWebView();
    void hindWebView();
    void progressChanged(int newProgress);
    void fullViewAddView(View view);
    void showVideoFullView();
    void hindVideoFullView();
    void addImageClickListener();

}
