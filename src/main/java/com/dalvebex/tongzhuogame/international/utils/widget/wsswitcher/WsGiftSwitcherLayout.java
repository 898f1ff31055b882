/*
 * One row of the gift banner: it shows the sender's avatar and name, a gift image and text for a
 * batch's first message, then counts a combo number up with a scale animation until it reaches the
 * highest combo in the batch. showGifts stores the callbacks, picks one of four renderers and
 * starts counting one below the first message's combo. Each step increments when its animation
 * starts, waits 200 ms after it ends, then either steps again or waits before finishing.
 * appendToCombo can replace the batch mid-count and raise maxCombo so counting continues.
 * giftListener fires from showCount depending on the gift kind, and onFinished fires once counting
 * stops.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class WsGiftSwitcherLayout extends LinearLayout {

    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;

    @BindView(R.id.mGiftImage)
    SimpleDraweeView mGiftImage;

    @BindView(R.id.mUserName)
    TextView mUserName;

    @BindView(R.id.mGiftDescription)
    TextView mGiftDescription;

    @BindView(R.id.mGiftCountX)
    TextView mGiftCountX;

    @BindView(R.id.mGiftCount)
    TextView mGiftCount;

    @BindView(R.id.mGiftCountLayout)
    LinearLayout mGiftCountLayout;

    private Action1<GiftData> giftListener;

    /**
     * The combo number currently shown. It rises by one per animation step until it reaches
     * maxCombo.
     */
    private int comboCount;
    private int maxCombo;
    private Action0 onFinished;
    private List<WsMessage<GiftData>> messages = new ArrayList<>();

    public WsGiftSwitcherLayout(Context context) {
        this(context, null);
    }

    public WsGiftSwitcherLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WsGiftSwitcherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.ui_ws_gift_switcher_layout, this);
        ButterKnife.bind(this, this);
    }

    public List<WsMessage<GiftData>> getMessages() {
        return messages;
    }

    /**
     * Accepts the new list only if both lists are non-empty and its last message has the same
     * sender uid and gift id with a strictly higher combo. The whole list is then replaced, so
     * showCount reads the new first message afterwards. A false result leaves the count untouched.
     */
    public boolean appendToCombo(List<WsMessage<GiftData>> messages) {
        if (this.messages != null && this.messages.size() != 0 && messages != null && messages.size() != 0) {
            WsMessage<GiftData> last = this.messages.get(this.messages.size() - 1);
            WsMessage<GiftData> newLast = messages.get(messages.size() - 1);
            if (isSameCombo(newLast, last)) {
                this.messages.clear();
                this.messages.addAll(messages);
                updateMaxCombo();
                return true;
            }
        }
        return false;
    }

    /**
     * messages must be non-empty. The red envelope check comes first, then the single lucky gift,
     * then a non-empty multi lucky list, and any other message is shown as a normal gift.
     */
    public void showGifts(List<WsMessage<GiftData>> messages, Action1 giftListener, Action0 onFinished) {
        this.giftListener = giftListener;
        this.onFinished = onFinished;
        this.messages.clear();
        this.messages.addAll(messages);
        updateMaxCombo();
        WsMessage<GiftData> newGift = this.messages.get(0);
        if (newGift.getData().isRedenvelop()) {
            showRedenvelop(newGift);
        } else if (newGift.getData().lucky_gift() != null) {
            showLuckyGift(newGift);
        } else if (newGift.getData().multi_lucky_gift() != null && !newGift.getData().multi_lucky_gift().isEmpty()) {
            showMultiLuckyGift(newGift);
        } else {
            showNormalGift(newGift);
        }
        // Starting one below means the first increment shows the message's own combo. Example:
        // combos 3 to 5 show 3, 4 and 5, with the "x" and number visible from 2 upward.
        comboCount = newGift.getData().combo() - 1;

        playComboAnimation();
    }

    private void updateMaxCombo() {
        // Relies on the last message carrying the highest combo; appendToCombo checks this only for the
        // last entry.
        maxCombo = this.messages.get(this.messages.size() - 1).getData().combo();
    }

    /**
     * Each step takes 600 ms of scaling plus a 200 ms pause, so counting from 3 to 5 takes about
     * 2.4 s before the final wait.
     */
    private void playComboAnimation() {
        AnimatorSet animatorSet = createScaleAnimator();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                incrementCombo();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hands the shared MessageCache the count this step just reached.
                MessageCache.getInstance().removeGiftsBelowCombo(comboCount);
                mGiftCount.postDelayed(() -> continueCombo(), 200);
            }
        });
        animatorSet.start();
    }

    private void incrementCombo() {
        comboCount++;
        if (comboCount > 1) {
            showCount(VISIBLE, getContext().getString(R.string.live_publisher_combo_number_format, comboCount));
        } else {
            showCount(INVISIBLE, "");
        }
    }

    /**
     * When the count has caught up, the step does not finish right away; scheduleNextCombo makes
     * the final decision after a delay.
     */
    private void continueCombo() {
        if (comboCount < maxCombo) {
            playComboAnimation();
        } else {
            scheduleNextCombo();
        }
    }

    private void scheduleNextCombo() {
        // The 1300 ms wait gives appendToCombo a chance to raise maxCombo. If it did, counting resumes
        // instead of finishing. Idle time after the last step is 200 + 1300 = 1500 ms.
        mGiftCount.postDelayed(() -> {
            if (comboCount < maxCombo) {
                playComboAnimation();
            } else {
                onFinished.call();
            }
        }, 1300);
    }

    private AnimatorSet createScaleAnimator() {
        // The count pops from 30% to 130% of its size and settles at 100%.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mGiftCountLayout, "scaleX", 0.3f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mGiftCountLayout, "scaleY", 0.3f, 1.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleX, scaleY);
        return set;
    }

    private boolean isSameCombo(WsMessage<GiftData> newGift, WsMessage<GiftData> currentGift) {
        // The uids are compared as primitive long values, not as boxed objects, and
        // TextUtils.equals tolerates null gift ids. A repeat or older combo number is rejected.
        return (newGift.getSender_info().uid().longValue() == currentGift.getSender_info().uid().longValue()
                && TextUtils.equals(newGift.getData().gift_id(), currentGift.getData().gift_id()))
                && newGift.getData().combo() > currentGift.getData().combo();
    }

    private void showRedenvelop(WsMessage<GiftData> newGift) {
        // The avatar is loaded as a thumbnail sized to 22 dp in pixels. The same sizing is used by
        // every renderer.
        mAvatar.setImageURI(ImageUrlUtils.thumbUrl(newGift.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mGiftImage.setImageURI(FileUtils.resourceUri(R.drawable.redenvelop_70));
        mUserName.setText(truncateName(newGift.getSender_info().username()));
        mGiftDescription.setText(getContext().getString(R.string.send_redenvelopes_text));
    }

    private void showLuckyGift(WsMessage<GiftData> newGift) {
        mAvatar.setImageURI(ImageUrlUtils.thumbUrl(newGift.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mGiftImage.setImageURI("");
        mUserName.setText(truncateName(newGift.getSender_info().username()));
        // An amount above one picks the format that includes the amount. Otherwise the singular
        // format is used. Both formats get an empty string as their first argument.
        if (newGift.getData().lucky_gift().amount() > 1) {
            mGiftDescription.setText(getContext().getString(R.string.lucky_gift_chat_desc_text,
                    "", newGift.getData().lucky_gift().amount(), newGift.getData().lucky_gift().gift_name(), newGift.getData().gift_name()));
        } else {
            mGiftDescription.setText(getContext().getString(R.string.lucky_gift_chat_desc_text_one,
                    "", newGift.getData().lucky_gift().gift_name(), newGift.getData().gift_name()));
        }
    }

    // 多礼物幸运礼物显示
    private void showMultiLuckyGift(WsMessage<GiftData> newGift) {
        mAvatar.setImageURI(ImageUrlUtils.thumbUrl(newGift.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mGiftImage.setImageURI("");
        mUserName.setText(truncateName(newGift.getSender_info().username()));
        GiftData giftData = newGift.getData();
        // Builds the gift name, then the draw count and a fixed suffix when there are several
        // draws, then " earned " and each prize, adding X and the amount above one, joined by the
        // separator. Example: Box with prizes A×1 and B×3 from sender "Alexander" gives Box, 2 and
        // the suffix, then " earned A、BX3 from Alexand...".
        StringBuilder builder = new StringBuilder(giftData.gift_name());
        if (giftData.multi_lucky_gift() != null && !giftData.multi_lucky_gift().isEmpty()) {
            if (giftData.multi_lucky_gift().size() > 1) {
                builder.append(String.valueOf(giftData.multi_lucky_gift().size())).append("连抽");
            }
            builder.append(" earned ");
            for (int i = 0; i < giftData.multi_lucky_gift().size(); i++) {
                LuckyGift luckyGift = giftData.multi_lucky_gift().get(i);
                builder.append(luckyGift.gift_name());
                if (luckyGift.amount() > 1) {
                    builder.append('X').append(String.valueOf(luckyGift.amount()));
                }
                if (i < giftData.multi_lucky_gift().size() - 1) {
                    builder.append('、');
                }
            }
        }
        builder.append(" from ").append(truncateName(newGift.getSender_info().username()));
        mGiftDescription.setText(builder);
    }

    private void showNormalGift(WsMessage<GiftData> newGift) {
        mAvatar.setImageURI(ImageUrlUtils.thumbUrl(newGift.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mGiftImage.setImageURI(Uri.parse(newGift.getData().icon_url()));
        mUserName.setText(truncateName(newGift.getSender_info().username()));
        SpannableString string = new SpannableString(newGift.getData().description());
        // The first two characters are painted white, or fewer if the description is shorter.
        string.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Math.min(2, string.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mGiftDescription.setText(string);
    }

    /**
     * text must not be null. Names longer than seven characters keep their first seven plus "...",
     * so "Alexander" becomes "Alexand...", while exactly seven stay whole.
     */
    private String truncateName(String text) {
        if (text.length() > 7) {
            return text.substring(0, 7) + "...";
        }
        return text;
    }

    /**
     * Runs on every step, including the hidden-count steps at one or below, so notifications can
     * also fire there. Example: a gift without webp counting 3 to 10 notifies at 5 and 10.
     */
    private void showCount(int visibility, String text) {
        mGiftCountX.setVisibility(visibility);
        mGiftCount.setText(text);
        GiftData gift = messages.get(0).getData();
        // Gifts without an animated image notify only on every fifth combo
        if (TextUtils.isEmpty(gift.webp_url())) {
            if (comboCount % 5 == 0) {
                giftListener.call(gift);
            }
        } else {
            // Gifts with an animated image notify on every step unless the first message's type is
            // "lucky_gift_result".
            if (!TextUtils.equals(messages.get(0).getType(), "lucky_gift_result")) {
                giftListener.call(gift);
            }
        }
    }
}
