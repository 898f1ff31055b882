/*
 * Before playAnim, the caller must set the tag to a non-empty List of gift messages; the first
 * message supplies the avatar, the name and the gift icon. playAnim slides the bubble in from the
 * left, and step then polls the list every 300 ms. Each message not yet shown updates the combo
 * label with a bounce and is passed to the combo action. The caller may append to the same list
 * meanwhile. Once no new message has turned up for 2 s, the bubble fades out and the end action
 * runs.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A gift bubble of the live room: sender avatar and name, the gift's icon and its combo count.
 * Its tag holds the gift messages it shows, and more can be appended while it plays; playAnim
 * slides it in, counts through the messages, and slides it out once none has come for a while.
 * VIP senders get a golden bubble; gifts to all seats a purple one.
 */
public class ViewerGiftAnimView extends LinearLayout {

    /**
     * Length of the slide-in, of each bounce and of the fade, and also the polling interval of
     * step.
     */
    private static final long STEP_MS = 300;
    /**
     * Idle time after the last shown message before the bubble ends.
     */
    private static final long LINGER_MS = 2000;

    private final SimpleDraweeView avatar;
    private final TextView name;
    private final SimpleDraweeView giftIcon;
    private final TextView combo;
    /**
     * Index of the next message in the tag list to show; it only grows.
     */
    private int shown;
    /**
     * Wall-clock time of the last combo shown, or of the end of the slide-in.
     */
    private long idleSince;

    public ViewerGiftAnimView(Context context, boolean isVip, boolean isSeatEvent) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtils.dp2px(4);
        setPadding(pad, pad, DensityUtils.dp2px(12), pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dp2px(22));
        // VIP takes precedence when both flags are set. The VIP and seat colours have alpha 0xCC;
        // the plain bubble is black at 0x99.
        background.setColor(isVip ? 0xCCB8860B : isSeatEvent ? 0xCC7B1FA2 : 0x99000000);
        setBackground(background);

        int avatarSize = DensityUtils.dp2px(36);
        avatar = new SimpleDraweeView(context);
        avatar.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        addView(avatar, new LayoutParams(avatarSize, avatarSize));

        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(13);
        name.setMaxWidth(DensityUtils.dp2px(100));
        name.setSingleLine(true);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.leftMargin = pad * 2;
        addView(name, nameParams);

        giftIcon = new SimpleDraweeView(context);
        LayoutParams iconParams = new LayoutParams(avatarSize, avatarSize);
        iconParams.leftMargin = pad * 2;
        addView(giftIcon, iconParams);

        combo = new TextView(context);
        combo.setTextColor(0xFFFFD54F);
        combo.setTextSize(20);
        LayoutParams comboParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        comboParams.leftMargin = pad * 2;
        addView(combo, comboParams);
    }

    @SuppressWarnings("unchecked")
    private List<WsMessage<GiftData>> messages() {
        // The tag is read again on each call, so messages appended to that list are seen by the
        // next step.
        return (List<WsMessage<GiftData>>) getTag();
    }

    public void playAnim(final Action1<GiftData> comboAction, final Action0 onEnd) {
        // get(0) throws if the list is empty, so the tag must hold at least one message before
        // this is called.
        WsMessage<GiftData> first = messages().get(0);
        avatar.setImageURI(ImageUrlUtils.resizeAvatar(first.getSender_info().avatar_url(), DensityUtils.dp2px(36)));
        name.setText(first.getSender_info().username());
        giftIcon.setImageURI(ImageUrlUtils.formatUrl(first.getData().icon_url()));
        // Starts a full screen width off the left edge; the animator then brings it to rest at 0.
        setTranslationX(-DensityUtils.getScreenWidth());
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(this, "translationX", -DensityUtils.getScreenWidth(), 0f);
        slideIn.setDuration(STEP_MS);
        slideIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Starts the idle clock, so a bubble with only its first message still lingers
                // about 2 s before fading.
                idleSince = System.currentTimeMillis();
                step(comboAction, onEnd);
            }
        });
        slideIn.start();
    }

    /**
     * Shows the next message's combo, or, after the bubble has been idle long enough, slides it
     * out.
     */
    private void step(final Action1<GiftData> comboAction, final Action0 onEnd) {
        List<WsMessage<GiftData>> messages = messages();
        if (shown < messages.size()) {
            GiftData gift = messages.get(shown++).getData();
            // A combo of 0 or below still shows as x1.
            combo.setText("x" + Math.max(1, gift.combo()));
            AnimatorSet bounce = new AnimatorSet();
            bounce.playTogether(ObjectAnimator.ofFloat(combo, "scaleX", 1.6f, 1f),
                    ObjectAnimator.ofFloat(combo, "scaleY", 1.6f, 1f));
            bounce.setDuration(STEP_MS);
            bounce.start();
            comboAction.call(gift);
            idleSince = System.currentTimeMillis();
            // The next check is scheduled after each shown message, so a backlog is shown one
            // message every 300 ms rather than all at once.
            postDelayed(() -> step(comboAction, onEnd), STEP_MS);
        } else if (System.currentTimeMillis() - idleSince < LINGER_MS) {
            // Nothing new yet, so polling goes on. If the last message was shown at time T, the
            // checks at about T+300 through T+1800 keep waiting. The check at about T+2100 is past
            // 2000 ms and starts the fade.
            postDelayed(() -> step(comboAction, onEnd), STEP_MS);
        } else {
            ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            fade.setDuration(STEP_MS);
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onEnd runs only after the fade finishes; the view stays at alpha 0 until the
                    // caller removes it.
                    onEnd.call();
                }
            });
            fade.start();
        }
    }
}
