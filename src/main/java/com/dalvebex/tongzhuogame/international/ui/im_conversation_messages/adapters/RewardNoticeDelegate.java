/*
 * Renders every CallMessage as a one-line notice. Its whole text, a fixed string resource, is a
 * themed link that opens the discussion group detail for the message's hand-up uid. The base
 * delegate gets a null listener, so this delegate reports nothing outward; the span itself handles
 * the tap. isForViewType checks only the class, so any CallMessage is taken.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CallMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;

import java.util.List;

public class RewardNoticeDelegate extends IMMessageDelegate {

    public RewardNoticeDelegate() {
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof CallMessage;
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
        final CallMessage message = (CallMessage) items.get(position);
        vh.mTvContent.setVisibility(View.VISIBLE);
        String content = vh.mTvContent.getContext().getResources().getString(R.string.view_post);
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        int color = vh.itemView.getContext().getResources().getColor(R.color.tz_theme);
        // The span covers 0 to sb.length(), so a tap anywhere on the text opens the group. The
        // final message is captured for the click.
        sb.setSpan(new ColorClickableSpan(color) {
            @Override
            public void onClick(View widget) {
                vh.mTvContent.getContext().startActivity(DiscussionGroupDetailActivity.discussion(message.getHandUpUid()));
            }
        }, 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes touches to the ClickableSpan, and the SPANNABLE buffer type
        // keeps the span on the stored text.
        vh.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        vh.mTvContent.setText(sb, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_notice_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage item) {
        return true;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View view) {
            super(view);
            // This binds mTvContent through RewardNoticeDelegate$VH_ViewBinding before any bind
            // call reads it.
            ButterKnife.bind(this, view);
        }
    }
}
