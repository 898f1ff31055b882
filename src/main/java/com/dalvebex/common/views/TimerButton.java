package com.dalvebex.common.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import rx.functions.Action1;

/**
 * A button that counts down: while running it is disabled and shows the seconds left through the
 * formatter (a String.format pattern); at the end it is enabled again, shows the end text (or its
 * text from before) and runs the end action.
 */
public class TimerButton extends AppCompatButton {

    private String timerFormatter = "%d";
    private String timeEndStr;
    private Action1<TimerButton> timeEndAction;
    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimerFormatter(String timerFormatter) {
        this.timerFormatter = timerFormatter;
    }

    public void setTimeEndStr(String timeEndStr) {
        this.timeEndStr = timeEndStr;
    }

    public void setTimeEndAction(Action1<TimerButton> timeEndAction) {
        this.timeEndAction = timeEndAction;
    }

    public void startTimer(int seconds) {
        cancelTimer();
        final CharSequence textBefore = getText();
        setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format(timerFormatter, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(timeEndStr != null ? timeEndStr : textBefore);
                if (timeEndAction != null) {
                    timeEndAction.call(TimerButton.this);
                }
            }
        }.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
