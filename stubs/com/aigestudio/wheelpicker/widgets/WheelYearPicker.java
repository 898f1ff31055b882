// Stand-in for WheelPicker (com.aigestudio.wheelpicker.widgets.WheelYearPicker): the year wheel of a
// WheelDatePicker, here a platform NumberPicker.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelYearPicker extends NumberPicker {

    public WheelYearPicker(Context context) {
        super(context);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }
}
