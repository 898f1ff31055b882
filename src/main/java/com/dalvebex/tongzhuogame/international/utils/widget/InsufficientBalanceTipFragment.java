/*
 * Shows a centered dialog telling the user their balance is too low, with a title, a detail text
 * and up to two buttons. Callers configure a Builder, whose texts, backgrounds, cancel and dim
 * settings travel to the fragment as a Parcelable in its arguments. The click and dismiss
 * listeners do not go through the arguments; they are handed to the fragment directly through
 * setListeners. onCreate reads the Builder back, bindContent applies it to the bound views, and
 * the layout hooks for cancelability, dim and width consult it. Either button runs its listener
 * and then dismisses, and releaseReferences drops the Builder, its context and the listeners.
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
import android.view.WindowManager;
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

public class InsufficientBalanceTipFragment extends BaseDialogFragment {
    /**
     * Filled by InsufficientBalanceTipFragment_ViewBinding from the layout; the two button views
     * also get their click handlers there.
     */
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mDetailTv)
    TextView mDetailTv;
    @BindView(R.id.mLeftButton)
    TextView mLeftButton;
    @BindView(R.id.mRightButton)
    TextView mRightButton;

    /**
     * Set in onCreate from the arguments, and null when the arguments hold no Builder or after
     * releaseReferences, which is why each reader below checks it.
     */
    Builder builder;
    /**
     * Bundle key shared by Builder.build, which stores the Builder, and onCreate, which reads it
     * back.
     */
    private static final String ARG_KEY_TIP = "Insufficient_Balance_TIP";

    @Override
    protected void initViews() {

    }

    /**
     * Collects the dialog settings through chained setters and is itself the fragment argument.
     * Only the fields written in writeToParcel are parcelled; context and the three listeners are
     * not.
     */
    public static class Builder implements Parcelable {
        protected Context context;
        protected String subtitle;
        protected String detailText;
        protected String rightText;
        protected String leftText;
        protected boolean cancelable = true;
        protected boolean cancelOnTouchOutside = true;//是否可以点击周围区域关闭
        protected float dimAmount = 0.4f;
        @DrawableRes
        protected int rightBackgroundRes;
        @DrawableRes
        protected int leftBackgroundRes;

        private String linkText;
        @ColorRes
        private int linkTextColor;
        @ColorRes
        private int linkBackgroundColor;
        private ClickListener positiveListener;
        private ClickListener negativeListener;
        private DismissListener dismissListener;

        /**
         * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
         * needs the same change in both, or every later value is read from the wrong position.
         * Each boolean comes back from one byte, nonzero meaning true.
         */
        protected Builder(Parcel in) {
            detailText = in.readString();
            rightText = in.readString();
            leftText = in.readString();
            subtitle = in.readString();
            rightBackgroundRes = in.readInt();
            leftBackgroundRes = in.readInt();
            cancelable = in.readByte() != 0;
            cancelOnTouchOutside = in.readByte() != 0;
            dimAmount = in.readFloat();
            linkText = in.readString();
            linkTextColor = in.readInt();
            linkBackgroundColor = in.readInt();
        }

        public Builder setDetail(@NonNull String message) {
            this.detailText = message;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setRightTextRes(@StringRes int res) {
            // A res of 0 or less stores an empty string, which makes bindContent hide the right
            // button; for example setRightTextRes(0) with no left text leaves the dialog without
            // buttons.
            this.rightText = res > 0 ? context.getString(res) : "";
            return this;
        }

        public Builder setDetailRes(@StringRes int res) {
            this.detailText = context.getString(res);
            return this;
        }

        /**
         * Starts with a right button text from resources and no left text, so an unconfigured
         * dialog shows only the right button.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            rightText = this.context.getString(R.string.text_i_know_2);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detailText);
            dest.writeString(rightText);
            dest.writeString(leftText);
            dest.writeString(subtitle);
            dest.writeInt(rightBackgroundRes);
            dest.writeInt(leftBackgroundRes);
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeByte((byte) (cancelOnTouchOutside ? 1 : 0));
            dest.writeFloat(dimAmount);
            dest.writeString(linkText);
            dest.writeInt(linkTextColor);
            dest.writeInt(linkBackgroundColor);
        }

        public Builder setRightText(@NonNull String text) {
            this.rightText = text;
            return this;
        }

        public Builder setRightBackground(@DrawableRes int res) {
            this.rightBackgroundRes = res;
            return this;
        }

        public Builder setLeftText(@NonNull String text) {
            this.leftText = text;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setLeftTextRes(@StringRes int res) {
            this.leftText = res > 0 ? context.getString(res) : "";
            return this;
        }

        public Builder setLink(@StringRes int text, @ColorRes int textColor,
                               @ColorRes int backgroundColor) {
            linkText = context.getString(text);
            this.linkTextColor = textColor;
            this.linkBackgroundColor = backgroundColor;
            return this;
        }


        public Builder setLeftBackground(@DrawableRes int res) {
            this.leftBackgroundRes = res;
            return this;
        }

        public Builder setCancelable(boolean newValue) {
            this.cancelable = newValue;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean newValue) {
            this.cancelOnTouchOutside = newValue;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setPositiveListener(ClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegativeListener(ClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * The listeners bypass the Bundle and go straight to the new fragment through
         * setListeners.
         */
        public InsufficientBalanceTipFragment build() {
            InsufficientBalanceTipFragment fragment = new InsufficientBalanceTipFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(ARG_KEY_TIP, this);
            fragment.setArguments(bundle);
            fragment.setListeners(positiveListener, negativeListener, dismissListener);
            return fragment;
        }

        /**
         * Builds a new fragment on every call and shows it under a fixed tag, so calling this
         * twice shows two dialogs.
         */
        public void show(FragmentManager fragmentManager) {
            build().show(fragmentManager, "InsufficientBalanceTipFragment");
        }

    }

    private ClickListener positiveListener;
    private ClickListener negativeListener;
    private DismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must carry arguments, as build() provides; one created
        // without arguments throws a NullPointerException here.
        builder = getArguments().getParcelable(ARG_KEY_TIP);
    }

    @Override
    protected void bindContent(View contentView) {
        // Without a Builder there is nothing to show, so the dialog closes instead of showing
        // empty views.
        if (builder == null) {
            dismissSafely();
            return;
        }

        // Null or empty text hides the button with GONE rather than showing it blank.
        if (!TextUtils.isEmpty(builder.rightText)) {
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setText(builder.rightText);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.leftText)) {
            mLeftButton.setVisibility(View.VISIBLE);
            mLeftButton.setText(builder.leftText);
        } else {
            mLeftButton.setVisibility(View.GONE);
        }

        // A background of 0 means none was set, so the layout's own background stays.
        if (builder.rightBackgroundRes != 0)
            mRightButton.setBackgroundResource(builder.rightBackgroundRes);
        if (builder.leftBackgroundRes != 0)
            mLeftButton.setBackgroundResource(builder.leftBackgroundRes);

        // Title and detail fall back to fixed English text when the Builder's string is null or
        // empty; no Builder setter fills subtitle, so the title fallback is used unless that field
        // is assigned directly.
        mTitleTv.setText(TextUtils.isEmpty(builder.subtitle)
                ? "Insufficient balance" : builder.subtitle);
        mDetailTv.setText(TextUtils.isEmpty(builder.detailText)
                ? "Your diamonds balance is not insufficient,do you recharge now?"
                : builder.detailText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the caller's dismiss callback before the base class handles the dismissal.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }


    @OnClick(R.id.mLeftButton)
    public void onLeftButtonClick(View view) {
        // The negative listener runs before the dialog closes, so it still sees the views in
        // place.
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        dismissSafely();
    }

    @OnClick(R.id.mRightButton)
    public void onRightButton(View view) {
        // The right button is the positive action and the left the negative one; each listener
        // runs before the dialog closes.
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
        dismissSafely();
    }

    /**
     * Called by Builder.build; the click and dismiss handlers read these fragment fields, not the
     * Builder's.
     */
    public void setListeners(ClickListener positiveListener, ClickListener negativeListener,
                             DismissListener dismissListener) {
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.dismissListener = dismissListener;
    }

    @Override
    protected boolean isDialogCancelable() {
        // With no Builder the dialog is not cancelable, while isCancelableOnTouchOutside below
        // answers true in that case.
        return builder != null && builder.cancelable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_insufficient_balance_tips;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // Width is the smaller of dp2px(340) and the screen width minus 16 pixels (pixels, not
        // dp). For example, if dp2px(340) is 1020 on a 1080px screen the width is min(1020, 1064)
        // = 1020; on a 600px screen where it is 680 the width is min(680, 584) = 584.
        int mScreenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        return Math.min(DensityUtils.dp2px(340), mScreenWidth - 16);
    }

    @Override
    @StyleRes
    protected int getAnimationStyle() {
        return R.style.fade_dialog_anim;
    }

    @Override
    protected float getDimAmount() {
        // The 0.4 used without a Builder matches the Builder's own default.
        return builder == null ? 0.4f : builder.dimAmount;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return builder == null || builder.cancelOnTouchOutside;
    }

    @Override
    protected void releaseReferences() {
        // Clears the context and listener references held by both the Builder and the fragment, so
        // this fragment no longer keeps the caller's context or callbacks reachable.
        if (builder != null) {
            builder.context = null;
            builder.positiveListener = null;
            builder.negativeListener = null;
            builder.dismissListener = null;
            builder = null;
        }
        positiveListener = null;
        negativeListener = null;
        dismissListener = null;
    }

    private void dismissSafely() {
        try {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the state is saved; any other failure is printed and swallowed so a tap never
            // crashes the app.
            dismissAllowingStateLoss();
            setShowsDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the tapped button view.
     */
    public interface ClickListener {
        void onClick(View view);
    }

    public interface DismissListener {
        void onDismiss();
    }

}
