package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FileMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

/**
 * Shows voice messages with a play indicator. Subclasses pick the side through acceptsMessage and
 * supply the layout.
 */
abstract class VoiceDelegate extends IMMessageDelegate {

    /**
     * Resets the shared playing marker. A running indicator sees this on its next tick and returns
     * to the idle level.
     */
    static void clearPlayingUrl() {
        VH.playingUrl = "";
    }

    interface VoiceCallback extends MessageActionListener {

        /**
         * url carries the message id, as the click handler passes it.
         */
        void playVoice(String url, File file);

        void stopVoice();
    }

    private final VoiceCallback listener;
    private final int minWidth;
    private final int widthPerSecond;

    VoiceDelegate(VoiceCallback listener, Resources resources) {
        super(listener);
        this.listener = listener;
        minWidth = resources.getDimensionPixelSize(R.dimen.im_voice_message_min_width);
        widthPerSecond = resources.getDimensionPixelSize(R.dimen.im_voice_message_delta_width_per_second);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return (items.get(position) instanceof FileMessage) && (acceptsMessage(items.get(position)));
    }

    // durations at or above this value get the widest bubble
    private static final int maxDurationSeconds = 21;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ImMessage> items,
                                 final int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        final VH vh = (VH) holder;
        final FileMessage fileMessage = (FileMessage) items.get(position);

        // Must run before isPlaying, which compares this id with the shared marker. A recycled
        // holder would otherwise still hold the previous item's id.
        vh.setVoiceUrl(fileMessage.messageId());
        // Restarts the indicator on a recycled holder when this message is still the one marked
        // playing.
        if (vh.isPlaying()) {
            vh.startPlaying(fileMessage.messageId());
        }

        CharSequence duration = vh.mTvDuration.getResources().getString(R.string.voice_message_duration_formatter, fileMessage.getProgress());
        vh.mTvDuration.setText(duration);

        ViewGroup.LayoutParams layoutParams = vh.mVoice.getLayoutParams();
        // getProgress() is treated as seconds, and extra width is capped at 20 steps. For example,
        // 5 s gives minWidth + 4 * widthPerSecond, and 30 s gives minWidth + 20 * widthPerSecond.
        layoutParams.width = minWidth + (fileMessage.getProgress() < maxDurationSeconds ? fileMessage
                .getProgress() - 1 : maxDurationSeconds - 1) * widthPerSecond;
        vh.mVoice.setLayoutParams(layoutParams);

        vh.mVoice.setOnClickListener(v -> {
            // Hidden at once. The list entry below is replaced so that a later bind does not show
            // the dot again.
            vh.mUnReadIndicator.setVisibility(View.GONE);
            if (vh.isPlaying()) {
                listener.stopVoice();
                // The indicator is not stopped here. run() sees the cleared marker within
                // PROGRESS_INTERVAL_MS and resets it.
                clearPlayingUrl();
            } else {
                listener.playVoice(fileMessage.messageId(), fileMessage.getFile());
                vh.startPlaying(fileMessage.messageId());
            }
            if (fileMessage.isUnread()) {
                items.set(position, FileMessage.withUnreadCleared(fileMessage));
            }
        });
        // This runs after startPlaying above, so a playing item shows the idle level until the
        // next tick sets frame 1.
        vh.playIcon.setLevel(VH.IDLE_LEVEL);

        // The dot shows only for unread messages from others.
        if (fileMessage.isUnread() && !AppLike.isMyself(fileMessage.userInfo().uid())) {
            vh.mUnReadIndicator.setVisibility(View.VISIBLE);
        } else {
            vh.mUnReadIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The handler runs this on the main thread every PROGRESS_INTERVAL_MS. It cycles frames 0 to 2
     * while this holder's id matches playingUrl.
     */
    static class VH extends BaseImVH implements Runnable {
        static final int PROGRESS_INTERVAL_MS = 200;
        /**
         * Shared by all holders, so only one message at a time is marked playing. The empty string
         * means none.
         */
        static volatile String playingUrl = "";
        static final int IDLE_LEVEL = 2;

        @BindView(R.id.mPlayingIndicator) ImageView mPlayingIndicatorView;
        @BindView(R.id.mVoice) View mVoice;
        private Drawable playIcon;
        private Handler handler;
        private int frame;//0, 1, 2

        @BindView(R.id.mUnReadIndicator)
        View mUnReadIndicator;
        @BindView(R.id.mTvDuration)
        TextView mTvDuration;

        private String voiceUrl;

        private void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        boolean isPlaying() {
            return voiceUrl.equals(playingUrl);
        }

        public VH(View itemView) {
            super(itemView);
            playIcon = mPlayingIndicatorView.getDrawable();
            handler = new Handler(Looper.getMainLooper());
        }

        void startPlaying(String url) {
            playingUrl = url;
            frame = 0;
            playIcon.setLevel(frame);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }

        void stopAnimation() {
            frame = IDLE_LEVEL;
            playIcon.setLevel(frame);
            //if someone else starts playing, this animation should stop
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!isPlaying()) {
                stopAnimation();
            } else {
                frame++;
                frame %= 3;
                playIcon.setLevel(frame);
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    }

    static class RightVH extends VH {
        @BindView(R.id.mSendIndicator) AVLoadingIndicatorView mSendIndicator;
        @BindView(R.id.mSendFail) ImageView mSendFail;

        public RightVH(View itemView) {
            super(itemView);
        }
    }
}
