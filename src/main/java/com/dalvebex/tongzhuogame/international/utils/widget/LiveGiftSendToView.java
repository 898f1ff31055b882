/*
 * Shows the gift recipient's avatar and name together with a toggle for sending to everyone. A tap
 * on the see-all view flips selected and redraws, unless the current send type forbids it, in
 * which case a toast explains why. setSendToType sets that type, bindData fills in the recipient
 * and restores the saved toggle, and isGiftAllSelected reports the toggle only when sending to all
 * is allowed.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;

public class LiveGiftSendToView extends LinearLayout {
    SimpleDraweeView avatarView;
    TextView nameView;
    View seeAllView;
    TextView tipsView;
    ImageView selectImageView;
    View titleView;
    /**
     * The user's toggle, which can stay true while notSendable is set; readers mask it with
     * !notSendable.
     */
    private boolean selected;
    private boolean notSendable;
    private int sendToType;

    public LiveGiftSendToView(Context context) {
        this(context, null);
    }

    public LiveGiftSendToView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftSendToView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.ui_live_gift_send_to, this);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.mSendToAvatar);
        nameView = (TextView) view.findViewById(R.id.mSendToName);
        seeAllView = view.findViewById(R.id.mSeeAllTv);
        tipsView = (TextView) view.findViewById(R.id.mTipsTv);
        selectImageView = (ImageView) view.findViewById(R.id.mSelectImageIv);
        titleView = view.findViewById(R.id.mTitle);
        seeAllView.setOnClickListener(v -> {
            if (notSendable) {
                ToastUtils.show(getContext().getString(
                        sendToType == 2 ? R.string.backpack_gift_can_not_send_all
                                : R.string.lucky_gift_can_not_send_all));
                return;
            }
            selected = !selected;
            setViewSelected(selected);
        });
    }

    /**
     * Changes only how the row looks, not the selected field: the chosen side is drawn at full
     * opacity and the other at 0.3.
     */
    public void setViewSelected(boolean selected) {
        if (selected) {
            selectImageView.setSelected(true);
            tipsView.setAlpha(1f);
            nameView.setAlpha(0.3f);
            avatarView.setAlpha(0.3f);
            titleView.setAlpha(0.3f);
        } else {
            selectImageView.setSelected(false);
            tipsView.setAlpha(0.3f);
            nameView.setAlpha(1f);
            avatarView.setAlpha(1f);
            titleView.setAlpha(1f);
        }
    }

    public void bindData(String url, String name, int sendToType) {
        // Recipient details appear only for a non-null url that is not all digits and a non-empty
        // name; otherwise visibility, avatar and name stay as they were.
        if (url != null && !TextUtils.isDigitsOnly(url) && !TextUtils.isEmpty(name)) {
            setVisibility(VISIBLE);
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(url)));
            nameView.setText(name);
        }
        // This parameter does not update the sendToType field; the toggle is restored from the
        // CHAT_GIFT_ALL preference (false if unset) but drawn selected only when setSendToType has
        // not set notSendable.
        if (sendToType == 2) {
            selected = PreferenceUtils2.getBoolean("CHAT_GIFT_ALL", false);
            seeAllView.setVisibility(View.VISIBLE);
            setViewSelected(selected && !notSendable);
        }
    }

    public boolean isGiftAllSelected() {
        return selected && !notSendable;
    }

    public void setSendToType(int sendToType) {
        this.sendToType = sendToType;
        // Types 2 and 3 block sending to all; the look is cleared but selected is kept, so a later
        // switch to another type redraws the earlier choice.
        notSendable = sendToType == 2 || sendToType == 3;
        if (notSendable) {
            setViewSelected(false);
        } else {
            setViewSelected(selected);
        }
    }
}
