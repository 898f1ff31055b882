/*
 * Bottom-sheet dialog with a wheel date picker limited to years between 100 and 13 years before
 * the current one. initView clamps the preset year, month and day, shows them on the wheels and
 * seeds selectedTime. Each wheel change replaces selectedTime, and a wheel date after the current
 * moment is replaced by now. Confirm passes selectedTime to the parent fragment, which must
 * implement TimeChosenListener, then dismisses the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;

import java.util.Date;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * 时间选择Dialog
 */

public class ChooseTimeDialog extends BottomDialogFragment implements WheelDatePicker.OnDateSelectedListener {

    private static final float DIM_AMOUNT = 0.4f;

    /**
     * Offsets from the current year: with current year Y, the year wheel spans Y-100 through Y-13.
     */
    private static final int MAX_AGE = 100;
    private static final int MIN_AGE = 13;

    @BindView(R.id.mDatePicker)
    WheelDatePicker mDatePicker;

    private ZonedDateTime selectedTime;
    /**
     * Package-visible preset date read by initView. Month is 1-based, as ZonedDateTime.of expects;
     * zero month or day becomes 1 and the year is clamped into range.
     */
    int selectedYear, selectedMonth, selectedDay;

    private TimeChosenListener timeChosenListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_time;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // Month and day wheels wrap around, but the year wheel does not, so scrolling cannot jump
        // between the oldest and newest year.
        mDatePicker.setCyclic(true);
        mDatePicker.getWheelYearPicker().setCyclic(false);
        int gray1 = Color.parseColor("#232329");
        mDatePicker.setSelectedItemTextColor(gray1);
        mDatePicker.setItemTextSize(DensityUtils.dp2px(24));
        mDatePicker.setItemTextColor(Color.parseColor("#999999"));
        mDatePicker.setCurved(true);
        mDatePicker.setAtmospheric(true);

        mDatePicker.getTextViewYear().setTextColor(gray1);
        mDatePicker.getTextViewMonth().setTextColor(gray1);
        mDatePicker.getTextViewDay().setTextColor(gray1);

        ZonedDateTime now = ZonedDateTime.now();

        // Year range runs from now.getYear() minus 100 to now.getYear() minus 13.
        mDatePicker.setYearStart(now.getYear() - MAX_AGE);
        mDatePicker.setYearEnd(now.getYear() - MIN_AGE);

        // Clamp the preset year into the wheel range; an unset year of 0 becomes the current year
        // minus 100.
        if (selectedYear < now.getYear() - MAX_AGE) {
            selectedYear = now.getYear() - MAX_AGE;
        }
        if (selectedYear > now.getYear() - MIN_AGE) {
            selectedYear = now.getYear() - MIN_AGE;
        }
        // Only a lower bound is enforced for month and day, so the preset day must be valid for
        // its month, or ZonedDateTime.of below throws DateTimeException.
        if (selectedMonth < 1) {
            selectedMonth = 1;
        }
        if (selectedDay < 1) {
            selectedDay = 1;
        }
        mDatePicker.setSelectedYear(selectedYear);
        mDatePicker.setSelectedMonth(selectedMonth);
        mDatePicker.setSelectedDay(selectedDay);

        mDatePicker.setOnDateSelectedListener(this);

        // Seeds the result, so confirming without touching the wheels returns the preset date at
        // local midnight.
        selectedTime = ZonedDateTime.of(selectedYear, selectedMonth, selectedDay, 0, 0, 0, 0, ZoneId.systemDefault());
    }

    @Override
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    @OnClick(R.id.mCancel)
    void cancelChooseTime() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mConfirm)

    public void confirmChooseTime() {
        // Delivers whatever initView or onDateSelected last stored in selectedTime.
        timeChosenListener.onTimeChosen(selectedTime);
        ChooseTimeDialog.this.dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement TimeChosenListener, or this cast throws
        // ClassCastException; if there is no parent fragment, the listener is null.
        timeChosenListener = (TimeChosenListener) getParentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog keeps no reference to a parent that may be destroyed.
        timeChosenListener = null;
    }

    /**
     * 时间选择回调
     */
    @Override
    public void onDateSelected(WheelDatePicker picker, Date data) {
        ZonedDateTime now = ZonedDateTime.now();
        // Reads the picker's current year, month and day at local midnight; the Date argument is
        // not used.
        ZonedDateTime current = ZonedDateTime.of(picker.getCurrentYear(), picker.getCurrentMonth(), picker.getCurrentDay(),
                0, 0, 0, 0, ZoneId.systemDefault());
        // When now.isBefore(current) holds, month and day are reset from now and now becomes the result
        // instead of the wheel date.
        if (now.isBefore(current)) {
            mDatePicker.setSelectedMonth(now.getMonthValue());
            mDatePicker.setSelectedDay(now.getDayOfMonth());
            // Stores now with its time of day, not midnight.
            selectedTime = now;
        } else {
            selectedTime = current;
        }
    }

    /**
     * Callback the parent fragment implements to receive the confirmed date.
     */
    public interface TimeChosenListener {
        void onTimeChosen(ZonedDateTime dateTime);
    }

    public static void show2(FragmentManager fm, Fragment target, int year, int month, int day) {

    }
}
