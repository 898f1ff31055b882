/*
 * A dialog banner anchored to the top of the screen that shows a sender's avatar, VIP badge, age
 * and gender badge, distance and message, all taken from an InnerAppNotifyEvent. newInstance
 * stores the event in the arguments, onCreate reads it back, and bindViews fills the views, wires
 * the click handlers and schedules a dismiss after six seconds. Tapping the banner opens a chat
 * depending on the event type. When a call is in the ACCEPTED state it first asks for confirmation
 * in a TipsFragment. clearViews removes the listeners and the pending dismiss before it drops the
 * view references.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.PopupUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import org.greenrobot.eventbus.EventBus;

public class TopNotifyFragment extends BaseDialogFragment {
    /**
     * 6 × 1000 = 6000 ms before the banner dismisses itself.
     */
    private final static long DISMISS_DELAY_MILLIS = 6 * 1000;

    /**
     * The same Runnable instance is posted and removed, because removeCallbacks matches by
     * identity; a fresh lambda would leave the timer running.
     */
    private Runnable dismissRunnable;
    SimpleDraweeView avatar;
    ImageView vipIcon;
    TextView ageText;
    TextView distanceText;
    TextView contentText;
    LinearLayout contentLayout;
    LinearLayout rootLayout;
    TextView nameText;
    ImageView closeImage;


    /**
     * Set in onCreate from the arguments; bindViews reads it without a null check.
     */
    InnerAppNotifyEvent event;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_notify;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * Posts a FinishEvent on the default EventBus before starting the chat.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing conversation activity in the
     * task.
     */
    private void openConversation() {
        EventBus.getDefault().post(new FinishEvent());
        startActivity(IMConversationMessagesActivity
                .getInstance(String.valueOf(event.userId), event.nickname,
                        event.avatarUrl, false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * In both branches the auto-dismiss is cancelled first, so the banner cannot vanish while the
     * user decides. During an accepted call a confirmation dialog is shown. Otherwise the chat
     * opens and the banner closes right away.
     */
    private void showEndCallTips() {
        if (EMClient.getInstance().callManager().getCallState() == EMCallStateChangeListener.CallState.ACCEPTED) {
            rootLayout.removeCallbacks(dismissRunnable);
            new TipsFragment.Builder(getContext())
                    .setContent(getString(R.string.im_to_game_and_end_call_tips))
                    .setLeftButtonText(getString(R.string.text_cancel))
                    .setRightButtonText(getString(R.string.text_sure))
                    .setRightClickListener(v -> {
                        // If the banner has been detached by the time the user confirms, no chat
                        // is opened.
                        if (!isDetached()) {
                            openConversation();
                        }
                    }).setDismissListener(() -> {
                // When the tips dialog reports dismissal, the banner is dismissed as well.
                dismiss();
            }).show(getChildFragmentManager());
        } else {
            rootLayout.removeCallbacks(dismissRunnable);
            openConversation();
            dismiss();
        }
    }

    @Override
    protected void inject() {

    }

    /**
     * The "mEvent" key must match the one onCreate reads.
     */
    public static TopNotifyFragment newInstance(InnerAppNotifyEvent event) {
        TopNotifyFragment topNotifyFragment = new TopNotifyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mEvent", event);
        topNotifyFragment.setArguments(bundle);
        return topNotifyFragment;
    }

    /**
     * Gender 1 gives a male icon and background. Gender 2 gives a female icon on the default
     * female background. Any other value gives no icon on the female background. Any age above -1
     * is shown as text. For example, gender 0 with age -1 hides the badge, while gender 0 with age
     * 20 shows "20" on the female background with no icon.
     */
    private void updateAgeView() {
        int bgId = R.drawable.shape_my_info_female_r4;
        int drawableId = -1;
        int gender = event.getGender();
        switch (gender) {
            case 1:
                drawableId = R.drawable.icon_male;
                bgId = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                drawableId = R.drawable.icon_female;
                break;
            default:

                break;
        }
        if (drawableId != -1) {
            ageText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        }
        if (event.getAge() > -1) {
            ageText.setText(String.valueOf(event.getAge()));
            // The padding separating the icon from the number is set only when both are present.
            if (drawableId != -1) {
                ageText.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            }
        }
        ageText.setBackgroundResource(bgId);
        if (drawableId == -1 && event.getAge() <= -1) {
            ageText.setVisibility(View.GONE);
        } else {
            ageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After layout, the name's maximum width is the container width minus the age badge and two
     * margins, and minus the distance text and one margin. For example, with a 300 px container, a
     * 60 px badge, 80 px of distance text and an 8 px margin: 300 − 60 − 16 − 80 − 8 = 136 px.
     */
    private void updateNameWidth() {
        boolean hasAge = event.getAge() > -1;
        final boolean hasDistance = !TextUtils.isEmpty(event.getDistance());
        if (hasAge || hasDistance) {
            final int margin = DensityUtils.dp2px(4);
            // Measured widths are known only once layout has run, which is why this work is
            // deferred.
            PopupUtils.runAfterLayout(contentLayout, () -> {
                int maxWidth = contentLayout.getWidth();
                if (hasAge) {
                    maxWidth -= ageText.getWidth();
                    maxWidth -= 2 * margin;
                }
                if (hasDistance) {
                    maxWidth -= distanceText.getWidth();
                    maxWidth -= margin;
                }
                // The new params replace whatever the layout file set, such as weight or margins,
                // with plain wrap-content.
                nameText.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                nameText.setMaxWidth(maxWidth);
            });
        }
    }

    /**
     * A VIP with gender 1 gets the male badge; any other gender, including unknown, gets the
     * female badge.
     */
    private void updateVipView() {
        if (event.isVip()) {
            if (event.getGender() == 1) {
                vipIcon.setBackgroundResource(R.drawable.im_vip_male);
            } else {
                vipIcon.setBackgroundResource(R.drawable.im_vip_female);
            }
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The pending dismiss must be removed before rootLayout is set to null, since removal needs
     * the view.
     */
    @Override
    protected void clearViews() {
        closeImage.setOnClickListener(null);
        rootLayout.setOnClickListener(null);
        rootLayout.removeCallbacks(dismissRunnable);
        avatar = null;
        vipIcon = null;
        ageText = null;
        distanceText = null;
        contentText = null;
        contentLayout = null;
        rootLayout = null;
        nameText = null;
        closeImage = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            event = bundle.getParcelable("mEvent");
        }
    }

    @Override
    protected void bindViews(View view) {
        avatar = (SimpleDraweeView) view.findViewById(R.id.mAvatar);
        vipIcon = (ImageView) view.findViewById(R.id.vip);
        ageText = (TextView) view.findViewById(R.id.mAgeTV);
        distanceText = (TextView) view.findViewById(R.id.mDistanceTV);
        contentText = (TextView) view.findViewById(R.id.mContentTV);
        contentLayout = (LinearLayout) view.findViewById(R.id.mLayout);
        rootLayout = (LinearLayout) view.findViewById(R.id.mRoot);
        nameText = (TextView) view.findViewById(R.id.mNameTV);
        closeImage = (ImageView) view.findViewById(R.id.mCloseImage);
        // Created here so the close button, the tap handlers and the timer share one instance.
        dismissRunnable = this::dismiss;
        avatar.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(event.avatarUrl)));
        updateVipView();
        nameText.setText(event.nickname);
        updateAgeView();
        if (TextUtils.isEmpty(event.getDistance())) {
            distanceText.setVisibility(View.GONE);
        } else {
            distanceText.setText(event.getDistance());
            distanceText.setVisibility(View.VISIBLE);
        }
        contentText.setText(event.content);
        // The close button cancels the timer before it dismisses, so no second dismiss fires
        // later.
        closeImage.setOnClickListener(v -> {
            rootLayout.removeCallbacks(dismissRunnable);
            dismiss();
        });
        // Runs after the age and distance views are filled, using the same age and distance tests
        // that decided their visibility.
        updateNameWidth();
        rootLayout.setOnClickListener(v -> {
            // Type 0 opens the chat directly without posting a FinishEvent. Types 1 and 3 go
            // through the call-state check. Type 6 opens the chat with the "nearby" argument. Any
            // other type ignores the tap, so the banner stays until the timer fires or the close
            // button is pressed.
            switch (event.type) {
                case 0:
                    rootLayout.removeCallbacks(dismissRunnable);
                    startActivity(IMConversationMessagesActivity
                            .getInstance(String.valueOf(event.userId), event.nickname,
                                    event.avatarUrl, false)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    dismiss();
                    break;
                case 1:
                    showEndCallTips();
                    break;
                case 3:
                    showEndCallTips();
                    break;
                case 6:
                    rootLayout.removeCallbacks(dismissRunnable);
                    startActivity(IMConversationMessagesActivity
                            .getInstance(String.valueOf(event.userId), event.nickname,
                                    event.avatarUrl, "nearby", "", false)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    dismiss();
                    break;
                default:
                    break;
            }
        });
        // auto-dismiss the banner after a fixed delay
        rootLayout.postDelayed(dismissRunnable, DISMISS_DELAY_MILLIS);
    }
}
