/*
 * Renders system notice rows for ShareMessage items as one text view whose look depends on which
 * known localized string the notice matches. Each bind first resets visibility, text, icon and
 * padding, then tests in order: call-failure phrases by substring, the blacklist tip by exact
 * match, the group-verify tag by substring, and the warning text by exact match. The first match
 * wins, so a notice that fits two rules gets only the earlier treatment. Three of the branches
 * turn part of the text into a clickable span that calls back into the listener.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareMessage;

import java.util.List;

public class NoticeDelegate extends IMMessageDelegate {

    private final NoticeListener listener;

    public NoticeDelegate(NoticeListener listener) {
        // The base delegate is given null, and only this class holds the listener, which the span
        // clicks use.
        super(null);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> messages, int position) {
        return messages.get(position) instanceof ShareMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> messages, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(messages, position, holder);
        VH vh = (VH) holder;
        ShareMessage message = (ShareMessage) messages.get(position);
        // Resetting on every bind matters because holders are reused; without it, a row that last
        // showed a call-failure icon would keep that icon.
        vh.mTvContent.setVisibility(View.VISIBLE);
        String notice = message.notice();
        vh.mTvContent.setText(notice);
        vh.mTvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        vh.mTvContent.setCompoundDrawablePadding(0);

        if (notice.contains(vh.mTvContent.getResources().getString(R.string.im_call_cancel2))
                || notice.contains(vh.mTvContent.getResources().getString(R.string.im_call_is_busy2))
                || notice.contains(vh.mTvContent.getResources().getString(R.string.im_been_rejected2))) {
            // The padding of 8 is in pixels, since setCompoundDrawablePadding takes raw pixels.
            int icon = R.drawable.icon_im_call_fail_notice;
            vh.mTvContent.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            vh.mTvContent.setCompoundDrawablePadding(8);
        } else if (notice.equals(vh.mTvContent.getResources().getString(R.string.add_to_black_list_tips))) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(notice);
            // Links the final 19 characters; for a 50-character tip the span runs from 31 to 50,
            // so the string must be at least 19 long.
            int start = notice.length() - 19;
            int end = notice.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onAddToBlackListClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(vh.mTvContent.getContext().getResources().getColor(R.color.tz_theme));
                    ds.setUnderlineText(true);
                }
            };
            // Exclusive-inclusive flags would let text appended at the end join the link; here the
            // span already reaches the end.
            ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.mTvContent.setText(ssb);
            // A LinkMovementMethod is needed for taps to reach the ClickableSpan.
            vh.mTvContent.setMovementMethod(new LinkMovementMethod());
        } else if (notice.contains(vh.mTvContent.getResources().getString(R.string.im_group_verify_open_notice_tag))) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(notice);
            int start = 0;
            // Here the link covers everything except the last seven characters; for a 40-character
            // notice that is characters 0 to 33.
            int end = notice.length() - 7;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onGroupVerifyClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(vh.mTvContent.getContext().getResources().getColor(R.color.tz_theme));
                    // Unlike the other two links, this one is colored but not underlined.
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.mTvContent.setText(ssb);
            vh.mTvContent.setMovementMethod(new LinkMovementMethod());
        } else if (notice.equals(vh.mTvContent.getResources().getString(R.string.im_shumei_waring))) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(notice);
            // Only the last two characters are clickable, underlined in the theme color.
            int start = notice.length() - 2;
            int end = notice.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onShumeiWarningClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(vh.mTvContent.getContext().getResources().getColor(R.color.tz_theme));
                    ds.setUnderlineText(true);
                }
            };
            ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.mTvContent.setText(ssb);
            vh.mTvContent.setMovementMethod(new LinkMovementMethod());
        } else {
            // Plain notices show no icon and no padding; these were already cleared above.
            vh.mTvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            vh.mTvContent.setCompoundDrawablePadding(0);
        }
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_notice_message;
    }

    /**
     * ButterKnife.bind in the constructor creates the generated binding that fills mTvContent.
     */
    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Each callback matches one clickable branch: group verify, the blacklist tip and the warning
     * text.
     */
    interface NoticeListener extends MessageActionListener {

        void onGroupVerifyClick();

        void onAddToBlackListClick();

        void onShumeiWarningClick();
    }
}
