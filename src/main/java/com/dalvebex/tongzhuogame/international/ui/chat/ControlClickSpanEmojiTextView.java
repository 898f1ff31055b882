/*
 * Emoji text view that swallows the finger-up of any touch held longer than 500 ms while the text
 * holds a ClickableSpan, so a long press does not open a link. This filtering applies only while
 * long-press links are disabled. All other events reach the normal TextView handling.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.emoji.widget.EmojiAppCompatTextView;

public class ControlClickSpanEmojiTextView extends EmojiAppCompatTextView {

    private boolean mLinkIsResponseLongClick = false;// 链接是否响应长按click事件
    /**
     * Wall-clock time of the last ACTION_DOWN seen while filtering applies. It starts at 0, so an
     * ACTION_UP with no recorded down gives a huge duration and is consumed.
     */
    private long mLastTouchDownTime;

    public boolean getmLinkIsResponseLongClick() {
        return mLinkIsResponseLongClick;
    }

    public void setmLinkIsResponseLongClick(boolean mLinkIsResponseLongClick) {
        this.mLinkIsResponseLongClick = mLinkIsResponseLongClick;
    }

    public ControlClickSpanEmojiTextView(Context context) {
        super(context);
    }

    public ControlClickSpanEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlClickSpanEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = this.getText();
        if (text == null) {
            return super.onTouchEvent(event);
        }
        if (!mLinkIsResponseLongClick && text instanceof Spannable) {
            int length = text.length();
            Spannable spanText = (Spannable) text;
            // Spans are searched over the whole text. If there are none, the event goes straight
            // to the superclass and no time is recorded.
            ClickableSpan[] spans = spanText.getSpans(0, length, ClickableSpan.class);
            if (spans == null || spans.length == 0) {
                return super.onTouchEvent(event);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mLastTouchDownTime = System.currentTimeMillis();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // a release after a long press does not trigger the link
                long duration = System.currentTimeMillis() - mLastTouchDownTime;
                // Example: a down at 1000 ms and an up at 1600 ms give 600 > 500, so true is
                // returned and super never sees this up. An up at 1400 ms gives 400, and exactly
                // 500 also falls through to super.
                if (duration > 500) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
