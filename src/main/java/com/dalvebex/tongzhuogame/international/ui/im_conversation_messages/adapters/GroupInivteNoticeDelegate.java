/*
 * Renders a group invite notice for any EaseUserMessage row by showing its extra text with linked
 * nicknames. The inviting user's nickname and each member nickname found in that text become
 * clickable spans in the theme color, and each span opens that user's profile. onBindViewHolder
 * builds a SpannableStringBuilder over the extra string and adds the spans. It then installs
 * LinkMovementMethod so taps reach the spans.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.EaseUserMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

public class GroupInivteNoticeDelegate extends IMMessageDelegate {

    public GroupInivteNoticeDelegate() {
        // No action listener is passed to the base delegate.
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Only the message type is checked here, so acceptsMessage plays no part in choosing this
        // delegate.
        return items.get(position) instanceof EaseUserMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        final VH holderBase = (VH) holder;
        final EaseUserMessage notice = (EaseUserMessage) items.get(position);

        holderBase.mTvContent.setVisibility(View.VISIBLE);
        // The color is resolved once per bind and shared by the inviter span and every member
        // span.
        final int linkColor = holderBase.mTvContent.getContext().getResources().getColor(R.color.tz_theme);
        String str = notice.getExtra();
        SpannableStringBuilder spannBuilder = new SpannableStringBuilder(str);

        if (notice.getUser() != null && !TextUtils.isEmpty(notice.getUser().getNickname())) {
            // Only the first occurrence of the inviter's nickname is linked.
            int index1 = str.indexOf(notice.getUser().getNickname());
            if (index1 >= 0) {
                // This keeps the span end within the text so setSpan is never given a range past
                // its length.
                if ((index1 + notice.getUser().getNickname().length()) <= spannBuilder.length()) {
                    spannBuilder.setSpan(new ColorClickableSpan(linkColor) {
                        @Override
                        public void onClick(View widget) {
                            // The uid is read from notice when the tap happens, not when the row
                            // is bound.
                            holderBase.mTvContent.getContext().startActivity(
                                    ProfileActivity.newInstance(notice.getUser().getUid(), "group", "group"));
                        }
                    }, index1, (index1 + notice.getUser().getNickname().length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        if (notice.getMembers() != null && notice.getMembers().size() > 0) {
            // each member name is searched after the end of the previous match
            int findIndex = 0;
            for (final EaseUser user : notice.getMembers()) {

                // For example, take str "Ann invited Bob and Ann" with members [Bob, Ann]. Bob is
                // found at 12 and findIndex becomes 15. Ann is then searched from 15 and found at
                // 20, so the earlier "Ann" at 0 is skipped.
                int index1 = str.indexOf(user.getNickname(), findIndex);

                // A missing name gets no span and leaves findIndex unchanged, so later members
                // still search from the same point.
                if (index1 < 0) {
                    continue;
                }
                findIndex = index1 + user.getNickname().length();

                if (findIndex > spannBuilder.length()) {
                    continue;
                }
                spannBuilder.setSpan(new ColorClickableSpan(linkColor) {
                    @Override
                    public void onClick(View widget) {
                        holderBase.mTvContent.getContext().startActivity(
                                ProfileActivity.newInstance(user.getUid(), "group", "group"));
                    }
                }, index1, index1 + user.getNickname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Without this movement method the TextView would not dispatch clicks to the
        // ColorClickableSpans.
        holderBase.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans on the text that is set.
        holderBase.mTvContent.setText(spannBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_notice_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        // This delegate accepts every message.
        return true;
    }

    static class VH extends IMMessageDelegate.BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View view) {
            super(view);
            // This fills mTvContent from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
