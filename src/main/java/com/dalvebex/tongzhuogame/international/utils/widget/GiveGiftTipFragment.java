/*
 * Shows a centered confirmation dialog before a gift is sent. Its detail text, buttons and window
 * behaviour come from a Parcelable Builder. Builder.create() puts the Builder into the fragment's
 * argument bundle and hands the listeners to the new instance directly. onCreate reads the Builder
 * back, and setupViews applies it to the views that the ButterKnife binding fills in. The right
 * button reports the "don't remind again" switch state to the confirm listener and then dismisses,
 * the left button only dismisses, and the dismiss listener runs whenever the dialog is dismissed.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;

public class GiveGiftTipFragment extends BaseDialogFragment {

    /**
     * create() stores the Builder under this argument key and onCreate reads it back, so both
     * sides must use the same key.
     */
    private static final String BUNDLE_KEY = "GIVE_GIFT_TIP";
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;

    @BindView(R.id.mDetailTv)
    TextView mDetailTv;

    @BindView(R.id.mTipTV)
    TextView mTipTV;

    @BindView(R.id.mLeftButton)
    TextView mLeftButton;

    @BindView(R.id.mRightButton)
    TextView mRightButton;
    @BindView(R.id.mSwitchIv)
    ImageView mSwitchIv;
    /**
     * onCreate reads this from the arguments. When it is null, setupViews dismisses at once and
     * the window getters fall back to their own defaults.
     */
    Builder builder;

    /**
     * setListeners gives these listeners to this instance directly rather than through the
     * arguments bundle, so they exist only on the object that create() returned.
     */
    private ConfirmListener confirmListener;
    private ConfirmListener cancelListener;
    private DismissListener dismissListener;

    /**
     * dismissAllowingStateLoss does not throw when the host's state has already been saved, and
     * showsDialog is then turned off. Any exception is printed and swallowed rather than
     * propagated to the click or setup that called this.
     */
    private void dismissSafely() {
        try {
            this.dismissAllowingStateLoss();
            this.setShowsDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected float getDimAmount() {
        // Without a Builder the fallback of 0.4 matches the default of Builder.dimAmount, so the
        // dim level is the same either way.
        if (builder == null) {
            return 0.4f;
        }
        return builder.dimAmount;
    }

    @Override
    protected int getDialogWidth() {
        // The width is 340dp in pixels, capped at the screen width less 16 pixels. If dpToPx(340)
        // is 1020, a 1080px screen gives min(1020, 1064) = 1020 and a 720px screen gives min(1020,
        // 704) = 704.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        return Math.min(DensityUtils.dpToPx(340), screenWidth - 16);
    }

    @Override
    protected boolean isDialogCancelable() {
        // Without a Builder the dialog is cancelable, whereas touch-outside cancelling below
        // defaults to false in that case.
        return builder == null || builder.cancelable;
    }

    /**
     * 设置对话框是否可以点击外部取消
     */
    @Override
    protected boolean isCancelableOnTouchOutside() {
        return builder != null && builder.cancelableOnTouchOutside;
    }

    @Override
    protected void clearReferences() {
        // The Builder's Context and listeners are cleared before the Builder itself is dropped, so
        // any other holder of that Builder object no longer reaches them through it.
        if (builder != null) {
            builder.context = null;
            builder.confirmListener = null;
            builder.cancelListener = null;
            builder.dismissListener = null;
            builder = null;
        }
        confirmListener = null;
        cancelListener = null;
        dismissListener = null;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_give_gift_tips;
    }

    @Override
    @StyleRes
    protected int getAnimationStyle() {
        return R.style.fade_dialog_anim;
    }

    @Override
    protected void onDialogReady() {

    }

    public boolean isSwitchChecked() {
        return mSwitchIv.isSelected();
    }

    @Override
    protected void setupViews(View view) {

        // Without a Builder there is no content to show, so the dialog closes itself instead of
        // showing empty views.
        if (builder == null) {
            dismissSafely();
            return;
        }

        // A button shows only when its text is non-empty. The right one has a string-resource
        // default from the Builder constructor, and the left one stays hidden unless a left text
        // was set. A resource id of zero or below passed to a *TextRes setter yields "" and hides
        // that button.
        if (!TextUtils.isEmpty(builder.rightButtonText)) {
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setText(builder.rightButtonText);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.leftButtonText)) {
            mLeftButton.setVisibility(View.VISIBLE);
            mLeftButton.setText(builder.leftButtonText);
        } else {
            mLeftButton.setVisibility(View.GONE);
        }
        // A background of zero means none was set, so the layout's own background is kept.
        if (builder.rightButtonBackground != 0) {
            mRightButton.setBackgroundResource(builder.rightButtonBackground);
        }
        if (builder.leftButtonBackground != 0) {
            mLeftButton.setBackgroundResource(builder.leftButtonBackground);
        }
        // The title and the switch label are fixed strings and are never taken from the Builder.
        mTitleTv.setText("Reminder");
        // The builder's detail text comes first; otherwise a label from LiveHomeState takes
        // precedence over the fixed fallback text.
        if (!TextUtils.isEmpty(builder.detailText)) {
            mDetailTv.setText(builder.detailText);
        } else if (LiveHomeState.getLabel() != null) {
            mDetailTv.setText(LiveHomeState.getLabel());
        } else {
            mDetailTv.setText("You will spend 10 diamonds to send 1 Candy");
        }
        mTipTV.setText("Don't remind again");
        // The switch starts selected on every setup, so confirming without touching it reports
        // isSwitchChecked as true.
        mSwitchIv.setSelected(true);

    }

    /**
     * The generated binding calls this on each click, and it flips the selected state that
     * isSwitchChecked reads back.
     */
    @OnClick(R.id.mSwitchIv)
    public void onClickSwitchButton(android.view.View view) {
        boolean isSelected = mSwitchIv.isSelected();
        mSwitchIv.setSelected(!isSelected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the arguments that Builder.create() attaches, and the Builder read here
        // drives every view in setupViews.
        builder = getArguments().getParcelable(BUNDLE_KEY);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before the superclass handles the dismissal, whether a button, the
        // back key or an outside touch caused it.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.mLeftButton)
    public void onLeftButtonClick(View view) {
        // The left button only closes the dialog, so no listener is told apart from the dismiss
        // listener through onDismiss.
        dismissSafely();
    }

    @OnClick(R.id.mRightButton)
    public void onRightButton(View view) {
        // The confirm listener is called while the views are still bound, so isSwitchChecked can
        // read the switch, and only then does the dialog close.
        if (confirmListener != null) {
            confirmListener.onConfirm(view, isSwitchChecked());
        }
        dismissSafely();
    }

    public void setListeners(ConfirmListener cl, ConfirmListener clc, DismissListener dismiss) {
        this.confirmListener = cl;
        this.cancelListener = clc;
        this.dismissListener = dismiss;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ConfirmListener {
        void onConfirm(View v, boolean isSwitchChecked);
    }

    /**
     * The Builder collects the dialog's settings and is itself the fragment's argument. Only the
     * strings, backgrounds, flags, dim amount and highlight values cross the Parcel. The Context
     * and listeners stay on this object and are handed to the fragment separately in create().
     */
    public static class Builder implements Parcelable {
        protected Context context;
        protected String detailText;
        protected String rightButtonText;
        protected String extraText;
        protected String leftButtonText;
        @DrawableRes
        protected int rightButtonBackground;
        @DrawableRes
        protected int leftButtonBackground;
        // 对话框是否可以取消
        protected boolean cancelable = true;
        // 点击空白外是否可以取消
        protected boolean cancelableOnTouchOutside = true;
        // 背景昏暗度
        protected float dimAmount = 0.4f;
        private String highlightText;
        @ColorRes
        private int highlightTextColor;
        @ColorRes
        private int highlightBgColor;
        private ConfirmListener confirmListener;
        private ConfirmListener cancelListener;
        private DismissListener dismissListener;

        /**
         * The right button gets a default text from resources here, so it shows unless it is later
         * given an empty text or a resource id of zero or below.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            this.rightButtonText = this.context.getString(R.string.text_i_know_2);
        }

        public Builder setDetailText(@NonNull String detailText) {
            this.detailText = detailText;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setRightButtonTextRes(@StringRes int resId) {
            // A resource id of zero or below gives an empty text, which setupViews treats as
            // hiding the button.
            this.rightButtonText = resId > 0 ? context.getString(resId) : "";
            return this;
        }

        public Builder setDetailTextRes(@StringRes int resId) {
            this.detailText = context.getString(resId);
            return this;
        }

        public Builder setRightButtonText(@NonNull String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonBackground(@DrawableRes int rightButtonBackground) {
            this.rightButtonBackground = rightButtonBackground;
            return this;
        }

        public Builder setLeftButtonText(@NonNull String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setLeftButtonTextRes(@StringRes int resId) {
            this.leftButtonText = resId > 0 ? context.getString(resId) : "";
            return this;
        }

        /**
         * The highlight text is resolved from resources at once, so the Context must still be set
         * when this is called.
         */
        public Builder setHighlight(@StringRes int highlightText, @ColorRes int highlightTextColor, @ColorRes int highlightBgColor) {
            this.highlightText = context.getString(highlightText);
            this.highlightTextColor = highlightTextColor;
            this.highlightBgColor = highlightBgColor;
            return this;
        }

        public Builder setLeftButtonBackground(@DrawableRes int leftButtonBackground) {
            this.leftButtonBackground = leftButtonBackground;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener l) {
            this.confirmListener = l;
            return this;
        }

        public Builder setCancelListener(ConfirmListener l) {
            this.cancelListener = l;
            return this;
        }

        public Builder setDismissListener(DismissListener l) {
            this.dismissListener = l;
            return this;
        }

        /**
         * The Builder goes into the argument bundle so that onCreate can read it back, while the
         * listeners are attached to the new instance directly.
         */
        public GiveGiftTipFragment create() {
            GiveGiftTipFragment dialog = new GiveGiftTipFragment();
            Bundle args = new Bundle();
            args.putParcelable(BUNDLE_KEY, this);
            dialog.setArguments(args);
            dialog.setListeners(confirmListener, cancelListener, dismissListener);
            return dialog;
        }

        public void show(FragmentManager fragmentManager) {
            create().show(fragmentManager, "GiveGiftTipFragment");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in Builder(Parcel) exactly. Each
            // boolean travels as one byte, 1 for true and 0 for false.
            dest.writeString(this.detailText);
            dest.writeString(this.rightButtonText);
            dest.writeString(this.leftButtonText);
            dest.writeString(this.extraText);
            dest.writeInt(this.rightButtonBackground);
            dest.writeInt(this.leftButtonBackground);
            dest.writeByte(this.cancelableOnTouchOutside ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
            dest.writeFloat(this.dimAmount);
            dest.writeString(this.highlightText);
            dest.writeInt(this.highlightTextColor);
            dest.writeInt(this.highlightBgColor);
        }

        /**
         * Fields are restored in the order writeToParcel wrote them. The Context and listeners
         * stay null on a Builder rebuilt this way.
         */
        protected Builder(Parcel in) {
            this.detailText = in.readString();
            this.rightButtonText = in.readString();
            this.leftButtonText = in.readString();
            this.extraText = in.readString();
            this.rightButtonBackground = in.readInt();
            this.leftButtonBackground = in.readInt();
            this.cancelableOnTouchOutside = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.dimAmount = in.readFloat();
            this.highlightText = in.readString();
            this.highlightTextColor = in.readInt();
            this.highlightBgColor = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
