// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a title bar with a left icon, a title and a right icon.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

public class TitleBarLayout extends LinearLayout {
    private final ImageView left, right;
    private final TextView title;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tuikit_title_bar, this);
        left = findViewById(R.id.page_title_left_icon);
        right = findViewById(R.id.page_title_right_icon);
        title = findViewById(R.id.page_title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getMiddleTitle() {
        return title;
    }

    public void setLeftIcon(int resId) {
        left.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        right.setImageResource(resId);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
