/*
 * Renders game-invite chat messages in a RecyclerView list, with a 60-second countdown, player
 * avatars and a footer that depends on status. onBindViewHolder first resets the recycled holder
 * through bindCountdown and fills in the players. Then, by game_status, it shows an end label,
 * reports expiry, or registers a tick listener with the shared CacheManager. That listener is
 * stored as a tag on the item view, so rebinding or cancelling can unregister it, and each tick
 * rechecks status and time. Taps on the card and option area are throttled and sent to
 * DoudizhuActionListener, depending on status and on whether the current user sent the message.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.DoudizhuMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.countdown.CacheManager;
import com.dalvebex.tongzhuogame.international.utils.countdown.CountdownTickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

public abstract class DoudizhuDelegate extends IMMessageDelegate {

    /**
     * Length of the invite window in seconds, shared by the label text, the tick cutoff and
     * isCountdownOver.
     */
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * The same listener that is passed to the base class, kept here with its game-specific type
     * for the four game callbacks.
     */
    private DoudizhuActionListener actionListener;

    public DoudizhuDelegate(DoudizhuActionListener actionListener) {
        super(actionListener);
        this.actionListener = actionListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Requires both a DoudizhuMessage and the inherited acceptsMessage check.
        return items.get(position) instanceof DoudizhuMessage && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items0, int position, @NonNull RecyclerView.ViewHolder holder0) {
        super.onBindViewHolder(items0, position, holder0);
        VH holder = (VH) holder0;
        DoudizhuMessage message = (DoudizhuMessage) items0.get(position);
        IMDoudizhuInfo info = message.doudizhuInfo();
        Context context = holder.itemView.getContext();
        holder.mDoudizhuName.setText(info.game_name());
        holder.mDoudizhuImage.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(message.doudizhuInfo().game_icon_url())));
        setThrottledClick(holder.mDoudizhuCard, () -> onCardClick(message));
        setThrottledClick(holder.mDoudizhuOption, () -> onOptionClick(message));
        // bindCountdown runs before any status check, so a recycled holder loses the previous
        // message's tick listener, avatars and end label whichever branch follows.
        bindCountdown(holder, message.createTime());
        bindPlayers(holder, info);
        // With no status, the holder keeps the fresh countdown layout from bindCountdown and no
        // listener is registered.
        if (TextUtils.isEmpty(info.game_status())) {
            return;
        }
        boolean isAcceptOrValid = ("valid".equals(info.game_status()) || "accepted".equals(info.game_status()));
        // Example: status "valid" with the window already passed falls through to the final else
        // and reports expiry. "playing" or "end" swaps the footer for the matching end text.
        if (!isAcceptOrValid || isCountdownOver(message.createTime())) {
            if ("playing".equals(info.game_status())) {
                showEndState(holder, R.string.im_fight_countdown_start);
            } else if ("end".equals(info.game_status())) {
                showEndState(holder, R.string.im_fight_countdown_end);
            } else {
                actionListener.onGameExpired(message);
            }
            return;
        }
        // Only valid or accepted invites still inside the window get a live tick listener.
        startCountdown(holder, message);
        // The option label is set only for invites from others. For the user's own invite the
        // label is left as it is, and onOptionClick revokes instead.
        if (!isSelfMessage(message)) {
            if ("accepted".equals(info.game_status())) {
                holder.mOpRightImage.setVisibility(View.GONE);
                holder.mOpText.setText(context.getString(R.string.text_cancel));
            } else {
                holder.mOpRightImage.setVisibility(View.VISIBLE);
                holder.mOpText.setText(context.getString(R.string.im_doudizhu_play_game));
            }
        }
    }

    private void setThrottledClick(View view, rx.functions.Action0 action) {
        // throttleFirst passes the first click and drops the rest for one second; clicks at 0 ms,
        // 400 ms and 1200 ms run the action at 0 and 1200 ms. Errors go to
        // RxUtils.IgnoreErrorProcessor.
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> action.call(), RxUtils.IgnoreErrorProcessor);
    }


    /**
     * Fills avatar slots in list order at a 31 dp size. Only lists of exactly one, two or three
     * users set images, and bindCountdown has already blanked all three slots, so an empty list
     * leaves them blank.
     */
    private void bindPlayers(VH holder, IMDoudizhuInfo info) {
        if (info.room_users_info().isEmpty()) {
            return;
        }
        if (info.room_users_info().size() == 1) {
            holder.mFirstPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(0).avatar_url(), DensityUtils.dpToPx(31)));
        }
        if (info.room_users_info().size() == 2) {
            holder.mFirstPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(0).avatar_url(), DensityUtils.dpToPx(31)));
            holder.mSecondPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(1).avatar_url(), DensityUtils.dpToPx(31)));
        }
        if (info.room_users_info().size() == 3) {
            holder.mFirstPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(0).avatar_url(), DensityUtils.dpToPx(31)));
            holder.mSecondPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(1).avatar_url(), DensityUtils.dpToPx(31)));
            holder.mThirdPlayer.setImageURI(ImageUrlUtils.resolveAvatarUrl(info.room_users_info().get(2).avatar_url(), DensityUtils.dpToPx(31)));
        }
    }

    private void bindCountdown(VH holder, ZonedDateTime imCreateDate) {
        // A recycled holder may still carry the listener registered for its previous message.
        // Unregistering it stops those ticks from writing into this row.
        CountdownTickListener previousListener = (CountdownTickListener) holder.itemView.getTag(R.id.tag_listener);
        if (previousListener != null) {
            CacheManager.getInstance().unregister(previousListener);
            holder.itemView.setTag(R.id.tag_listener, null);
        }
        // Avatars are blanked here so that slots bindPlayers does not fill don't keep showing the
        // previous message's players.
        holder.mFirstPlayer.setImageURI("");
        holder.mSecondPlayer.setImageURI("");
        holder.mThirdPlayer.setImageURI("");

        // Example: 15 seconds elapsed shows "45S". A value below 0, or of 60 or more, shows the
        // full "60S".
        long elapsedTime = getElapsedSeconds(imCreateDate);
        if (elapsedTime >= 0 && elapsedTime < COUNTDOWN_SECONDS) {
            holder.mTvCountdown.setText(COUNTDOWN_SECONDS - elapsedTime + "S");
        } else {
            holder.mTvCountdown.setText(COUNTDOWN_SECONDS + "S");
        }
        // Resets the footer to countdown mode, undoing any end state or image filter left from an
        // earlier bind.
        holder.mFlBottom.setVisibility(View.VISIBLE);
        holder.mTvCountdown.setVisibility(View.VISIBLE);
        holder.mDoudizhuOption.setVisibility(View.VISIBLE);
        holder.mTvEnd.setVisibility(View.GONE);
        holder.mDoudizhuImage.setColorFilter(null);
    }

    private void startCountdown(final RecyclerView.ViewHolder holder0, DoudizhuMessage message) {
        final VH holder = (VH) holder0;
        // The listener is kept as a view tag so it can be unregistered when the countdown ends
        CountdownTickListener tickListener = elapsedSeconds -> {
            // Each tick re-reads the status from the captured message object, so a change to that
            // status ends the countdown on the next tick.
            boolean isAccOrValid = ("valid".equals(message.doudizhuInfo().game_status()) || "accepted".equals(message.doudizhuInfo().game_status()));
            if (!isAccOrValid || isCountdownOver(message.createTime())) {
                cancelCountdown(message, holder);
            } else {
                holder.mTvCountdown.setTextSize(14);
                // When the clock difference from getElapsedSeconds is negative, the label uses the
                // tick's own elapsedSeconds instead. Example: tick 10 shows "50S", and tick 59 or
                // more cancels.
                if (getElapsedSeconds(message.createTime()) < 0) {
                    if (elapsedSeconds < COUNTDOWN_SECONDS - 1) {
                        holder.mTvCountdown.setText(COUNTDOWN_SECONDS - elapsedSeconds + "S");
                    } else {
                        cancelCountdown(message, holder);
                    }
                } else {
                    holder.mTvCountdown.setText(COUNTDOWN_SECONDS - getElapsedSeconds(message.createTime()) + "S");
                }
            }
        };
        // Registration and tagging pair with the unregister calls in bindCountdown and
        // cancelCountdown. Because bindCountdown always clears the tag first, at most one listener
        // is tagged per item view.
        CacheManager.getInstance().register(tickListener);
        holder.itemView.setTag(R.id.tag_listener, tickListener);
    }

    private void cancelCountdown(DoudizhuMessage message, VH holder) {
        // Unregisters the tagged listener and clears the tag before reporting expiry, so no
        // further ticks reach this row.
        CountdownTickListener timeCountdownIdleListener = (CountdownTickListener) holder.itemView.getTag(R.id.tag_listener);
        if (timeCountdownIdleListener != null) {
            CacheManager.getInstance().unregister(timeCountdownIdleListener);
            holder.itemView.setTag(R.id.tag_listener, null);
        }
        actionListener.onGameExpired(message);
    }

    private void showEndState(VH holder, int resId) {
        // Hides the countdown and option controls and shows resId in their place. bindCountdown
        // undoes this on the next bind.
        holder.mFlBottom.setVisibility(View.VISIBLE);
        holder.mTvCountdown.setVisibility(View.GONE);
        holder.mDoudizhuOption.setVisibility(View.GONE);
        holder.mTvEnd.setVisibility(View.VISIBLE);
        holder.mTvEnd.setText(resId);
    }

    private long getElapsedSeconds(ZonedDateTime imCreateDate) {
        // The sign and order of the result follow DateTimeUtils.secondsBetween(now, imCreateDate).
        // Callers handle a negative value as a separate case.
        ZonedDateTime now = ZonedDateTime.now();
        return DateTimeUtils.secondsBetween(now, imCreateDate);
    }

    private void onCardClick(DoudizhuMessage msg) {
        // Card taps act only on "valid" invites sent by someone else. Anything else, including an
        // empty status, is ignored.
        String gameStatus = msg.doudizhuInfo().game_status();
        if (TextUtils.isEmpty(gameStatus)) {
            return;
        }
        if (!"valid".equals(gameStatus)) {
            return;
        }
        if (!isSelfMessage(msg)) {
            handleValidGame(msg);
        }
    }

    private void handleValidGame(DoudizhuMessage msg) {
        // A second guard on top of the Rx throttle: a rapid click reported by ClickThrottle drops
        // the call.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        actionListener.onGameValid(msg);
    }

    private void onOptionClick(DoudizhuMessage msg) {
        // The user's own invite is revoked by message id whatever its status.
        if (isSelfMessage(msg)) {
            actionListener.onRevokeGame(msg.messageId());
            return;
        }
        String gameStatus = msg.doudizhuInfo().game_status();
        if (TextUtils.isEmpty(gameStatus)) {
            return;
        }
        // For others' invites, "valid" goes through the rapid-click guard, "accepted" reports
        // acceptance, and any other status does nothing.
        if ("valid".equals(gameStatus)) {
            handleValidGame(msg);
        } else if ("accepted".equals(gameStatus)) {
            actionListener.onGameAccepted(msg);
        }
    }

    private boolean isSelfMessage(ImMessage message) {
        // Compares the sender uid with the current user through AppLike.
        return AppLike.isMyself(message.sender().uid());
    }

    private boolean isCountdownOver(ZonedDateTime imCreateDate) {
        ZonedDateTime now = ZonedDateTime.now();
        // The 60-second comparison is left to DateTimeUtils.isWithinTimeUnit, and its result
        // decides whether the window counts as over.
        return DateTimeUtils.isWithinTimeUnit(now, imCreateDate, TimeUnit.SECONDS, COUNTDOWN_SECONDS);
    }

    /**
     * Holder for one invite row. The generated binding class fills its fields.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mDoudizhuCard)
        FrameLayout mDoudizhuCard;
        @BindView(R.id.mDoudizhuImage)
        SimpleDraweeView mDoudizhuImage;
        @BindView(R.id.mDoudizhuName)
        TextView mDoudizhuName;
        @BindView(R.id.mFirstPlayer)
        SimpleDraweeView mFirstPlayer;
        @BindView(R.id.mSecondPlayer)
        SimpleDraweeView mSecondPlayer;
        @BindView(R.id.mThirdPlayer)
        SimpleDraweeView mThirdPlayer;
        @BindView(R.id.mFlBottom)
        FrameLayout mFlBottom;
        @BindView(R.id.mTvCountdown)
        TextView mTvCountdown;
        @BindView(R.id.mTvEnd)
        TextView mTvEnd;
        @BindView(R.id.mDoudizhuOption)
        LinearLayout mDoudizhuOption;
        @BindView(R.id.mOpText)
        TextView mOpText;
        @BindView(R.id.mOpRightImage)
        ImageView mOpRightImage;

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks: onRevokeGame comes from the option on the user's own invite, and onGameExpired
     * from bind or a cancelled countdown. onGameValid fires after the rapid-click guard, and
     * onGameAccepted from the option on an accepted invite from others.
     */
    interface DoudizhuActionListener extends MessageActionListener {
        void onRevokeGame(String imMessageID);

        void onGameExpired(DoudizhuMessage message);

        void onGameValid(DoudizhuMessage message);

        void onGameAccepted(DoudizhuMessage message);

    }
}
