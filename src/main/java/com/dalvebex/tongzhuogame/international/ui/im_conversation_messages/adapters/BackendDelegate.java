/*
 * Renders backend-sent messages that carry an icon as a row with text and an image, and routes
 * taps to the message's deep link when it has one. isForViewType claims the row,
 * onCreateViewHolder inflates the layout named by getLayoutRes, and onBindViewHolder fills the
 * text, loads the image and sets or clears both click handlers. Taps on the image and on the text
 * route the same link but report different statistics.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.AbstractBackendMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;

import java.util.List;

/**
 * 后台信息
 */
public class BackendDelegate extends IMMessageDelegate {

    private final DeepLinkRouter deepLinkRouter;
    private final StatisticRepo statisticRepo;

    BackendDelegate(DeepLinkRouter deepLinkRouter, StatisticRepo statisticRepo) {
        // The base delegate gets a null host; clicks here go straight to the router and the
        // statistics repo.
        super(null);
        this.deepLinkRouter = deepLinkRouter;
        this.statisticRepo = statisticRepo;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Only backend messages with a non-null icon are claimed; an empty icon string still
        // matches and is handled in onBindViewHolder by clearing the image.
        return items.get(position) instanceof AbstractBackendMessage && ((AbstractBackendMessage) items.get(position)).icon() != null;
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
        AbstractBackendMessage message = (AbstractBackendMessage) items.get(position);
        vh.mTvContent.setText(message.content());

        // An empty icon clears the image so that a reused holder does not keep the previous
        // message's picture.
        if (!TextUtils.isEmpty(message.icon())) {
            // The literal name group_guide_icon is resolved as a local drawable and loaded through
            // its resource URI; any other value is loaded directly as an image URI.
            if ("group_guide_icon".equals(message.icon())) {
                vh.mImage.setImageURI(FileUtils.resourceUri(ResourceIds.drawableId(vh.mImage.getContext(), message.icon())));
            } else {
                vh.mImage.setImageURI(message.icon());
            }
        } else {
            vh.mImage.setImageURI((String) null);
        }

        // Listeners are set or cleared on every bind because holders are reused; without the else
        // branch a row with no link would keep the previous message's click handler.
        if (!TextUtils.isEmpty(message.link())) {
            vh.mImage.setOnClickListener(v -> {
                deepLinkRouter.routeUri(vh.itemView.getContext(), message.link());
                // Image taps record through the statistics repo with the statistic id and the
                // current user's uid, whereas text taps send an assistant_msg_click tracking event
                // keyed by the message id.
                statisticRepo.backendMsgRecord("backend", message.statisticId(), AppLike.selfUid(), vh.mImage.getContext());
            });
            vh.mTvContent.setOnClickListener(v -> {
                deepLinkRouter.routeUri(vh.itemView.getContext(), message.link());
                AppLike.getTrackManager().track("assistant_msg_click", TrackParams.build(message.messageId(), "backend"));
            });
        } else {
            vh.mImage.setOnClickListener(null);
            vh.mTvContent.setOnClickListener(null);
        }
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        // Accepts every message; this delegate's isForViewType does its own filtering and does not
        // call this method.
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_backend_message;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @BindView(R.id.mImage)
        SimpleDraweeView mImage;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
