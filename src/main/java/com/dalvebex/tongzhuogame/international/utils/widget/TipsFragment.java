/*
 * Shows a centered tip dialog with an optional title, a message and up to two buttons. Its width
 * is the screen width less 30 dp and its height follows its content. The nested Builder is
 * Parcelable: build stores it in the arguments under ARG_KEY and hands the three listeners to the
 * fragment through setListeners, and onCreate reads the Builder back. setupViews fills the views
 * from it and closes the dialog when the builder or the message is missing. The right button and
 * the left container call their listeners and then dismiss, and onDismiss informs the dismiss
 * listener.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class TipsFragment extends BaseDialogFragment {

    private static final String ARG_KEY = "TIP_ARG";
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;

    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mLeftButton)
    TextView mLeftButton;
    @BindView(R.id.mRightButton)
    TextView mRightButton;
    @BindView(R.id.mLlLeft)
    LinearLayout mLlLeft;
    /**
     * These are held in fields because the Builder does not parcel them; only setListeners fills
     * them.
     */
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private DismissListener dismissListener;
    /**
     * This is read from the arguments in onCreate and nulled by clearReferences. While it is null,
     * the dim and cancel getters fall back to fixed defaults.
     */
    Builder builder;

    /**
     * Dismisses even after the host's state has been saved, then sets setShowsDialog(false). Any
     * exception is only printed.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
            setShowsDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tips;
    }

    @Override
    protected float getDimAmount() {
        if (builder == null) {
            return 0.4f;
        }
        return builder.dimAmount;
    }

    @Override
    protected int getWidth() {
        // 30 dp is converted to pixels before it is subtracted from the screen width in pixels.
        return DensityUtils.getScreenWidth() - DensityUtil.dp2px(30.0F);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Without a builder, outside touches cancel the dialog and the background is not dimmed.
        return builder == null || builder.cancelable;
    }

    @Override
    protected boolean isDimBackground() {
        return builder != null && builder.dimBackground;
    }

    @Override
    protected void clearReferences() {
        // Releases the Builder's Context and all three listeners, then the fragment's own copies,
        // so neither object keeps the host or the callbacks reachable.
        if (builder != null) {
            builder.context = null;
            builder.rightClickListener = null;
            builder.leftClickListener = null;
            builder.dismissListener = null;
            builder = null;
        }
        rightClickListener = null;
        leftClickListener = null;
        dismissListener = null;
    }

    @Override
    protected void setupViews(View view) {
        // With no builder or an empty message there is nothing to show, so the dialog closes
        // instead of appearing blank.
        if (builder == null) {
            dismissSafely();
            return;
        }
        if (TextUtils.isEmpty(builder.content)) {
            dismissSafely();
            return;
        }

        mContentTV.setText(builder.content);

        // Highlighting needs a marker text, two non-zero color ids and at least two occurrences of
        // the marker, so that indexOf is strictly less than lastIndexOf.
        if (!TextUtils.isEmpty(builder.highlightText) && builder.highlightTextColor != 0 && builder.highlightColor != 0
                && builder.content.indexOf(builder.highlightText) < builder.content.lastIndexOf(builder.highlightText)) {
            Resources resources = getContext().getResources();
            // This color applies to the whole message; the marked part gets highlightColor through
            // the span below.
            mContentTV.setTextColor(resources.getColor(builder.highlightTextColor));
            // Drop the marker characters around the highlighted part and color the text between them
            String content = builder.content;
            // Example: with marker "|" and content "Press |OK| now", start is 6, end is 9, and
            // length (the number of characters after the closing marker) is 4.
            int start = content.indexOf(builder.highlightText);
            int end = content.lastIndexOf(builder.highlightText);
            int length = content.length() - end - 1;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(content, 0, start);
            // Each marker position drops exactly one character, so the marker is expected to be a
            // single character.
            stringBuilder.append(content, start + 1, end);
            if (end < content.length()) {
                stringBuilder.append(content, end + 1, content.length());
            }
            String s = stringBuilder.toString();
            SpannableString ss = new SpannableString(s);
            // In the example s is "Press OK now" (12 characters), and the span runs from 6 to 12 -
            // 4 = 8, covering "OK".
            ss.setSpan(new ForegroundColorSpan(resources.getColor(builder.highlightColor)),
                    start,
                    s.length() - length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentTV.setText(ss);
            // The two-line limit with an end ellipsis applies only to highlighted messages.
            mContentTV.setLines(2);
            mContentTV.setEllipsize(TextUtils.TruncateAt.END);
        }
        // An empty title makes the title view GONE, so it takes no space.
        if (!TextUtils.isEmpty(builder.title)) {
            mTitleTv.setText(builder.title);

        } else {
            mTitleTv.setVisibility(View.GONE);
        }
        // The right button shows text_i_know_2 by default, from the Builder constructor. An empty
        // text hides it.
        if (!TextUtils.isEmpty(builder.rightButtonText)) {
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setText(builder.rightButtonText);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
        // The left text starts out null, so the left side is hidden unless a text is set. The
        // container and the button are shown or hidden together because clicks are bound to the
        // container.
        if (!TextUtils.isEmpty(builder.leftButtonText)) {
            mLlLeft.setVisibility(View.VISIBLE);
            mLeftButton.setVisibility(View.VISIBLE);
            mLeftButton.setText(builder.leftButtonText);
        } else {
            mLeftButton.setVisibility(View.GONE);
            mLlLeft.setVisibility(View.GONE);
        }
        // A zero background id keeps the layout's own background.
        if (builder.rightButtonBackground != 0) {
            mRightButton.setBackgroundResource(builder.rightButtonBackground);
        }
        if (builder.leftButtonBackground != 0) {
            mLeftButton.setBackgroundResource(builder.leftButtonBackground);
        }
        // The bounds are set to the drawable's minimum size because setCompoundDrawables draws
        // with the bounds the drawable already has. The icon sits to the right of the left
        // button's text.
        if (builder.leftButtonIcon != 0) {
            Drawable drawable = getContext().getResources().getDrawable(builder.leftButtonIcon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mLeftButton.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the fields that writeToParcel writes can be relied on here; the Context and
        // listeners may be missing.
        builder = getArguments().getParcelable(ARG_KEY);
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismiss listener is told before the base class handles the dismissal.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    @StyleRes
    protected int getAnimStyle() {
        return R.style.fade_dialog_anim;
    }

    /**
     * This is bound to the mLlLeft container rather than the text view, so a tap anywhere in it
     * counts. The listener runs before the dialog is dismissed.
     */
    @OnClick(R.id.mLlLeft)
    public void onLeftButtonClick(View v) {
        if (leftClickListener != null) {
            leftClickListener.onClick(v);
        }
        dismissSafely();
    }

    @OnClick(R.id.mRightButton)
    public void onRightButton(View v) {
        if (rightClickListener != null) {
            rightClickListener.onClick(v);
        }
        dismissSafely();
    }

    /**
     * The parameter order is right, left, dismiss, matching the call in build; swapping the first
     * two would swap the buttons' callbacks.
     */
    public void setListeners(ClickListener rightClickListener, ClickListener leftClickListener, DismissListener dismissListener) {
        this.rightClickListener = rightClickListener;
        this.leftClickListener = leftClickListener;
        this.dismissListener = dismissListener;
    }

    public interface ClickListener {
        void onClick(View v);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Holds the dialog settings and is also the fragment's argument payload. The Context and the
     * three listeners stay out of the Parcel.
     */
    public static class Builder implements Parcelable {

        protected String title;
        protected String rightButtonText;
        protected String leftButtonText;
        @DrawableRes
        protected int rightButtonBackground;
        @DrawableRes
        protected int leftButtonBackground;
        @DrawableRes
        protected int leftButtonIcon;
        protected String content;
        protected boolean dimBackground = true;
        protected boolean cancelable = true;
        protected float dimAmount = 0.4f;
        protected Context context;
        private String highlightText;
        @ColorRes
        private int highlightTextColor;
        @ColorRes
        private int highlightColor;
        private ClickListener rightClickListener;
        private ClickListener leftClickListener;
        private DismissListener dismissListener;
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

        /**
         * Only the right button gets a default text; the left one stays absent until a left text
         * is set.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            rightButtonText = this.context.getString(R.string.text_i_know_2);

        }

        /**
         * Must read fields in exactly the order writeToParcel writes them. leftButtonIcon comes
         * last in both.
         */
        protected Builder(Parcel in) {
            title = in.readString();
            rightButtonText = in.readString();
            leftButtonText = in.readString();
            content = in.readString();
            rightButtonBackground = in.readInt();
            leftButtonBackground = in.readInt();
            dimBackground = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            dimAmount = in.readFloat();
            highlightText = in.readString();
            highlightTextColor = in.readInt();
            highlightColor = in.readInt();
            leftButtonIcon = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(rightButtonText);
            dest.writeString(leftButtonText);
            dest.writeString(content);
            dest.writeInt(rightButtonBackground);
            dest.writeInt(leftButtonBackground);
            dest.writeByte((byte) (dimBackground ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeFloat(dimAmount);
            dest.writeString(highlightText);
            dest.writeInt(highlightTextColor);
            dest.writeInt(highlightColor);
            dest.writeInt(leftButtonIcon);
        }

        public Builder setTitle(@StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setRightButtonText(@StringRes int rightButtonText) {
            // A non-positive id stores an empty string, which hides the right button.
            this.rightButtonText = rightButtonText > 0 ? context.getString(rightButtonText) : "";
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setLeftButtonText(@StringRes int leftButtonText) {
            // A non-positive id stores an empty string, which hides the left button and its
            // container.
            this.leftButtonText = leftButtonText > 0 ? context.getString(leftButtonText) : "";
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setContent(@StringRes int content) {
            // A non-positive id stores an empty string, which makes setupViews close the dialog.
            this.content = content > 0 ? context.getString(content) : "";
            return this;
        }

        public Builder setContent(@NonNull String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(@NonNull String title) {
            this.title = title;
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

        /**
         * leftButtonIcon is a drawable id drawn to the right of the left text; zero means no icon.
         */
        public Builder setLeftButton(@NonNull String leftButtonText, int leftButtonIcon) {
            this.leftButtonText = leftButtonText;
            this.leftButtonIcon = leftButtonIcon;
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

        public Builder setDimBackground(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setHighlight(@StringRes int text, @ColorRes int textColor, @ColorRes int rectColor) {
            // The string id is resolved at once. textColor tints the whole message and rectColor
            // only the marked part.
            this.highlightText = context.getString(text);
            this.highlightTextColor = textColor;
            highlightColor = rectColor;
            return this;
        }

        public Builder setRightClickListener(ClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setLeftClickListener(ClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        // The names the callers use for the same steps: positive/confirm is the right button,
        // negative/cancel the left one, the message is the content and the divider the highlight.
        public Builder setPositiveText(@StringRes int text) { return setRightButtonText(text); }
        public Builder setPositiveText(@NonNull String text) { return setRightButtonText(text); }
        public Builder setPositiveButton(@StringRes int text) { return setRightButtonText(text); }
        public Builder setConfirmText(@StringRes int text) { return setRightButtonText(text); }
        public Builder setConfirmText(@NonNull String text) { return setRightButtonText(text); }
        public Builder setRightText(@StringRes int text) { return setRightButtonText(text); }
        public Builder setRightText(@NonNull String text) { return setRightButtonText(text); }
        public Builder setNegativeText(@StringRes int text) { return setLeftButtonText(text); }
        public Builder setNegativeText(@NonNull String text) { return setLeftButtonText(text); }
        public Builder setNegativeButton(@StringRes int text) { return setLeftButtonText(text); }
        public Builder setCancelText(@StringRes int text) { return setLeftButtonText(text); }
        public Builder setCancelText(@NonNull String text) { return setLeftButtonText(text); }
        public Builder setLeftText(@StringRes int text) { return setLeftButtonText(text); }
        public Builder setLeftText(@NonNull String text) { return setLeftButtonText(text); }
        /**
         * This is the only alias that also sets the left button icon.
         */
        public Builder setExtraButton(@NonNull String text, int icon) { return setLeftButton(text, icon); }
        public Builder setMessage(@StringRes int content) { return setContent(content); }
        public Builder setMessage(@NonNull String content) { return setContent(content); }
        public Builder setDivider(@StringRes int text, @ColorRes int textColor, @ColorRes int rectColor) { return setHighlight(text, textColor, rectColor); }
        public Builder setPositiveListener(ClickListener listener) { return setRightClickListener(listener); }
        public Builder setConfirmListener(ClickListener listener) { return setRightClickListener(listener); }
        public Builder setNegativeListener(ClickListener listener) { return setLeftClickListener(listener); }
        /**
         * Behaves exactly like show.
         */
        public void show5(FragmentManager manager) { show(manager); }

        public TipsFragment build() {
            // The Builder goes into the arguments, while the listeners are handed straight to the
            // new fragment.
            TipsFragment fragment = new TipsFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_KEY, this);
            fragment.setArguments(args);
            fragment.setListeners(rightClickListener, leftClickListener, dismissListener);
            return fragment;
        }

        public void show(FragmentManager manager) {
            TipsFragment fragment = build();
            // Both fragments in this package use this same tag.
            fragment.show(manager, "TipsFragment");
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
