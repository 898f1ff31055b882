/*
 * Renders feed messages from other users as a voice card with a background, song content, author
 * line and a play button. Which card is playing is shared across all holders through the static
 * playingUrl: a holder counts as playing when its stored message id equals that value. Tapping
 * play stores the id, asks the callback to play the feed's voice_url, and starts a 200 ms loop
 * that steps the play icon's drawable level through frames 0 to 4. On each tick, a holder whose id
 * no longer matches stops its loop. Tapping again stops the animation, resets playingUrl and asks
 * the callback to stop.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FeedMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;

import java.util.List;

public class VoiceFeedDelegate extends IMMessageDelegate {

    static class VH extends BaseImVH implements Runnable {
        /**
         * Frames run 0 to LAST_FRAME inclusive, five in all.
         */
        static final int LAST_FRAME = 4;

        /**
         * Static and volatile, so every holder compares against one shared value. Starting play on
         * one card makes every other looping card stop on its next tick.
         */
        static volatile String playingUrl = "";
        private Drawable playIcon;
        private Handler handler;
        private int frame;//0, 1, 2, 3, 4

        @BindView(R.id.mVoiceContentTv)
        TextView mContentTv;

        @BindView(R.id.mAuthorTv)
        TextView mAuthorTv;
        @BindView(R.id.mBtPlay)
        LinearLayout mBtPlay;
        @BindView(R.id.mPlayVoice)
        ImageView mPlayVoice;
        @BindView(R.id.mBg)
        SimpleDraweeView mBg;

        private String voiceUrl;

        private void setVoiceUrl(String feedId) {
            this.voiceUrl = feedId;
        }

        boolean isPlaying() {
            // voiceUrl must have been set by onBindViewHolder before this is called, as equals is
            // invoked on it.
            return voiceUrl.equals(VoiceFeedDelegate.VH.playingUrl);
        }

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            // The play icon's drawable is kept so that setLevel can switch its frame. The same
            // drawable object is what mPlayVoice shows.
            playIcon = mPlayVoice.getDrawable();
            // Posting to the main looper keeps run, and so every drawable change, on the UI
            // thread.
            handler = new Handler(Looper.getMainLooper());

        }

        void startPlaying(String url) {
            VoiceFeedDelegate.VH.playingUrl = url;
            frame = 0;
            playIcon.setLevel(frame);
            // The first frame change comes 200 ms after start, not immediately.
            handler.postDelayed(this, 200);
        }

        void stopAnimation() {
            // Frame 2 is the icon shown once playback stops, set before pending ticks are
            // cancelled.
            frame = 2;
            playIcon.setLevel(frame);
            //if someone else starts playing, this animation should stop
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Example: while still playing, frame 4 becomes 5, and 5 % (4 + 1) gives 0, so the
            // icon cycles 0,1,2,3,4,0 with one step every 200 ms.
            if (!isPlaying()) {
                stopAnimation();
            } else {
                frame++;
                frame %= VoiceFeedDelegate.VH.LAST_FRAME + 1;
                playIcon.setLevel(frame);
                handler.postDelayed(this, 200);
            }
        }
    }

    interface VoiceFeedCallback extends MessageActionListener {
        void playVoice(String voiceUrl);

        void stopVoice();
    }

    /**
     * Kept with its specific type so the click handler can call playVoice and stopVoice.
     */
    private VoiceFeedCallback listener;

    VoiceFeedDelegate(VoiceFeedCallback listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        // Only messages from users other than the current one are accepted.
        return !AppLike.isMyself(message.userInfo().uid());
    }

    /**
     * After this reset no holder's id matches, so any running icon loop stops on its next tick.
     */
    public static void clearPlayingUrl() {
        VoiceFeedDelegate.VH.playingUrl = "";
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof FeedMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VoiceFeedDelegate.VH(inflateItemView(parent));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_voice_feed_message;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ImMessage> items, final int position, @NonNull final RecyclerView
            .ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);

        VoiceFeedDelegate.VH vh = (VoiceFeedDelegate.VH) holder;
        final FeedMessage message = (FeedMessage) items.get(position);

        // The background is looked up by resource name and loaded through Fresco as a resource URI
        // for this app's package.
        vh.mBg.setImageURI(FrescoImageUtils.buildResourceUri(ResourceIds.drawableId(vh.itemView.getContext(),
                "bg_voice_card_item_0"), vh.mBg.getContext().getPackageName()));

        // Reset on every bind because holders are recycled. A loop still posted from an earlier
        // binding compares against the new id on its next tick.
        vh.playIcon.setLevel(VoiceDelegate.VH.IDLE_LEVEL);
        vh.setVoiceUrl(message.messageId());

        // Acts as a toggle: a tap on the playing card stops it, and a tap on any other card starts
        // that one.
        vh.mBtPlay.setOnClickListener(v -> {
            if (vh.isPlaying()) {
                vh.stopAnimation();
                clearPlayingUrl();
                listener.stopVoice();
            } else {
                // Playback uses the feed's voice_url, but the playing state is tracked by the
                // message id passed to startPlaying.
                listener.playVoice(message.getFeedInfo().voice_url());
                vh.startPlaying(message.messageId());

                AppLike.getTrackManager().track("play_voice_in_im",
                        TrackParams.feedParams(Long.valueOf(message.getFeedInfo().id()),
                                Long.valueOf(message.getFeedInfo().uid()), "match_im"));
            }
        });

        vh.mContentTv.setText(message.getFeedInfo().song_card().content());
        // A non-null song name is wrapped in 《》 with a trailing space, giving for example "《Song》
        // Singer". A null name leaves only the singer.
        String name = (message.getFeedInfo().song_card().name() == null) ? "" : "《" + message.getFeedInfo()
                .song_card().name() + "》 ";
        vh.mAuthorTv.setText(name + message.getFeedInfo().song_card().singer());
    }
}
