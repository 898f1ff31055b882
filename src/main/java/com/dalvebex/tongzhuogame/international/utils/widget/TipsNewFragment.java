/*
 * Shows a centered, fixed-size tip dialog with a message and up to two buttons, configured through
 * the nested Builder. build() stores the Builder as a Parcelable in the fragment arguments and
 * hands the listeners to the fragment directly; onCreate reads the Builder back, and setupViews
 * applies its text, highlight, button visibility and backgrounds to the bound views. Each button
 * click runs its listener and then dismisses, and onDismiss notifies the dismiss listener.
 * clearReferences drops the context and listeners from both objects.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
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

public class TipsNewFragment extends BaseDialogFragment {

    public static final String TAG = "TipsNewFragment";
    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mLeftButton)
    TextView mLeftButton;
    @BindView(R.id.mRightButton)
    TextView mRightButton;
    /**
     * Read from the arguments in onCreate. Every getter below falls back to a default while it is
     * null.
     */
    Builder builder;
    /**
     * These listeners are not written to the parcel, so they exist only on the instance that
     * build() set them on.
     */
    private ClickListener leftListener;
    private ClickListener rightListener;
    private DismissListener dismissListener;

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws once state is saved.
     * Any remaining exception is printed rather than rethrown.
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
        return R.layout.fragment_tips_new;
    }

    @Override
    @StyleRes
    protected int getAnimStyle() {
        return R.style.fade_dialog_anim;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getDimAmount() {
        // Uses the same 0.4 value as the Builder default, so a missing builder dims by the same
        // amount.
        return builder == null ? 0.4f : builder.dimAmount;
    }

    @Override
    protected int getWidth() {
        return DensityUtils.dp2px(260);
    }

    @Override
    protected int getHeight() {
        return DensityUtils.dp2px(180);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // With no builder, outside touches cancel, matching the Builder default of true.
        return builder == null || builder.cancelableOnTouchOutside;
    }

    @Override
    protected boolean isDimBackground() {
        // Unlike the other defaults, a missing builder means no dimming, even though
        // Builder.dimBehind defaults to true.
        return builder != null && builder.dimBehind;
    }

    @Override
    protected void clearReferences() {
        // Clears the builder's context and listener references before dropping the builder itself,
        // so neither object keeps the caller's context or callbacks.
        if (builder != null) {
            builder.context = null;
            builder.leftListener = null;
            builder.rightListener = null;
            builder.dismissListener = null;
            builder = null;
        }
        leftListener = null;
        rightListener = null;
        dismissListener = null;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void setupViews(View view) {
        // The fragment has nothing to show without a builder, so it closes itself instead of
        // showing an empty dialog.
        if (builder == null) {
            dismissSafely();
            return;
        }
        // Empty content also closes the dialog. This covers setContent(0), which stores an empty
        // string.
        if (TextUtils.isEmpty(builder.content)) {
            dismissSafely();
            return;
        }
        mContentTV.setText(builder.content);
        // Highlighting needs both colours to be set and the marker text to appear at least twice.
        // A first index below the last index means there are two distinct occurrences.
        if (!TextUtils.isEmpty(builder.highlightText) && builder.textColor != 0 && builder.highlightColor != 0
                && builder.content.indexOf(builder.highlightText) < builder.content.lastIndexOf(builder.highlightText)) {
            Resources resources = getContext().getResources();
            mContentTV.setTextColor(resources.getColor(builder.textColor));

            String initialText = builder.content;

            // Strip the highlight markers and colour the text between them.
            int start = initialText.indexOf(builder.highlightText);
            int end = initialText.lastIndexOf(builder.highlightText);

            int start2 = end;
            int end2 = end;

            // This counts the characters after the closing marker, and it is used to place the
            // span's end. Example with content "a#bc#d" and marker "#": start=1, end=4, so
            // end3=6-4-1=1.
            int end3 = initialText.length() - end2 - 1;
            StringBuilder sb1 = new StringBuilder();
            // The builder skips the single character at start and copies up to the closing marker.
            // In the example that gives "a" + "bc".
            sb1.append(initialText, 0, start)
                    .append(initialText, start + 1, start2);

            // end is an index into the string, so this holds whenever a closing marker was found.
            // It appends everything after that marker's first character, giving "abcd" in the
            // example.
            if (end2 < initialText.length()) {
                sb1.append(initialText, end2 + 1, initialText.length());
            }
            String str = sb1.toString();
            SpannableString ss = new SpannableString(str);
            // The span runs from start to str.length()-end3, which is [1,3) in the example and
            // colours exactly "bc".
            ss.setSpan(new ForegroundColorSpan(resources.getColor(builder.highlightColor)),
                    start,
                    str.length() - end3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentTV.setText(ss);
            // Only the highlighted form is limited to two lines with a trailing ellipsis. Plain
            // content keeps the layout's line settings.
            mContentTV.setLines(2);
            mContentTV.setEllipsize(TextUtils.TruncateAt.END);
        }
        // A button is shown only when its text is non-empty. The left button starts with default
        // text from the Builder constructor, so it shows unless that text is cleared.
        if (!TextUtils.isEmpty(builder.leftText)) {
            mLeftButton.setVisibility(View.VISIBLE);
            mLeftButton.setText(builder.leftText);
        } else {
            mLeftButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.rightText)) {
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setText(builder.rightText);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
        // A value of 0 leaves the layout's own background in place.
        if (builder.leftBackground != 0) {
            mLeftButton.setBackgroundResource(builder.leftBackground);
        }
        if (builder.rightBackground != 0) {
            mRightButton.setBackgroundResource(builder.rightBackground);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Bundle arguments = getArguments();
        // Restores the Builder that build() put under TAG. After recreation it comes back from the
        // parcel without its context or listeners.
        builder = arguments.getParcelable(TAG);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before the base dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * The listener runs first and the dialog closes afterwards, whether or not a listener is set.
     */
    @OnClick(R.id.mLeftButton)
    public void onLeftButtonClick(View view) {
        if (leftListener != null) {
            leftListener.onClick(view);
        }
        dismissSafely();
    }

    @OnClick(R.id.mRightButton)
    public void onRightButton(View view) {
        if (rightListener != null) {
            rightListener.onClick(view);
        }
        dismissSafely();
    }

    /**
     * Called by Builder.build() so the callbacks reach the fragment without going through the
     * arguments bundle.
     */
    public void setListeners(ClickListener leftListener, ClickListener rightListener, DismissListener dismissListener) {
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.dismissListener = dismissListener;
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Collects the dialog settings and travels to the fragment as a Parcelable. The context and
     * the listeners live only on the instance that build() is called on.
     */
    public static class Builder implements Parcelable {

        /**
         * Used to resolve string resources in the setters. It is not parceled.
         */
        protected Context context;

        protected String leftText;
        protected String rightText;
        protected String content;
        @DrawableRes
        protected int leftBackground;
        @DrawableRes
        protected int rightBackground;

        protected boolean cancelableOnTouchOutside = true;
        protected boolean dimBehind = true;
        protected float dimAmount = 0.4f;

        /**
         * Passed on in build() through setListeners. They are never written to the parcel.
         */
        private TipsNewFragment.ClickListener leftListener;
        private TipsNewFragment.ClickListener rightListener;
        private TipsNewFragment.DismissListener dismissListener;

        private String highlightText;
        @ColorRes
        private int textColor;
        @ColorRes
        private int highlightColor;


        /**
         * Sets a default left-button text from resources, so a tip has one button unless
         * configured otherwise.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            leftText = this.context.getString(R.string.text_i_know_2);
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, with booleans stored as
         * bytes. Both methods must change together.
         */
        protected Builder(Parcel in) {
            leftText = in.readString();
            rightText = in.readString();
            content = in.readString();
            leftBackground = in.readInt();
            rightBackground = in.readInt();
            cancelableOnTouchOutside = in.readByte() != 0;
            dimBehind = in.readByte() != 0;
            dimAmount = in.readFloat();
            highlightText = in.readString();
            textColor = in.readInt();
            highlightColor = in.readInt();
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

        @SuppressLint("ResourceType")
        public Builder setLeftText(@StringRes int text) {
            // An id of 0 or less gives an empty string, which hides the button in setupViews.
            this.leftText = text > 0 ? context.getString(text) : "";
            return this;
        }

        public Builder setLeftText(@NonNull String text) {
            this.leftText = text;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setRightText(@StringRes int text) {
            this.rightText = text > 0 ? context.getString(text) : "";
            return this;
        }

        public Builder setRightText(@NonNull String text) {
            this.rightText = text;
            return this;
        }

        @SuppressLint("ResourceType")
        public Builder setContent(@StringRes int content) {
            // An id of 0 or less gives empty content, and setupViews then dismisses the dialog at
            // once.
            this.content = content > 0 ? context.getString(content) : "";
            return this;
        }

        public Builder setContent(@NonNull String content) {
            this.content = content;
            return this;
        }


        public Builder setLeftBackground(@DrawableRes int background) {
            this.leftBackground = background;
            return this;
        }

        public Builder setRightBackground(@DrawableRes int background) {
            this.rightBackground = background;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setDimBehind(boolean dimBehind) {
            this.dimBehind = dimBehind;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setLeftListener(TipsNewFragment.ClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightListener(TipsNewFragment.ClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public Builder setDismissListener(TipsNewFragment.DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setHighlight(@StringRes int highlightText, @ColorRes int textColor, @ColorRes int highlightColor) {
            // The marker string is resolved right away. Both colour ids must be non-zero for
            // setupViews to apply the highlight.
            this.highlightText = context.getString(highlightText);
            this.textColor = textColor;
            this.highlightColor = highlightColor;
            return this;
        }

        /**
         * The Builder itself becomes the fragment's argument under TAG.
         */
        public TipsNewFragment build() {
            TipsNewFragment tipsFragment = new TipsNewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(TAG, this);
            tipsFragment.setArguments(bundle);
            tipsFragment.setListeners(leftListener, rightListener, dismissListener);
            return tipsFragment;
        }

        public void show(FragmentManager fm) {
            // Shows under the tag "TipsFragment", which is not the TAG constant used as the
            // arguments key.
            build().show(fm, "TipsFragment");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the Parcel constructor reads. It omits the context and the
            // listeners.
            dest.writeString(leftText);
            dest.writeString(rightText);
            dest.writeString(content);
            dest.writeInt(leftBackground);
            dest.writeInt(rightBackground);
            dest.writeByte((byte) (cancelableOnTouchOutside ? 1 : 0));
            dest.writeByte((byte) (dimBehind ? 1 : 0));
            dest.writeFloat(dimAmount);
            dest.writeString(highlightText);
            dest.writeInt(textColor);
            dest.writeInt(highlightColor);
        }
    }
}
