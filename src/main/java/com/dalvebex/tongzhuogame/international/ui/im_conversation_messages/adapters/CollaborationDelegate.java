/*
 * Binds collaboration messages in the conversation list to a card showing a game, a 60-second
 * countdown and a replay action. Each bind removes any tick listener left on a recycled holder,
 * resets the card through updateCountdown, and wires throttled clicks to the listener. It then
 * picks one of three states: finished when the message has a level, expired when its status or age
 * rules it out, or live, where startCountdown registers a tick listener with the CacheManager
 * singleton. The item view's tag_listener tag keeps that listener for removal, and tag_expired
 * keeps the flag passed to playAgain.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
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
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CollaborationMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.countdown.CacheManager;
import com.dalvebex.tongzhuogame.international.utils.countdown.CountdownTickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

abstract class CollaborationDelegate extends IMMessageDelegate {

    /**
     * Challenge window in seconds; the countdown text is this minus the elapsed seconds, so 15
     * elapsed seconds show "45S".
     */
    private static final int EXPIRE_SECONDS = 60;
    /**
     * Joined with the message's level to name a drawable, so level "x" looks up
     * "ic_collaboration_x".
     */
    private static final String ICON_PREFIX = "ic_collaboration_";
    private final CollaborationListener collaborationListener;
    /**
     * Holds the flag for the item bound most recently; updateCountdown reads this field rather
     * than the item.
     */
    private boolean randomGame;

    public CollaborationDelegate(CollaborationListener collaborationListener) {
        super(collaborationListener);
        this.collaborationListener = collaborationListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // The instanceof test runs first, so acceptsMessage is only reached for collaboration
        // messages.
        return items.get(position) instanceof CollaborationMessage && acceptsMessage(items.get(position));
    }

    private boolean isRandomGame(CollaborationMessage item) {
        // is_random() returns a nullable Boolean; the null check keeps unboxing from throwing, and
        // null counts as not random.
        return item.getCollaborationInfo().is_random() != null && item.getCollaborationInfo().is_random();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);

        final VH viewHolder = (VH) holder;
        CollaborationMessage item = (CollaborationMessage) items.get(position);

        // A recycled holder may still have the previous item's tick listener registered; removing
        // it stops that listener from writing the old item's countdown into these views.
        CountdownTickListener previousListener = (CountdownTickListener) viewHolder.itemView.getTag(R.id.tag_listener);
        if (previousListener != null) {
            CacheManager.getInstance().removeListener(previousListener);
            viewHolder.itemView.setTag(R.id.tag_listener, null);
        }

        // Must be set before updateCountdown runs, since it reads the field.
        randomGame = isRandomGame(item);

        if (randomGame) {
            viewHolder.mCollaborationName.setVisibility(View.GONE);
            viewHolder.mCollaborationImage.setImageURI(FileUtils.resourceToUri(R.drawable.ic_random_game_in_im));
        } else {
            viewHolder.mCollaborationName.setVisibility(View.VISIBLE);
            viewHolder.mCollaborationName.setText(item.getCollaborationInfo().game_name());
            viewHolder.mCollaborationImage.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(item.getCollaborationInfo().game_icon_url())));
        }

        // A new click subscription is made on every bind; throttleFirst passes the first click and
        // drops any others within the next second. The card only starts a challenge for a valid
        // message sent by someone else.
        RxView.clicks(viewHolder.mCollaborationCard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> {

                    if (TextUtils.isEmpty(item.getCollaborationInfo().status())) {
                        return;
                    }

                    if ("valid".equals(item.getCollaborationInfo().status())) {
                        if (!AppLike.isMyself(item.getSender().uid())) {
                            challengeGame(item);
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor);

        // Unlike the card, the option row also handles the user's own valid message by passing its
        // id to onMyCollaborationClick.
        RxView.clicks(viewHolder.mCollaborationOption)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> {

                    if (TextUtils.isEmpty(item.getCollaborationInfo().status())) {
                        return;
                    }

                    if ("valid".equals(item.getCollaborationInfo().status())) {
                        if (!AppLike.isMyself(item.getSender().uid())) {
                            challengeGame(item);
                        } else {
                            collaborationListener.onMyCollaborationClick(item.getMessageId());
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor);

        // The expired flag is read from the tag at click time, so it reflects the latest bind or
        // markExpired call rather than the state when this subscription was made.
        RxView.clicks(viewHolder.mAgainGame)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored -> collaborationListener.playAgain(item.getCollaborationInfo().game_id(), isRandomGame(item), (Boolean) viewHolder.itemView.getTag(R.id.tag_expired)),
                        RxUtils.IgnoreErrorProcessor);

        // Resets everything the expired and finished states change (selection, text size, colors,
        // icons, icon margin, grayscale filter, replay visibility), so a recycled holder starts
        // from the live look; the branches below then override it.
        updateCountdown(viewHolder, item.getTime());

        // Only a message without a level can be live or expired; one with a level takes the
        // finished state in the else branch.
        if (TextUtils.isEmpty(item.getCollaborationInfo().level())) {

            if (TextUtils.isEmpty(item.getCollaborationInfo().status())) {
                // With no status the card keeps the live look set by updateCountdown and no tick
                // listener is registered.
                return;
            }

            // 如果当前已经过期，直接表示过期
            if (!"valid".equals(item.getCollaborationInfo().status())
                    && !"accepted".equals(item.getCollaborationInfo().status())
                    || isExpired(item.getTime())) {
                // && binds tighter than ||, so this branch runs when the status is neither valid
                // nor accepted, or whenever isExpired is true whatever the status; an accepted
                // message for which isExpired holds lands here too.
                viewHolder.itemView.setTag(R.id.tag_expired, true);
                viewHolder.mCollaborationCountdown.setText(R.string.im_fight_countdown_expired);
                viewHolder.mCollaborationCountdown.setTextSize(10);
                showAgainGame(viewHolder);
                viewHolder.mCollaborationTickBg.setSelected(true);  //更换背景样式
                viewHolder.mOpText.setTextColor(0xFFC4C9D0);
                if (randomGame) {
                    viewHolder.mCollaborationChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
                } else {
                    viewHolder.mCollaborationChallengeImage.setImageResource(R.drawable.im_ic_collaboration_expired);
                }
                viewHolder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
                // The gray filter stays on the icon until updateCountdown clears it on the next
                // bind.
                ColorMatrix colorStatus = new ColorMatrix();
                colorStatus.setSaturation(0); // 0 means grayscale
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorStatus);
                viewHolder.mCollaborationImage.setColorFilter(filter);
            } else {

                // 倒计时进行中，注册每秒回调刷新剩余时间
                startCountdown(viewHolder, item);
            }
        } else {

            // A random game has shown the generic random icon up to here; once a level exists, the
            // real game name and icon replace it, with the regular 33dp icon offset.
            if (randomGame) {
                viewHolder.mCollaborationName.setVisibility(View.VISIBLE);
                viewHolder.mCollaborationName.setText(item.getCollaborationInfo().game_name());
                viewHolder.mCollaborationImage.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(item.getCollaborationInfo().game_icon_url())));
                setChallengeImageTop(viewHolder, DensityUtils.dp2px(33));
            }

            // Finished cards record false, so playAgain receives false for timeout from this
            // state.
            viewHolder.itemView.setTag(R.id.tag_expired, false);
            viewHolder.mCollaborationCountdown.setTextSize(10);
            viewHolder.mCollaborationCountdown.setText(R.string.im_fight_countdown_end);
            showAgainGame(viewHolder);
            viewHolder.mCollaborationTickBg.setSelected(true);
            viewHolder.mEndView.setVisibility(View.VISIBLE);
            viewHolder.mOpText.setTextColor(0xFFC4C9D0);

            viewHolder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
            // getIdentifier yields 0 when no drawable has the name, so each level value needs a
            // matching ic_collaboration_ drawable.
            viewHolder.mCollaborationChallengeImage.setImageResource(getDrawableId(viewHolder.itemView.getContext(),
                    ICON_PREFIX + item.getCollaborationInfo().level()));
        }
    }

    private boolean isExpired(ZonedDateTime createdAt) {
        // Passes the current time first, the creation time second, and the 60-second window to
        // DateTimeUtils.isWithinTimeUnit; the result decides the expired state on bind and on each
        // tick.
        return DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), createdAt, TimeUnit.SECONDS, EXPIRE_SECONDS);
    }

    private void showAgainGame(final VH viewHolder) {
        viewHolder.mAgainGame.setVisibility(View.VISIBLE);
        viewHolder.mAgainGame.setTextColor(0xFFFF5A51);
    }

    /**
     * Resolves a drawable id by name in the app's own package at runtime.
     */
    public int getDrawableId(Context context, String iconName) {
        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    private void challengeGame(CollaborationMessage item) {

        // A shared throttle on top of each view's one-second throttle; a click it flags as rapid
        // is dropped without calling the listener.
        if (!ClickThrottle.isRapidClick()) {
            collaborationListener.onAcceptCollaboration(item);
        }
    }

    private void updateCountdown(VH holder, ZonedDateTime createdAt) {

        holder.mCollaborationTickBg.setSelected(false);
        long seconds = getElapsedSeconds(createdAt);
        // Only a result from 0 to 59 gives a remainder; 15 shows "45S", while 60 or a negative
        // value falls back to the full "60S".
        if (seconds >= 0 && seconds < EXPIRE_SECONDS) {
            holder.mCollaborationCountdown.setText((EXPIRE_SECONDS - seconds) + "S");
        } else {
            holder.mCollaborationCountdown.setText("60S");
        }
        holder.mCollaborationCountdown.setTextSize(14);
        holder.mEndView.setVisibility(View.GONE);
        holder.mOpText.setTextColor(0xFF63637C);
        // Reads the randomGame field, which onBindViewHolder sets before calling here; random
        // games use a 21dp top offset, others 33dp.
        if (randomGame) {
            setChallengeImageTop(holder, DensityUtils.dp2px(21));
            holder.mCollaborationChallengeImage.setImageResource(R.drawable.ic_game_random_in_im);
        } else {
            setChallengeImageTop(holder, DensityUtils.dp2px(33));
            holder.mCollaborationChallengeImage.setImageResource(R.drawable.im_ic_collaboration);
        }

        holder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_normal);
        holder.mCollaborationImage.setColorFilter(null);
        holder.mAgainGame.setVisibility(View.GONE);
    }

    private void setChallengeImageTop(VH holder, int top) {
        // The cast needs the challenge image's layout params to be FrameLayout ones; left, right
        // and bottom margins are reset to zero.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mCollaborationChallengeImage.getLayoutParams();
        layoutParams.setMargins(0, top, 0, 0);
        holder.mCollaborationChallengeImage.setLayoutParams(layoutParams);
    }

    private void startCountdown(RecyclerView.ViewHolder holder, CollaborationMessage item) {
        final VH viewHolder = (VH) holder;

        // Runs on each CacheManager tick with a seconds value and captures this item and holder,
        // so it has to be unregistered before the holder shows another item.
        CountdownTickListener listener = seconds -> {
            timber.log.Timber.d("along:" + seconds + ",show time:" +
                    ("valid".equals(item.getCollaborationInfo().status())
                            || "accepted".equals(item.getCollaborationInfo().status()))
                    + ",pasd time:" + getElapsedSeconds(item.getTime()), new Object[0]);

            // The countdown stays live only while the status is valid or accepted and isExpired is
            // false; any other case ends it.
            if (("valid".equals(item.getCollaborationInfo().status())
                    || "accepted".equals(item.getCollaborationInfo().status()))
                    && !isExpired(item.getTime())) {

                viewHolder.mCollaborationCountdown.setTextSize(14);

                //如果现在的时间小于传入的时间，可以显示倒计时
                if (getElapsedSeconds(item.getTime()) < 0) {
                    // When getElapsedSeconds is negative, the tick value drives the text: 10 shows
                    // "50S", and from 59 on the card is marked expired.
                    if (seconds < (EXPIRE_SECONDS - 1)) {
                        viewHolder.mCollaborationCountdown.setText((EXPIRE_SECONDS - seconds) + "S");
                    } else {
                        markExpired(item, viewHolder);
                    }
                } else {
                    // Otherwise the remainder comes from the creation time, so 20 elapsed seconds
                    // show "40S".
                    viewHolder.mCollaborationCountdown.setText((EXPIRE_SECONDS - getElapsedSeconds(item.getTime())) + "S");
                }
            } else {
                markExpired(item, viewHolder);
            }
        };


        CacheManager.getInstance().addListener(listener);
        // Kept in the tag so that the next bind or markExpired can find and remove it.
        viewHolder.itemView.setTag(R.id.tag_listener, listener);
    }

    private void markExpired(CollaborationMessage item, VH viewHolder) {
        timber.log.Timber.d("expriedCollaboration", new Object[0]);
        // Called from inside the tick listener, so this unregisters that listener and later ticks
        // stop touching the card.
        CountdownTickListener oldListener = (CountdownTickListener) viewHolder.itemView.getTag(R.id.tag_listener);
        if (oldListener != null) {
            CacheManager.getInstance().removeListener(oldListener);
            viewHolder.itemView.setTag(R.id.tag_listener, null);
        }
        viewHolder.itemView.setTag(R.id.tag_expired, true);
        viewHolder.mCollaborationCountdown.setText(R.string.im_fight_countdown_expired);
        viewHolder.mCollaborationCountdown.setTextSize(10);
        showAgainGame(viewHolder);
        viewHolder.mCollaborationTickBg.setSelected(true);
        viewHolder.mOpText.setTextColor(0xFFC4C9D0);
        // Reads the item rather than the randomGame field, which may belong to a later bound item
        // by the time a tick runs.
        if (isRandomGame(item)) {
            viewHolder.mCollaborationChallengeImage.setImageResource(R.drawable.ic_game_random_in_im_expired);
        } else {
            viewHolder.mCollaborationChallengeImage.setImageResource(R.drawable.im_ic_collaboration_expired);
        }
        viewHolder.mOpRightImage.setImageResource(R.drawable.ic_im_enter_right_selected);
        ColorMatrix colorStatus = new ColorMatrix();
        colorStatus.setSaturation(0); // 0 means grayscale
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorStatus);
        viewHolder.mCollaborationImage.setColorFilter(filter);

        // Only reached from a running countdown, so a message that is already expired when bound
        // does not trigger this callback.
        collaborationListener.onCollaborationExpired(item.getMessageId());
    }

    private long getElapsedSeconds(ZonedDateTime createdAt) {
        // Delegates to DateTimeUtils.secondsBetween with the current time first; the countdown
        // code treats a negative result as its own case.
        return DateTimeUtils.secondsBetween(ZonedDateTime.now(), createdAt);
    }

    /**
     * Fields are assigned by CollaborationDelegate$VH_ViewBinding and nulled again on its unbind.
     */
    static class VH extends BaseImVH {

        @BindView(R.id.mCollaborationCard)
        FrameLayout mCollaborationCard;
        @BindView(R.id.mCollaborationImage)
        SimpleDraweeView mCollaborationImage;
        @BindView(R.id.mCollaborationName)
        TextView mCollaborationName;
        @BindView(R.id.mCollaborationChallengeImage)
        ImageView mCollaborationChallengeImage;
        @BindView(R.id.mCollaborationCountdown)
        TextView mCollaborationCountdown;
        @BindView(R.id.mCollaborationOption)
        LinearLayout mCollaborationOption;
        @BindView(R.id.mAgainGame)
        TextView mAgainGame;
        @BindView(R.id.mCollaborationTickBg)
        LinearLayout mCollaborationTickBg;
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

    /**
     * Receives the card's actions: onAcceptCollaboration from challengeGame,
     * onMyCollaborationClick from the option row, playAgain from the replay view and
     * onCollaborationExpired from markExpired.
     */
    interface CollaborationListener extends DelegateHost {

        void onAcceptCollaboration(CollaborationMessage item);

        /**
         * isTimeout carries the tag_expired value read when the replay view is clicked.
         */
        void playAgain(String gameId, boolean isRandom, boolean isTimeout); // 再来一局

        void onMyCollaborationClick(String messageId);

        void onCollaborationExpired(String messageId);
    }
}
