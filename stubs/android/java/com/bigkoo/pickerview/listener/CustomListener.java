// Stand-in for Android-PickerView (com.bigkoo.pickerview): sets up the app's own top bar of a picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
