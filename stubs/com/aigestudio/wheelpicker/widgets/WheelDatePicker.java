// Stand-in for WheelPicker (com.aigestudio.wheelpicker.widgets.WheelDatePicker): year, month and day
// wheels (platform NumberPickers) each followed by a label; it reports every change of the date. The
// curved and atmospheric looks of the library are not drawn.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelYearPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final TextView textViewYear, textViewMonth, textViewDay;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        yearPicker = new WheelYearPicker(context);
        yearPicker.setMinValue(1000);
        yearPicker.setMaxValue(3000);
        yearPicker.setValue(now.get(Calendar.YEAR));
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        textViewYear = label(context, "年");
        textViewMonth = label(context, "月");
        textViewDay = label(context, "日");
        addView(yearPicker);
        addView(textViewYear);
        addView(monthPicker);
        addView(textViewMonth);
        addView(dayPicker);
        addView(textViewDay);
        updateDays();
        dayPicker.setValue(now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (picker != dayPicker) updateDays();
            if (listener != null) listener.onDateSelected(this, getCurrentDate());
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
        return c.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public WheelYearPicker getWheelYearPicker() {
        return yearPicker;
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public void setCyclic(boolean cyclic) {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    /** NumberPicker draws all items in one colour, the selected-item colour; this one is not used. */
    public void setItemTextColor(int color) {
    }

    public void setItemTextSize(int size) {
        yearPicker.setTextSize(size);
        monthPicker.setTextSize(size);
        dayPicker.setTextSize(size);
        for (TextView label : new TextView[]{textViewYear, textViewMonth, textViewDay}) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.6f);
        }
    }

    /**
     * Both flags are dropped, so calling either changes nothing on screen, whereas the library's
     * wheels curve or fade their items when these are set.
     */
    public void setCurved(boolean curved) {
    }

    public void setAtmospheric(boolean atmospheric) {
    }

    public void setYearStart(int start) {
        yearPicker.setMinValue(start);
        updateDays();
    }

    public void setYearEnd(int end) {
        yearPicker.setMaxValue(end);
        updateDays();
    }

    public void setSelectedYear(int year) {
        yearPicker.setValue(year);
        updateDays();
    }

    public void setSelectedMonth(int month) {
        monthPicker.setValue(month);
        updateDays();
    }

    public void setSelectedDay(int day) {
        dayPicker.setValue(day);
    }

    public int getCurrentYear() {
        return yearPicker.getValue();
    }

    public int getCurrentMonth() {
        return monthPicker.getValue();
    }

    public int getCurrentDay() {
        return dayPicker.getValue();
    }
}
