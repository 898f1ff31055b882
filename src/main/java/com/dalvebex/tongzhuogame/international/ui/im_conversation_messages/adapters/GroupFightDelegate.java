/*
 * Renders a fight-challenge chat message in a RecyclerView list and keeps its 60-second countdown
 * ticking. onBindViewHolder first resets the row to its active look through bindCountdown. It then
 * picks a look from the message's result_type and status: a live countdown, a playing card with
 * both avatars, an expired card, or an ended card showing a draw or a winner. A live countdown is
 * a CountdownTickListener registered with the shared CacheManager and kept in the item view's
 * tag_listener tag; rebinding, detaching and expiry remove it from there, and reattaching
 * registers it again. Taps on the card and on the option row go through handleFightClick to
 * FightCallbacks.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.IMFightMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.countdown.CountdownTickListener;
import com.dalvebex.tongzhuogame.international.utils.countdown.CacheManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import timber.log.Timber;

public abstract class GroupFightDelegate extends IMMessageDelegate {

    /**
     * The same listener goes to the base delegate and is also kept here for the fight-specific
     * callbacks.
     */
    public GroupFightDelegate(FightCallbacks listener, UserRepo userRepo) {
        super(listener);
        this.fightCallbacks = listener;
        this.userRepo = userRepo;
    }

    /**
     * Holds both cards of a fight row: the fight card, with the mFight views, the status text and
     * the option row, and the playing card, with the mPlaying views. bindCountdown and
     * bindPlayingCard each leave exactly one of the two cards visible.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mFightCard)
        FrameLayout mFightCard;
        @BindView(R.id.mFightImage)
        SimpleDraweeView mFightImage;
        @BindView(R.id.mFightName)
        TextView mFightName;
        @BindView(R.id.mFightWin)
        FrameLayout mFightWin;
        @BindView(R.id.mFightResultHead)
        SimpleDraweeView mFightResultHead;
        @BindView(R.id.mFightWinImage)
        ImageView mFightWinImage;
        @BindView(R.id.mFightChallenge)
        FrameLayout mFightChallenge;
        @BindView(R.id.mFightChallengeImage)
        ImageView mFightChallengeImage;
        @BindView(R.id.mStatus)
        TextView mStatus;
        @BindView(R.id.mFightCountdown)
        TextView mFightCountdown;
        @BindView(R.id.mFightOption)
        LinearLayout mFightOption;
        @BindView(R.id.mFightTickBg)
        LinearLayout mFightTickBg;
        @BindView(R.id.mEndView)
        View mEndView;
        @BindView(R.id.mOpText)
        TextView mOpText;
        @BindView(R.id.mOpRightImage)
        ImageView mOpRightImage;
        @BindView(R.id.mPlayingCard)
        FrameLayout mPlayingCard;
        @BindView(R.id.mPlayingBg)
        SimpleDraweeView mPlayingBg;
        @BindView(R.id.mPlayingName)
        TextView mPlayingName;
        @BindView(R.id.mPlayingLeft)
        SimpleDraweeView mPlayingLeft;
        @BindView(R.id.mPlayingRight)
        SimpleDraweeView mPlayingRight;


        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Randomness of the message bound most recently. onBindViewHolder writes it before
     * bindCountdown and the expired branch read it, so it must be set first on every bind.
     */
    private boolean isRandom;

    /**
     * Length of a challenge window in seconds; both the remaining time shown and the expiry test
     * use it.
     */
    private static final int COUNTDOWN_SECONDS = 60;

    private FightCallbacks fightCallbacks;

    private UserRepo userRepo;

    /**
     * Forwards a challenge tap only when ClickThrottle reports no rapid click; this check comes on
     * top of the one-second throttle in setThrottledClick.
     */
    private void notifyChallenge(IMFightMessage IMFightMessage) {
        if (!ClickThrottle.isRapidClick()) {
            fightCallbacks.onVoiceStateChanged(IMFightMessage);
        }
    }

    private boolean isRandomFight(IMFightMessage IMFightMessage) {
        // is_random may be null, and null counts as not random; the null check runs first so that
        // unboxing cannot fail.
        return IMFightMessage.getFightInfo().is_random() != null && IMFightMessage.getFightInfo().is_random();
    }

    private boolean isExpired(ZonedDateTime send) {
        // The expiry test is DateTimeUtils.isWithinTimeUnit applied to now and the send time over
        // the 60-second window.
        return DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), send, TimeUnit.SECONDS, COUNTDOWN_SECONDS);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // A row belongs to this delegate only if it is an IMFightMessage and acceptsMessage also
        // agrees.
        return items.get(position) instanceof IMFightMessage && acceptsMessage(items.get(position));
    }

    /**
     * Switches the row to the playing card. The sender's avatar is set at once, resized to 47dp
     * converted to pixels. The opponent's avatar comes from an asynchronous user lookup by
     * with_uid, and errors from that lookup are ignored.
     */
    private void bindPlayingCard(IMFightMessage IMMessage, VH vh) {
        vh.mFightCard.setVisibility(View.GONE);
        vh.mPlayingCard.setVisibility(View.VISIBLE);
        vh.mPlayingLeft.setImageURI(ImageUrlUtils.resize(IMMessage.getSender().avatar_url(), DensityUtils.dp2px(47)));
        userRepo
                .otherUserInfo(IMMessage.getFightInfo().with_uid(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfo -> {
                    // mPlayingRight's tag holds the message bound last. If the holder was recycled
                    // for another message before the lookup returned, this identity check fails
                    // and the late avatar is dropped.
                    if (vh.mPlayingRight.getTag() == IMMessage) {
                        vh.mPlayingRight.setImageURI(ImageUrlUtils.resize(userInfo.avatar_url(), DensityUtils.dp2px(47)));
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VH vh = new VH(inflateItemView(parent));
        // The countdown listener lives in the item view's tag_listener tag, so it outlasts a
        // detach. On attach it is registered again; on detach it is removed, so a view off screen
        // gets no ticks.
        vh.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                CountdownTickListener listener = (CountdownTickListener) v.getTag(R.id.tag_listener);
                if (listener != null) {
                    // Removing before adding leaves a single registration even when the listener
                    // was still registered.
                    CacheManager.getInstance().removeListener(listener);
                    CacheManager.getInstance().addListener(listener);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                CountdownTickListener listener = (CountdownTickListener) v.getTag(R.id.tag_listener);
                if (listener != null) {
                    CacheManager.getInstance().removeListener(listener);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder baseHolder) {
        super.onBindViewHolder(items, position, baseHolder);

        VH holder = (VH) baseHolder;

        IMFightMessage IMMessage = (IMFightMessage) items.get(position);
        // The avatar callback in bindPlayingCard reads this tag to tell whether the holder still
        // shows this message.
        holder.mPlayingRight.setTag(IMMessage);
        // A recycled holder may still carry the previous message's listener; it is unregistered
        // and the tag cleared before anything new is bound.
        CountdownTickListener oldListener = (CountdownTickListener) holder.itemView.getTag(R.id.tag_listener);
        if (oldListener != null) {
            CacheManager.getInstance().removeListener(oldListener);
            holder.itemView.setTag(R.id.tag_listener, null);
        }
        isRandom = isRandomFight(IMMessage);
        // Only the exact string valid counts; a null or any other status is not valid.
        boolean isValid = "valid".equals(IMMessage.getFightInfo().status());

        // Random fights hide the game name and show a fixed random-game picture on both cards
        // instead of the game icon.
        if (isRandom) {
            holder.mFightName.setVisibility(View.GONE);
            holder.mFightImage.setImageURI(FileUtils.resourceUri(R.drawable.ic_random_game_in_im));
            holder.mPlayingName.setVisibility(View.GONE);
            holder.mPlayingBg.setImageURI(FileUtils.resourceUri(R.drawable.ic_random_game_in_im));
        } else {
            holder.mFightName.setVisibility(View.VISIBLE);
            holder.mFightName.setText(IMMessage.getFightInfo().game_name());
            holder.mFightImage.setImageURI(Uri.parse(ImageUrlUtils.format(IMMessage.getFightInfo().game_icon_url())));
            holder.mPlayingName.setVisibility(View.VISIBLE);
            holder.mPlayingName.setText(IMMessage.getFightInfo().game_name());
            holder.mPlayingBg.setImageURI(Uri.parse(ImageUrlUtils.format(IMMessage.getFightInfo().game_icon_url())));
        }

        // Card taps pass isOp as false and option-row taps pass true; handleFightClick uses it
        // only for the sender's own message.
        setThrottledClick(holder.mFightCard, () -> handleFightClick(IMMessage, false));
        setThrottledClick(holder.mFightOption, () -> handleFightClick(IMMessage, true));

        // Resets every view to the active look first, because a recycled holder may still show an
        // expired or ended message. The branches below change only what differs from that look.
        bindCountdown(holder, IMMessage.getSendTime());

        // No result yet, so the challenge frame shows. With an empty status nothing more changes,
        // and the active look from bindCountdown stays.
        if (TextUtils.isEmpty(IMMessage.getFightInfo().result_type())) {
            holder.mFightChallenge.setVisibility(View.VISIBLE);
            holder.mFightWin.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(IMMessage.getFightInfo().status())) {
                // The order matters. A valid, unexpired message gets the live countdown and an
                // accepted, unexpired one gets the playing card. Anything else, including valid or
                // accepted past 60 seconds, gets the expired look.
                if (isValid && !isExpired(IMMessage.getSendTime())) {
                    bindCountdownListener(holder, IMMessage);
                } else if ("accepted".equals(IMMessage.getFightInfo().status()) && !isExpired(IMMessage.getSendTime())) {
                    bindPlayingCard(IMMessage, holder);
                } else {
                    // Marks the row as expired in the tag_expired tag; the ended branch sets it to
                    // false.
                    holder.itemView.setTag(R.id.tag_expired, true);
                    holder.mFightCountdown.setText(R.string.im_fight_countdown_expired);
                    holder.mFightCountdown.setTextSize(10);
                    holder.mStatus.setVisibility(View.VISIBLE);
                    holder.mStatus.setText(R.string.im_fight_countdown_expired);
                    holder.mFightTickBg.setSelected(true);
                    holder.mOpText.setTextColor(0xffC4C9D0);
                    if (isRandom) {
                        holder.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
                    } else {
                        holder.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge_expired);
                    }
                    holder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
                    // A saturation of 0 turns the game image grey; bindCountdown clears this
                    // filter on the next bind.
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    holder.mFightImage.setColorFilter(filter);
                }
            }
        } else {
            // A result exists, so the fight has ended. Random fights now reveal the real game name
            // and icon, overriding the random picture set above, and take the 33dp margin used by
            // normal fights.
            if (isRandom) {
                holder.mFightName.setVisibility(View.VISIBLE);
                holder.mFightName.setText(IMMessage.getFightInfo().game_name());
                holder.mFightImage.setImageURI(Uri.parse(ImageUrlUtils.format(IMMessage.getFightInfo().game_icon_url())));
                setChallengeMargin(holder, DensityUtils.dp2px(33));
            }
            holder.itemView.setTag(R.id.tag_expired, false);
            holder.mFightCountdown.setTextSize(10);
            holder.mFightCountdown.setText(R.string.im_fight_countdown_end);
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setText(R.string.im_fight_countdown_end);
            holder.mFightTickBg.setSelected(true);
            holder.mEndView.setVisibility(View.VISIBLE);
            holder.mOpText.setTextColor(0xffC4C9D0);
            holder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
            // A draw reuses the challenge frame with a draw image; any other result shows the win
            // frame instead.
            if ("draw".equals(IMMessage.getFightInfo().result_type())) {
                holder.mFightChallenge.setVisibility(View.VISIBLE);
                holder.mFightWin.setVisibility(View.GONE);
                holder.mFightChallengeImage.setImageResource(R.drawable.ic_fight_draw);
            } else {
                holder.mFightChallenge.setVisibility(View.GONE);
                holder.mFightWin.setVisibility(View.VISIBLE);
                holder.mFightWinImage.setImageResource(R.drawable.ic_fight_win);
                if (!TextUtils.isEmpty(IMMessage.getFightInfo().result_avatar_url())) {
                    holder.mFightResultHead.setVisibility(View.VISIBLE);
                    holder.mFightResultHead.setImageURI(Uri.parse(IMMessage.getFightInfo().result_avatar_url()));
                } else {
                    // INVISIBLE rather than GONE keeps the avatar's space in the win frame when
                    // there is no result avatar.
                    holder.mFightResultHead.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Acts only on a valid status. Someone else's challenge is forwarded through notifyChallenge
     * from either view. On the sender's own challenge, only the option row reports the message id,
     * and card taps do nothing.
     */
    private void handleFightClick(IMFightMessage IMMessage, boolean isOp) {
        if (!TextUtils.isEmpty(IMMessage.getFightInfo().status())) {
            if ("valid".equals(IMMessage.getFightInfo().status())) {
                if (!AppLike.isMyself(IMMessage.getSender().uid())) {
                    notifyChallenge(IMMessage);
                } else {
                    if (isOp) {
                        fightCallbacks.onUserNameChanged(IMMessage.getMessageId());
                    }
                }
            }
        }
    }

    private void setThrottledClick(View view, Action0 action) {
        // throttleFirst lets the first click of each one-second window through and drops the rest.
        // Errors go to RxUtils.IgnoreErrorProcessor.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> action.call(), RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Puts the fight card in its active look and shows the time left. Example: 15 seconds elapsed
     * shows 60 − 15 = 45S. An elapsed value below 0, or of 60 and above, falls back to the full
     * 60S.
     */
    private void bindCountdown(VH holder, ZonedDateTime send) {
        holder.mFightCard.setVisibility(View.VISIBLE);
        holder.mPlayingCard.setVisibility(View.GONE);
        holder.mFightTickBg.setSelected(false);
        long secs = elapsedSeconds(send);
        if (secs >= 0 && secs < COUNTDOWN_SECONDS) {
            holder.mFightCountdown.setText((COUNTDOWN_SECONDS - secs) + "S");
        } else {
            holder.mFightCountdown.setText(COUNTDOWN_SECONDS + "S");
        }
        holder.mFightCountdown.setTextSize(14);
        holder.mEndView.setVisibility(View.GONE);
        holder.mOpText.setTextColor(0xff31313E);

        // Random and normal fights differ in the challenge frame's top margin, 21dp against 33dp,
        // and in the challenge picture.
        if (isRandom) {
            setChallengeMargin(holder, DensityUtils.dp2px(21));
            holder.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im);
        } else {
            setChallengeMargin(holder, DensityUtils.dp2px(33));
            holder.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge);
        }

        holder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_normal);
        holder.mFightImage.setColorFilter(null);
        holder.mStatus.setVisibility(View.GONE);
    }


    private void setChallengeMargin(VH holder, int marginTop) {
        // mFightChallenge must sit in a FrameLayout, or this cast fails. The left, right and
        // bottom margins are set to 0 rather than kept.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.mFightChallenge.getLayoutParams();
        params.setMargins(0, marginTop, 0, 0);
        holder.mFightChallenge.setLayoutParams(params);
    }

    /**
     * @return 已经过去的秒数
     */
    private long elapsedSeconds(ZonedDateTime start) {
        // Callers handle a negative result separately: bindCountdown falls back to 60S, and the
        // tick listener uses its own tick count.
        return DateTimeUtils.secondsBetween(ZonedDateTime.now(), start);
    }

    /**
     * 消息有效 对应的是倒计时
     */
    private void bindCountdownListener(RecyclerView.ViewHolder baseHolder, IMFightMessage IMMessage) {
        VH holder = (VH) baseHolder;
        // Status and send time are read from the captured message again on every tick rather than
        // once at bind time.
        CountdownTickListener listener = alongSecs -> {
            Timber.d("along:" + alongSecs + ",show time:" + ("valid".equals(IMMessage.getFightInfo().status()) || "accepted".equals(IMMessage.getFightInfo().status()))
                    + ",pasd time:" + elapsedSeconds(IMMessage.getSendTime()));
            // Any status other than valid or accepted, or a passed 60-second window, expires the
            // row.
            if ((!"valid".equals(IMMessage.getFightInfo().status()) && !"accepted".equals(IMMessage.getFightInfo().status())) || isExpired(IMMessage.getSendTime())) { // 判断倒计时有没有到 到了就过期消息
                expireFight(IMMessage, holder);
            } else { // 更新倒计时
                holder.mFightCountdown.setTextSize(14);
                // When elapsed seconds come out negative, the tick count alongSecs is used
                // instead. At alongSecs 10 it shows 50S; from 59 onward the row expires.
                if (elapsedSeconds(IMMessage.getSendTime()) < 0) {
                    if (alongSecs < COUNTDOWN_SECONDS - 1) {
                        holder.mFightCountdown.setText((COUNTDOWN_SECONDS - alongSecs) + "S");
                    } else {
                        expireFight(IMMessage, holder);
                    }
                } else {
                    // Usual case, 60 minus elapsed seconds: for example, 42 seconds after sending
                    // it shows 18S.
                    holder.mFightCountdown.setText((COUNTDOWN_SECONDS - elapsedSeconds(IMMessage.getSendTime())) + "S");
                }
            }
        };
        // The listener is registered and tagged together; rebinding, detach and expireFight find
        // it through the tag to remove it.
        CacheManager.getInstance().addListener(listener);
        holder.itemView.setTag(R.id.tag_listener, listener);
    }

    /**
     * 使消息过期
     */
    private void expireFight(IMFightMessage IMMessage, VH viewHolder) {
        Timber.d("expriedFight");
        // expire it
        CountdownTickListener countdownTickListener = (CountdownTickListener) viewHolder.itemView.getTag(R.id.tag_listener);
        if (countdownTickListener != null) {
            CacheManager.getInstance().removeListener(countdownTickListener);
            viewHolder.itemView.setTag(R.id.tag_listener, null);
        }
        viewHolder.mFightCountdown.setText(R.string.im_fight_countdown_expired);
        viewHolder.mFightCountdown.setTextSize(10);
        viewHolder.mFightTickBg.setSelected(true);
        viewHolder.mOpText.setTextColor(0xffC4C9D0);
        // Randomness is read from the message rather than the isRandom field, so the picture
        // matches this message even if other rows were bound after it.
        if (isRandomFight(IMMessage)) {
            viewHolder.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
        } else {
            viewHolder.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge_expired);
        }
        viewHolder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        viewHolder.mFightImage.setColorFilter(filter);
        // Reports this message id to fightCallbacks.onNicknameChanged once the row shows as
        // expired.
        fightCallbacks.onNicknameChanged(IMMessage.getMessageId());
        viewHolder.mStatus.setVisibility(View.VISIBLE);
        viewHolder.mStatus.setText(R.string.im_fight_countdown_expired);
    }
}
