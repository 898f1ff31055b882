// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a bottom dialog with a
// title bar (cancel button, title, submit button) over the platform's spinner DatePicker. The buttons
// carry the app's ids btnCancel and btnSubmit when the app defines them.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog dialog;
    private final LinearLayout root;

    public TimePickerView(TimePickerBuilder options) {
        Context context = options.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor != 0 ? options.bgColor : 0xFFFFFFFF);

        FrameLayout bar = new FrameLayout(context);
        if (options.titleBgColor != 0) bar.setBackgroundColor(options.titleBgColor);
        Button cancel = button(context, "btnCancel", options.cancelText != null ? options.cancelText : "Cancel", options.cancelColor);
        Button submit = button(context, "btnSubmit", options.submitText != null ? options.submitText : "OK", options.submitColor);
        TextView title = new TextView(context);
        title.setText(options.titleText);
        if (options.titleColor != 0) title.setTextColor(options.titleColor);
        bar.addView(cancel, new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        bar.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        bar.addView(submit, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        DatePicker picker = new DatePicker(context, null, android.R.attr.datePickerStyle, android.R.style.Widget_DeviceDefault_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.addView(picker, new LinearLayout.LayoutParams(-1, -2));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            // The View passed here is the submit button; the library passes the view given to
            // show(View), or null after show().
            if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), v);
            dialog.dismiss();
        });
    }

    private static Button button(Context context, String idName, String text, int color) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        button.setId(id != 0 ? id : View.generateViewId());
        button.setText(text);
        if (color != 0) button.setTextColor(color);
        return button;
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        dialog.show();
    }
}
