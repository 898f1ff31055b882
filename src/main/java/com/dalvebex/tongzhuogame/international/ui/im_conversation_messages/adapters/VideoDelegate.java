/*
 * Renders a video chat message: it shows the thumbnail, plays the video on tap, and reflects the
 * send status. The adapter selects this delegate through `isForViewType`, creates a `VH`, and then
 * calls `onBindViewHolder`. Binding picks a thumbnail source, installs a click handler that
 * chooses between the local file and the remote URL, and sets visibility on the progress, play and
 * failure views from the message status. Subclasses provide the layout and the `acceptsMessage`
 * filter.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.util.UriUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.VideoPlayActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.UriMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.List;

import javax.annotation.Nullable;

public abstract class VideoDelegate extends IMMessageDelegate {

    private final VideoListener videoListener;

    public VideoDelegate(VideoListener imageListener) {
        super(imageListener);
        this.videoListener = imageListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Any `UriMessage` that `acceptsMessage` approves is routed here.
        return items.get(position) instanceof UriMessage &&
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
        UriMessage uriMessage = (UriMessage) items.get(position);

        // For the user's own messages, the local thumbnail is used when its file still exists,
        // otherwise the remote thumbnail URL. Messages from others, or with no user info, always
        // use the remote URL.
        if (uriMessage.userInfo() != null && AppLike.isMyself(uriMessage.userInfo().uid())) {
            if (UriUtils.isFileExistByUri(AppLike.getContext(), uriMessage.localThumbnailUri())) {
                FrescoImageUtils.loadImageAdjustSize(vh.mImage, uriMessage.localThumbnailUri().toString());
            } else {
                FrescoImageUtils.loadImageAdjustSize(vh.mImage, uriMessage.thumbnailUrl());
            }
        } else {
            FrescoImageUtils.loadImageAdjustSize(vh.mImage, uriMessage.thumbnailUrl());
        }
        // On tap, an existing local video file takes priority. Failing that, a non-empty remote
        // URL is played; with neither, the tap does nothing.
        vh.mImage.setOnClickListener(v -> {
            if (uriMessage.localVideoUri() != null && UriUtils.isFileExistByUri(vh.mImage.getContext(), uriMessage.localVideoUri())) {
                VideoPlayActivity.start(vh.mImage.getContext(), uriMessage.localVideoUri().toString());
            } else if (!TextUtils.isEmpty(uriMessage.videoUrl())) {
                VideoPlayActivity.start(vh.mImage.getContext(), uriMessage.videoUrl());
            }
        });
        // Send status: 1 sent, 3 sending, 2 failed
        if (uriMessage.status() == 1) {
            // The progress bar may be absent from the layout because its binding is optional.
            if (vh.mProgressBar != null) {
                vh.mProgressBar.setVisibility(View.GONE);
            }
            // The play icon is shown only once the message is sent.
            vh.mIvPlay.setVisibility(View.VISIBLE);
            // `mSendFail` comes from the base holder and is checked for null before use.
            if (vh.mSendFail != null) {
                vh.mSendFail.setVisibility(View.GONE);
            }
        } else if (uriMessage.status() == 3) {
            if (vh.mProgressBar != null) {
                vh.mProgressBar.setVisibility(View.VISIBLE);
            }
            vh.mIvPlay.setVisibility(View.GONE);
            if (vh.mSendFail != null) {
                vh.mSendFail.setVisibility(View.GONE);
            }
        } else if (uriMessage.status() == 2) {
            if (vh.mSendFail != null) {
                vh.mSendFail.setVisibility(View.VISIBLE);
            }
            if (vh.mProgressBar != null) {
                vh.mProgressBar.setVisibility(View.GONE);
            }
            vh.mIvPlay.setVisibility(View.GONE);
        }
    }

    public interface VideoListener extends MessageActionListener {

    }

    static class VH extends BaseImVH {
        @BindView(R.id.mImage)
        SimpleDraweeView mImage;
        /**
         * Marked nullable to match the optional lookup in the generated binding.
         */
        @Nullable
        @BindView(R.id.mProgressBar)
        ProgressBar mProgressBar;
        @BindView(R.id.mIvPlay)
        ImageView mIvPlay;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
