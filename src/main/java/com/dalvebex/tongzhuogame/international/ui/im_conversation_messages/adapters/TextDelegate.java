/*
 * Renders custom text chat messages, turning substrings that match a configured pattern into
 * tappable colored links. The adapter selects this delegate via `isForViewType`, builds a `VH` in
 * `onCreateViewHolder`, and fills it in `onBindViewHolder`. One fixed sender-and-text combination
 * takes a separate branch: the whole text opens the admin account screen, and its tail is tinted.
 * Every other message is scanned with the pattern. Each match becomes a span that reports the
 * matched text to the `TextListener`.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextDelegate extends IMMessageDelegate {
    /**
     * Supplied by the creator; every match of this pattern in the message text becomes a link.
     */
    private final Pattern pattern;
    /**
     * The color passed to each link span.
     */
    private final int linkColor;

    TextDelegate(TextListener textListener, Pattern pattern, int linkColor) {
        super(textListener);
        this.pattern = pattern;
        this.linkColor = linkColor;
    }


    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // The item must be a `CustomMessage`, and `acceptsMessage` must also approve it.
        return items.get(position) instanceof CustomMessage &&
                acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);

        VH vh = (VH) holder;
        CustomMessage chatMessage = (CustomMessage) items.get(position);

        // Auto reply of the admin assistant account: tapping it opens the admin account screen
        if (chatMessage.from().equals("7306184893") &&
                chatMessage.content().equals(vh.mTvContent.getContext().getString(R.string.admin_assistant_auto_reply))) {
            // The click listener sits on the whole text view, not on a span, so a tap anywhere on
            // the message opens the admin screen.
            vh.mTvContent.setOnClickListener(v -> {
                vh.mTvContent.getContext().startActivity(new Intent(vh.mTvContent.getContext(), AdminAccountActivity.class));
            });
            SpannableString string = new SpannableString(chatMessage.content());
            // The span covers the last five characters; for a 20-character text it spans indices
            // 15 to 20.
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF001800")), chatMessage.content().length() - 5, chatMessage.content().length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.mTvContent.setText(string);
        } else {

            // Holders are recycled, so a listener left by an earlier admin-reply bind must be
            // removed here.
            vh.mTvContent.setOnClickListener(null);
            Matcher matcher = pattern.matcher(chatMessage.content());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(chatMessage.content());

            // All matches are collected first and then located in the text in a separate pass.
            List<String> links = new ArrayList<>();
            while (matcher.find()) {
                links.add(matcher.group());
            }

            int lastEnd = 0;
            for (final String link : links) {
                // The search starts at the end of the previous link, so repeated identical links
                // map to successive occurrences. In "a.com and a.com", the first "a.com" lands at
                // 0–5 and the second at 10–15.
                int beginIndex = chatMessage.content().indexOf(link, lastEnd);
                // If the text is not found, the link is skipped and `lastEnd` is left unchanged.
                if (beginIndex < 0) {
                    continue;
                }
                int endIndex = beginIndex + link.length();
                lastEnd = endIndex;

                // A span must not extend past the builder's text.
                if (endIndex > spannableStringBuilder.length()) {
                    continue;
                }
                // Each span captures its own matched string and hands exactly that text to
                // `onLinkClick`.
                spannableStringBuilder.setSpan(new ColorClickableSpan(linkColor) {
                    @Override
                    public void onClick(View widget) {
                        ((TextListener) listener).onLinkClick(link);
                    }
                }, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // `TextView` delivers taps to clickable spans only when it has a `LinkMovementMethod`.
            vh.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // `SPANNABLE` keeps the text in a form that retains the link spans.
            vh.mTvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        }
    }

    public interface TextListener extends MessageActionListener {
        void onLinkClick(String link);
    }

    /**
     * The `mTvContent` field is set and cleared by the generated `TextDelegate$VH_ViewBinding`.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
