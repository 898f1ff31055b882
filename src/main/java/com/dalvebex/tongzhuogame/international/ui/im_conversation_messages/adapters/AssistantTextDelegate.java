/*
 * Renders backend messages that carry no icon in the left-side text bubble, showing their content
 * as HTML. When a message has a non-empty link, a tap on the text opens that link and records a
 * click event. isForViewType picks the items, and onCreateViewHolder wraps the inflated layout in
 * TextDelegate.VH. onBindViewHolder then fills that holder and sets or clears its tap handler.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.statistics.TrackParams;

import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.AbstractBackendMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import java.util.List;

/**
 * Shows backend text messages as HTML; a tap opens the message's link when it has one.
 */
public class AssistantTextDelegate extends IMMessageDelegate {

    private final DeepLinkRouter linkRouter;
    private final StatisticRepo statisticRepo;

    AssistantTextDelegate(DeepLinkRouter linkRouter, StatisticRepo statisticRepo) {
        super(null);
        this.linkRouter = linkRouter;
        this.statisticRepo = statisticRepo;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Matches backend messages only when icon() is null, so backend messages with an icon are
        // not shown by this delegate.
        return items.get(position) instanceof AbstractBackendMessage
                && ((AbstractBackendMessage) items.get(position)).icon() == null;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        // The cast holds because onCreateViewHolder below always builds a TextDelegate.VH.
        TextDelegate.VH vh = (TextDelegate.VH) holder;
        final AbstractBackendMessage backendMessage = (AbstractBackendMessage) items.get(position);

        // The flag-taking Html.fromHtml overload exists from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            vh.mTvContent.setText(Html.fromHtml(backendMessage.content(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.mTvContent.setText(Html.fromHtml(backendMessage.content()));
        }

        if (!TextUtils.isEmpty(backendMessage.link())) {
            vh.mTvContent.setOnClickListener(view -> {
                linkRouter.routeUri(vh.itemView.getContext(), backendMessage.link());
                AppLike.getTrackManager().track("assistant_msg_click",
                        TrackParams.messageParams(backendMessage.statisticId(), "backend_text"));
            });
        } else {
            // Holders are recycled, so the listener must be cleared here. Otherwise a holder that
            // once showed a linked message would keep opening the old link.
            vh.mTvContent.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TextDelegate.VH(inflateItemView(parent));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_text_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

}
