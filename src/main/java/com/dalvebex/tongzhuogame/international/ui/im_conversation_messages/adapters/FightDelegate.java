/*
 * Renders a game-challenge message card in the IM conversation list and drives its 60-second
 * countdown. onBindViewHolder first detaches any tick listener left on the recycled holder and
 * resets the card to its active look through bindCountdown. It then overrides that look for the
 * finished, expired or still-running case. Only the running case registers a listener with the
 * shared CacheManager and stores it on the item view under tag_listener; each tick rechecks status
 * and time, and on expiry showExpired greys the card out and drops the listener. Clicks pass
 * through one-second throttles to FightCallbacks, and the again-game invite carries the
 * tag_expired flag set during binding or expiry.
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

import com.jakewharton.rxbinding.view.RxView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.IMFightMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.countdown.CacheManager;
import com.dalvebex.tongzhuogame.international.utils.countdown.CountdownTickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

abstract class FightDelegate extends IMMessageDelegate {
    /**
     * Length of a challenge window. It is used both for the remaining-seconds text and for the
     * expiry check.
     */
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Same object as the listener given to the base class, kept with its FightCallbacks type for
     * the fight-specific callbacks.
     */
    private FightCallbacks fightCallbacks;
    /**
     * Holds the random flag of the most recently bound message. Only the bind path reads it.
     */
    private boolean isRandomFight;

    FightDelegate(FightCallbacks listener) {
        super(listener);
        this.fightCallbacks = listener;
    }

    /**
     * Handles a non-sender tap on a valid fight. ClickThrottle adds a second guard on top of the
     * one-second Rx throttle that already wraps the views.
     */
    private void onFightClick(IMFightMessage message) {
        if (ClickThrottle.isRapidClick()) return;
        fightCallbacks.onVoiceStateChanged(message);
    }

    /**
     * is random fight game
     */
    private boolean isRandomGame(IMFightMessage message) {
        // is_random() is a nullable Boolean, so null counts as a normal fight, and the null check
        // keeps unboxing from throwing.
        return null != message.getFightInfo().is_random() && message.getFightInfo().is_random();
    }


    /**
     * Reusable transformer with the same one-second throttleFirst as setThrottledClick: only the
     * first event in each one-second window passes.
     */
    public static <T> Observable.Transformer<T, T> throttleOneSecond() {
        return upstream -> upstream.throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread());
    }

    private void showExpired(IMFightMessage message, VH vh) {
        timber.log.Timber.d("expriedFight");
        // Stops this card's ticks. The listener registered by startCountdown is unhooked from
        // CacheManager and the tag is cleared, so a later bind finds nothing to remove.
        CountdownTickListener tag = (CountdownTickListener) vh.itemView.getTag(R.id.tag_listener);
        if (null != tag) {
            CacheManager.getInstance().removeListener(tag);
            vh.itemView.setTag(R.id.tag_listener, null);
        }
        // the again-game button shown below reads this tag on click
        vh.itemView.setTag(R.id.tag_expired, true);
        vh.mFightCountdown.setText(R.string.im_fight_countdown_expired);
        vh.mFightCountdown.setTextSize(10);
        showAgainGame(vh);
        vh.mFightTickBg.setSelected(true);
        vh.mOpText.setTextColor(0xffc4c9d0);
        if (isRandomGame(message))
            vh.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
        else
            vh.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge_expired);
        vh.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);

        // Saturation 0 turns the game icon greyscale; bindCountdown clears the filter again when
        // the holder is reused for an active fight.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        vh.mFightImage.setColorFilter(colorFilter);
        // Reports the message id to the callbacks once the card has switched to its expired look.
        fightCallbacks.onNicknameChanged(message.getMessageId());

    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Both checks must pass: the item must be a fight message, and the base-class filter
        // acceptsMessage must accept it.
        return items.get(position) instanceof IMFightMessage && acceptsMessage(items.get(position));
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
        IMFightMessage message = (IMFightMessage) items.get(position);

        // Holders are recycled, so a listener from the previous message may still be ticking and
        // would overwrite this card's countdown text. It is removed before anything else.
        CountdownTickListener oldListener = (CountdownTickListener) vh.itemView.getTag(R.id.tag_listener);
        if (null != oldListener) {
            CacheManager.getInstance().removeListener(oldListener);
            vh.itemView.setTag(R.id.tag_listener, null);
        }

        // Must be set before bindCountdown, which reads this field rather than the message to pick
        // the challenge icon and margin.
        this.isRandomFight = isRandomGame(message);

        if (isRandomFight) {
            vh.mFightName.setVisibility(View.GONE);
            // A random fight hides the game name and shows a fixed local icon until a result is
            // known; the result branch below swaps in the real ones.
            vh.mFightImage.setImageURI(FileUtils.getResourceUri(R.drawable.ic_random_game_in_im));
        } else {
            vh.mFightName.setVisibility(View.VISIBLE);
            vh.mFightName.setText(message.getFightInfo().game_name());
            vh.mFightImage.setImageURI(Uri.parse(ImageUrlUtils.getIconUrl(message.getFightInfo().game_icon_url())));
        }

        // The card and the option row share handleFightClick, and the flag tells the option row
        // apart. The again-game lambda reads tag_expired when clicked, not when bound, so an
        // expiry that happens after binding reaches onFightInvite.
        setThrottledClick(vh.mFightCard, () -> handleFightClick(message, false));

        setThrottledClick(vh.mFightOption, () -> handleFightClick(message, true));

        // Again game
        setThrottledClick(vh.mAgainGame, () -> fightCallbacks.onFightInvite(message.getFightInfo().game_id(),
                isRandomGame(message), (Boolean) vh.itemView.getTag(R.id.tag_expired)));

        // Resets every view touched below to its active state and writes the starting text. For
        // example, 15 elapsed seconds gives 60 - 15 = 45, shown as "45S". The branches after it
        // then override whatever differs.
        bindCountdown(vh, message.getTime());

        // An empty result_type means the fight has no outcome yet; only then can it be running or
        // expired.
        if (TextUtils.isEmpty(message.getFightInfo().result_type())) {
            vh.mFightChallenge.setVisibility(View.VISIBLE);
            vh.mFightWin.setVisibility(View.GONE);

            // With an empty status, neither inner branch runs: the card keeps the static text from
            // bindCountdown and no tick listener is registered.
            if (!TextUtils.isEmpty(message.getFightInfo().status())) {
                // Expired when the status is anything other than valid or accepted, or when
                // isFightExpired is true, for example an accepted fight whose window has passed.
                if (!("valid".equals(message.getFightInfo().status())
                        || "accepted".equals(message.getFightInfo().status())) || isFightExpired(message.getTime())) {

                    // Same expired look as showExpired, but without the listener removal, which
                    // was already done above, and without the nickname callback.
                    vh.itemView.setTag(R.id.tag_expired, true);
                    vh.mFightCountdown.setText(R.string.im_fight_countdown_expired);
                    vh.mFightCountdown.setTextSize(10);
                    showAgainGame(vh);
                    vh.mFightTickBg.setSelected(true);
                    vh.mOpText.setTextColor(0xffc4c9d0);
                    if (isRandomFight)
                        vh.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
                    else
                        vh.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge_expired);
                    vh.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);

                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

                    vh.mFightImage.setColorFilter(colorFilter);


                } else {
                    // Only a still-running fight gets a tick listener.
                    startCountdown(vh, message);
                }
            }

        } else {
            // Once decided, a random fight reveals the real game name and icon and uses the 33 dp
            // margin of a normal fight instead of the 21 dp set by bindCountdown.
            if (isRandomFight) {
                vh.mFightName.setVisibility(View.VISIBLE);
                vh.mFightName.setText(message.getFightInfo().game_name());
                vh.mFightImage.setImageURI(Uri.parse(ImageUrlUtils.getIconUrl(message.getFightInfo().game_icon_url())));
                setChallengeTopMargin(vh, DensityUtils.dp2px(33));
            }
            // False marks a finished rather than an expired fight for the again-game invite.
            vh.itemView.setTag(R.id.tag_expired, false);
            vh.mFightCountdown.setTextSize(10);
            vh.mFightCountdown.setText(R.string.im_fight_countdown_end);
            showAgainGame(vh);
            vh.mFightTickBg.setSelected(true);
            vh.mEndView.setVisibility(View.VISIBLE);
            vh.mOpText.setTextColor(0xffc4c9d0);
            vh.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
            // A draw reuses the challenge slot with a draw icon; any other result shows the win
            // panel.
            if ("draw".equals(message.getFightInfo().result_type())) {
                vh.mFightChallenge.setVisibility(View.VISIBLE);
                vh.mFightWin.setVisibility(View.GONE);
                vh.mFightChallengeImage.setImageResource(R.drawable.ic_fight_draw);
            } else {
                vh.mFightChallenge.setVisibility(View.GONE);
                vh.mFightWin.setVisibility(View.VISIBLE);
                vh.mFightWinImage.setImageResource(R.drawable.ic_fight_win);
                if (!TextUtils.isEmpty(message.getFightInfo().result_avatar_url())) {
                    vh.mFightResultHead.setVisibility(View.VISIBLE);
                    vh.mFightResultHead.setImageURI(Uri.parse(message.getFightInfo().result_avatar_url()));
                } else {
                    // INVISIBLE keeps the avatar's space, so the win panel layout does not shift
                    // when no avatar URL is given.
                    vh.mFightResultHead.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * True once DateTimeUtils reports that the interval between ZonedDateTime.now() and the message time
     * exceeds COUNTDOWN_SECONDS.
     */
    private boolean isFightExpired(ZonedDateTime time) {
        return DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), time, TimeUnit.SECONDS, COUNTDOWN_SECONDS);
    }

    private void setThrottledClick(View view, final Action0 action) {

        // Only the first click in each one-second window reaches the action; errors are handed to
        // RxUtils.IgnoreErrorProcessor.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> action.call(), RxUtils.IgnoreErrorProcessor);
    }

    private void handleFightClick(IMFightMessage message, boolean isOption) {
        // Clicks do nothing unless the status is exactly valid, so accepted, finished or
        // empty-status fights ignore taps.
        if (TextUtils.isEmpty(message.getFightInfo().status()) ||
                !"valid".equals(message.getFightInfo().status())) return;
        // The other party's tap goes to onFightClick. The sender's own tap only calls
        // onUserNameChanged, and only from the option row.
        if (!AppLike.isMyself(message.getSender().uid())) {
            onFightClick(message);
        } else {
            if (isOption) fightCallbacks.onUserNameChanged(message.getMessageId());
        }
    }

    private void bindCountdown(VH vh, ZonedDateTime time) {
        vh.mFightTickBg.setSelected(false);
        long lived = getElapsedSeconds(time);
        // A negative or out-of-window value falls back to the full "60S". The subtraction runs
        // before the string concatenation, so with lived = 15 the text is "45S".
        if (lived >= 0 && lived < COUNTDOWN_SECONDS) {
            vh.mFightCountdown.setText(COUNTDOWN_SECONDS - lived + "S");
        } else {
            vh.mFightCountdown.setText(COUNTDOWN_SECONDS + "S");
        }
        vh.mFightCountdown.setTextSize(14);
        vh.mEndView.setVisibility(View.GONE);
        vh.mOpText.setTextColor(0xff31313e);
        // Random fights sit 21 dp from the top, normal ones 33 dp.
        if (isRandomFight) {
            setChallengeTopMargin(vh, DensityUtils.dp2px(21));
            vh.mFightChallengeImage.setImageResource(R.drawable.ic_game_random_in_im);
        } else {
            setChallengeTopMargin(vh, DensityUtils.dp2px(33));
            vh.mFightChallengeImage.setImageResource(R.drawable.ic_fight_challenge);
        }
        vh.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_normal);
        // Clears the greyscale filter that a previous expired message may have left on this
        // recycled view.
        vh.mFightImage.setColorFilter(null);
        vh.mAgainGame.setVisibility(View.GONE);
    }

    private void setChallengeTopMargin(VH vh, int topMargin) {
        // The cast requires mFightChallenge to have FrameLayout parameters; any other parent type
        // throws ClassCastException here.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) vh.mFightChallenge.getLayoutParams();
        flp.setMargins(0, topMargin, 0, 0);
        vh.mFightChallenge.setLayoutParams(flp);
    }

    private void startCountdown(RecyclerView.ViewHolder holder, IMFightMessage message) {
        VH vh = (VH) holder;
        // Captures this message and holder, and stays registered until the next bind or
        // showExpired removes it from CacheManager.
        CountdownTickListener tickListener = (along) -> {

            timber.log.Timber.d("along:" + along + ",show time:" + ("valid".equals(message.getFightInfo().status()) || "accepted".equals(message.getFightInfo().status())) + ",pasd time:" + getElapsedSeconds(message.getTime()));
            // Status is read from the message on every tick; if it is no longer valid or accepted,
            // the card is expired on this tick.
            if ("valid".equals(message.getFightInfo().status())
                    || "accepted".equals(message.getFightInfo().status())) {

                if (isFightExpired(message.getTime())) {
                    showExpired(message, vh);
                    return;
                }
            } else {
                showExpired(message, vh);
                return;
            }
            vh.mFightCountdown.setTextSize(14);

            // A negative elapsed value falls back to the tick count: at along = 10 the text is
            // "50S", and at along = 59 the card expires.
            if (getElapsedSeconds(message.getTime()) < 0) {
                if (along < COUNTDOWN_SECONDS - 1) {
                    vh.mFightCountdown.setText(COUNTDOWN_SECONDS - along + "S");
                } else {
                    showExpired(message, vh);
                }
            } else {
                // Otherwise the text follows the clock: 20 elapsed seconds gives "40S",
                // independent of how many ticks have arrived.
                vh.mFightCountdown.setText(COUNTDOWN_SECONDS - getElapsedSeconds(message.getTime()) + "S");

            }
        };
        CacheManager.getInstance().addListener(tickListener);
        vh.itemView.setTag(R.id.tag_listener, tickListener);
    }

    /**
     * Shared by every end state; bindCountdown hides the button again for active fights.
     */
    private void showAgainGame(VH vh) {
        vh.mAgainGame.setVisibility(View.VISIBLE);
        vh.mAgainGame.setTextColor(0xffff5a51);
    }

    private long getElapsedSeconds(ZonedDateTime time) {
        // Sign and scale come from DateTimeUtils.secondsBetween with now as the first argument;
        // callers treat a negative result as a separate case.
        return DateTimeUtils.secondsBetween(ZonedDateTime.now(), time);
    }

    /**
     * View references are filled by FightDelegate$VH_ViewBinding and nulled again on unbind.
     */
    static class VH extends IMMessageDelegate.BaseImVH {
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
        @BindView(R.id.mFightCountdown)
        TextView mFightCountdown;
        @BindView(R.id.mFightOption)
        LinearLayout mFightOption;
        @BindView(R.id.mAgainGame)
        TextView mAgainGame;
        @BindView(R.id.mFightTickBg)
        LinearLayout mFightTickBg;
        @BindView(R.id.mEndView)
        View mEndView;
        @BindView(R.id.mOpText)
        TextView mOpText;
        @BindView(R.id.mOpRightImage)
        ImageView mOpRightImage;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
