// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three option wheels; returnData reports their positions.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final LinearLayout wheelRow;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheelRow = new LinearLayout(context);
        addWheels(wheelRow);
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheelRow.removeAllViews();
        String[] labels = {mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3};
        int[] selected = {mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3};
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) continue;
            String[] shown = new String[lists[i].size()];
            for (int j = 0; j < shown.length; j++) {
                // Shows each item's toString(); Android-PickerView shows getPickerViewText() for
                // items that implement IPickerViewData.
                shown[j] = lists[i].get(j) + (labels[i] == null ? "" : labels[i]);
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(0);
            wheel.setMaxValue(shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setValue(Math.max(0, Math.min(selected[i], shown.length - 1)));
            wheel.setWrapSelectorWheel(false);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), wheelRow);
    }

    private int position(int i) {
        return wheels[i] == null ? 0 : wheels[i].getValue();
    }
}
