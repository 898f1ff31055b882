/*
 * Shows whole-network gift messages one at a time as a banner that scrolls across the screen.
 * enqueue appends to a pending list and calls playNext. playNext fills the avatar, text and
 * thumbnail for the next message and runs a 10-second slide, and the slide's end callback clears
 * the playing flag and continues with the queue. release cancels the running slide without
 * chaining, and the bound views are checked for null because they can be cleared by unbinding.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.List;

public class WholeNetGiftAnimManager extends BaseItemHolder {
    @BindView(R.id.mWholeNetGiftLl)
    LinearLayout mWholeNetGiftLl;
    @BindView(R.id.mWholeNetGiftBg)
    LinearLayout mWholeNetGiftBg;
    @BindView(R.id.mWholeNetGiftAvatar)
    SimpleDraweeView mWholeNetGiftAvatar;
    @BindView(R.id.mWholeNetGiftContent)
    TextView mWholeNetGiftContent;
    @BindView(R.id.mWholeNetGiftThumb)
    SimpleDraweeView mWholeNetGiftThumb;

    private boolean playing;
    private ValueAnimator animator;
    private List<WsMessage<GiftData>> pending;
    private Context context;

    public WholeNetGiftAnimManager(View itemView) {
        super(itemView);
        context = itemView.getContext();
        pending = new ArrayList<>();
    }

    /**
     * Views are null before binding and after unbind; playNext then returns early and leaves
     * messages pending.
     */
    private boolean isViewMissing(){
        return mWholeNetGiftLl == null ||
                mWholeNetGiftAvatar == null ||
                mWholeNetGiftContent == null ||
                mWholeNetGiftThumb == null;
    }

    private void playNext(){
        if (isViewMissing()){
            return;
        }
        if (!playing && pending.size() > 0){
            playing = true;

            WsMessage<GiftData> wsMessage = pending.remove(0);
            final GiftData giftData = wsMessage.getData();
            // A message with no recipient is dropped and the next one is tried at once, so a run
            // of such messages recurses once per message.
            if (giftData.to_user() == null){
                playing = false;
                playNext();
                return;
            }

            mWholeNetGiftAvatar.setImageURI(ImageUrlUtils.avatarUrl(giftData.to_user().avatar_url(), DensityUtils.dp2px(23)));
            // Both names are shortened with TextEllipsis using a limit of 5 before formatting.
            String fromUser = TextEllipsis.ellipsize(wsMessage.getSender_info().username(), 5);
            String toUser = TextEllipsis.ellipsize(giftData.to_user().username(), 5);

            int textRes = R.string.live_whole_net_gift_format;
            // all_seat_gift_whole switches both the text format and the banner background. Every
            // other type resets the background, which matters because the same view is reused for
            // every message.
            if (TextUtils.equals(wsMessage.getType(), "all_seat_gift_whole")){
                textRes = R.string.all_seat_live_whole_net_gift_format;
                mWholeNetGiftBg.setBackgroundResource(R.drawable.bg_live_chat_all_seat_whole_gift);
            }else {
                mWholeNetGiftBg.setBackgroundResource(R.drawable.bg_live_chat_gift);
            }
            String giftDescription = giftData.description();
            String giftIconUrl = giftData.icon_url();

            // For lucky_gift_whole, the description names the lucky reward and the gift and
            // includes the amount only when it is above 1. The thumbnail then shows the reward's
            // icon instead of the gift's.
            if (TextUtils.equals(wsMessage.getType(), "lucky_gift_whole")){
                giftDescription = giftData.lucky_gift().amount() > 1 ? context.getString(R.string.lucky_gift_whole_net_desc_text, giftData.lucky_gift().amount(), giftData.lucky_gift().gift_name(), giftData.gift_name())
                    : context.getString(R.string.lucky_gift_whole_net_desc_text_one, giftData.lucky_gift().gift_name(), giftData.gift_name());
                giftIconUrl = giftData.lucky_gift().icon_url();
            }

            // The format arguments are recipient, sender and description, in that order.
            String rawGiftMessage = context.getString(textRes, toUser, fromUser, giftDescription);
            SpannableString giftMessage = new SpannableString(rawGiftMessage);
            // Colors the first toUser.length() characters, which assumes the format string puts
            // the recipient name first. SPAN_EXCLUSIVE_INCLUSIVE also extends the color to text
            // inserted at the span's end.
            giftMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE675")),0,toUser.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mWholeNetGiftContent.setText(giftMessage);
            mWholeNetGiftThumb.setImageURI(ImageUrlUtils.iconUrl(giftIconUrl, DensityUtils.dp2px(30)));

            // Slide the banner from the right edge of the screen to off-screen left
            animator = ValueAnimator.ofFloat(DensityUtils.getScreenWidth(), DensityUtils.dp2px(-500.0f));
            // Example: on a 1080 px wide screen at density 3, X goes from 1080 to -1500 over 10
            // seconds, about 258 px per second.
            animator.setDuration(10000);
            animator.addUpdateListener(valueAnimator -> {
                // The view can be unbound mid-animation, so each frame checks it again.
                if (mWholeNetGiftLl == null){
                    return;
                }
                float value = (float) valueAnimator.getAnimatedValue();
                mWholeNetGiftLl.setX(value);
            });
            animator.addListener(new AnimatorEndListener(){
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Frees the single banner slot before starting the next pending message.
                    playing = false;
                    playNext();
                }
            });
            animator.start();
        }
    }

    public void enqueue(WsMessage<GiftData> wsMessage){
        pending.add(wsMessage);
        playNext();
    }

    @Override
    public void release() {
        if (mWholeNetGiftLl != null){
            mWholeNetGiftLl.clearAnimation();
        }
        // Listeners are removed before cancel so that the end callback, which cancel triggers,
        // does not start the next banner. Pending messages are kept.
        if (animator != null){
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        playing = false;
        super.release();
    }
}
