/*
 * Shows feed text parsed as HTML with mention tags, plus a "more" view that appears only when the
 * text would wrap past five lines. setText does the measuring, parsing and click wiring, so it
 * must run before taps do anything. A tap on the text body or on the "more" view goes to one
 * OnToggleClickListener. A tap on a clickable span inside the text is routed by
 * SpanClickMovementMethod to that span instead.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MentionTagHandler;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

    private TextView contentView, moreView;

    /**
     * Single receiver for taps on both the content and the "more" view; null means taps are
     * ignored.
     */
    OnToggleClickListener clickListener;

    public interface OnToggleClickListener {
        void onClick();
    }

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the two TextViews become children of this LinearLayout
     * before they are looked up by id.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_collapsible_textview, this, true);
        contentView = (TextView) findViewById(R.id.mContentTv);
        moreView = (TextView) findViewById(R.id.mMoreTv);
    }

    /**
     * Returns the displayed text after HTML parsing, so tags from the input string are gone and
     * only their visible characters remain.
     */
    public String getText() {
        return contentView.getText().toString();
    }

    /**
     * Shared by the content view and the "more" view, so the listener cannot tell which of them
     * was tapped.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void setOnClickCollapsibleTextView(OnToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Measures first, then parses and displays, then wires listeners; the listeners are reattached
     * on every call.
     */
    public void setText(String text) {
        TextPaint contentTextPaint = contentView.getPaint();
        // The wrap width is taken from the screen, not from this view's measured width, so it only
        // matches when the view spans the screen minus 40dp.
        int contentWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(40);
        // The line count comes from the string exactly as passed in, with no HTML parsing, using a
        // spacing multiplier of 1 and no extra spacing.
        StaticLayout layout = new StaticLayout(text, contentTextPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // the "more" view is only shown when the text takes more than five lines
        moreView.setVisibility(layout.getLineCount() > 5 ? VISIBLE : GONE);

        // The four-argument fromHtml with flags exists only from API 24; older releases use the
        // overload without flags.
        if (Build.VERSION.SDK_INT >= 24) {
            // HTML parsing collapses raw newlines, so each one becomes a br tag to keep line
            // breaks; custom tags are handed to MentionTagHandler.
            contentView.setText(Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT, null, new MentionTagHandler(getContext())));
        } else {
            contentView.setText(Html.fromHtml(text.replace("\n", "<br>"), null, new MentionTagHandler(getContext())));
        }

        // Clickable plus a click listener lets taps outside spans reach onClick, while the
        // movement method sends taps on spans to the spans.
        contentView.setClickable(true);
        contentView.setMovementMethod(SpanClickMovementMethod.getInstance());
        contentView.setOnClickListener(this);
        moreView.setOnClickListener(this);
    }

    /**
     * Link movement whose up, down, page up and page down key handlers report "not handled", so
     * those keys neither move between links nor scroll.
     */
    static class NoScrollLinkMovementMethod extends LinkMovementMethod {
        private static NoScrollLinkMovementMethod instance;

        /**
         * Lazily creates one shared instance on first call, with no locking.
         */
        public static NoScrollLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new NoScrollLinkMovementMethod();
            }
            return instance;
        }

        @Override
        protected boolean up(TextView widget, Spannable buffer) {
            return false;
        }

        @Override
        protected boolean down(TextView widget, Spannable buffer) {
            return false;
        }

        @Override
        protected boolean pageUp(TextView widget, Spannable buffer) {
            return false;
        }

        @Override
        protected boolean pageDown(TextView widget, Spannable buffer) {
            return false;
        }
    }

    public static class SpanClickMovementMethod extends BaseMovementMethod {
        private static SpanClickMovementMethod instance;

        /**
         * Creates one shared instance lazily, with the second null check made under the class lock
         * so that two threads cannot both create it.
         */
        public static SpanClickMovementMethod getInstance() {
            if (instance == null) {
                synchronized (SpanClickMovementMethod.class) {
                    if (instance == null) {
                        instance = new SpanClickMovementMethod();
                    }
                }
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, e.g. a touch at x=50 with 10px left padding and no scroll lands at x=40
                // in the layout.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-length range returns every span covering that single offset; ACTION_DOWN
                // runs this lookup too but never fires a span.
                ClickableSpan[] clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
                if (clickableSpans.length != 0 && action == MotionEvent.ACTION_UP) {
                    // the view's own click for this tap is already queued; drop it so only the span acts
                    widget.cancelPendingInputEvents();
                    clickableSpans[0].onClick(widget);
                }
            }
            return true;
        }
    }
}
