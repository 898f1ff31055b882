/*
 * Shows a centered 320 by 296 dp tip dialog with one message and an optional confirm button, set
 * up through the nested Builder. The Builder is itself Parcelable. build stores it in the fragment
 * arguments under ARG_KEY and passes the listeners separately through setListeners, and onCreate
 * reads the Builder back into the builder field. setupViews fills the views from it, and closes
 * the dialog at once when there is no builder or no content. A button click calls the click
 * listener and then dismisses; onDismiss informs the dismiss listener, and clearReferences drops
 * the Context and both listeners.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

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
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class TipsEmojiFragment extends BaseDialogFragment {

    public static final String ARG_KEY = "TipsEmojiFragment";
    /**
     * The listeners live in fields because the Builder does not write them to the Parcel. A
     * fragment that did not come from build has none.
     */
    private ClickListener clickListener;

    private DismissListener dismissListener;
    @BindView(R.id.mContentTV)
    CustomFontTextView mContentTV;

    @BindView(R.id.mBtnConfirm)
    CustomFontTextView mButton;
    /**
     * This is read from the arguments in onCreate and set back to null by clearReferences. While
     * it is null, the dim and cancel getters return fixed defaults.
     */
    Builder builder;

    /**
     * Dismisses without the state-loss check, so this also works after the host's state was saved.
     * setShowsDialog(false) follows, and any exception from either call is only printed.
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
        return R.layout.fragment_tips_emoji;
    }

    @Override
    protected float getDimAmount() {
        // Uses the same 0.4 as the Builder default, so a missing builder dims like an untouched
        // one.
        if (builder == null) {
            return 0.4f;
        }
        return builder.dimAmount;
    }

    @Override
    protected int getWidth() {
        // Both sizes are fixed dp values converted to pixels for the current screen density.
        return DensityUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return DensityUtils.dpToPx(296);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Without a builder, outside touches still cancel the dialog, matching the Builder default
        // of true.
        return builder == null || builder.cancelable;
    }

    @Override
    protected boolean isDimBackground() {
        // Without a builder, dimming is off, unlike the Builder default of true.
        return builder != null && builder.dimBackground;
    }

    @Override
    protected void clearReferences() {
        // Nulls the Builder's Context and listeners before dropping the Builder, then the
        // fragment's own listener fields, so neither object keeps the host or the callbacks
        // reachable.
        if (builder != null) {
            builder.context = null;
            builder.clickListener = null;
            builder.dismissListener = null;
            builder = null;
        }
        clickListener = null;
        dismissListener = null;
    }

    @Override
    protected void setupViews(View view) {
        // With no builder, or with empty content, there is nothing to show, so the dialog closes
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

        // Highlighting runs only when the marker text is set, both color ids are non-zero and the
        // marker occurs at least twice, which makes indexOf strictly less than lastIndexOf.
        if (!TextUtils.isEmpty(builder.highlightText) && builder.highlightTextColor != 0 && builder.highlightColor != 0
                && builder.content.indexOf(builder.highlightText) < builder.content.lastIndexOf(builder.highlightText)) {
            Resources resources = getContext().getResources();
            // The highlight text color becomes the color of the whole message; only the marked
            // part gets highlightColor, through the span below.
            mContentTV.setTextColor(resources.getColor(builder.highlightTextColor));
            // Drop the marker characters around the highlighted part and color the text between them
            String content = builder.content;
            // Example: with marker "*" and content "Get *gold* now", start is 4, end is 9, and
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
            // In the example s is "Get gold now" (12 characters). The span runs from 4 to 12 - 4 =
            // 8 and covers "gold"; exclusive ends keep text inserted beside it uncolored.
            ss.setSpan(new ForegroundColorSpan(resources.getColor(builder.highlightColor)),
                    start,
                    s.length() - length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContentTV.setText(ss);
            // The two-line limit with an end ellipsis applies only to highlighted messages.
            mContentTV.setLines(2);
            mContentTV.setEllipsize(TextUtils.TruncateAt.END);
        }

        // By default the button shows the text_ok string set in the Builder constructor. An empty
        // text, which setButtonText gives for a non-positive id, hides the button.
        if (!TextUtils.isEmpty(builder.buttonText)) {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText(builder.buttonText);
        } else {
            mButton.setVisibility(View.GONE);
        }
        // Zero keeps the background from the layout.
        if (builder.buttonBackground != 0) {
            mButton.setBackgroundResource(builder.buttonBackground);
        }
    }

    @OnClick(R.id.mBtnConfirm)
    public void onButtonClick(View view) {
        // The click listener runs before the dismissal, and every click dismisses whether or not a
        // listener is set.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismissSafely();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the Builder back out of the arguments. Only the fields that writeToParcel writes
        // can be relied on here; the Context and listeners may be missing.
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
     * Builder.build calls this; it is the only way the listeners reach the fragment.
     */
    public void setListeners(ClickListener clickListener, DismissListener dismissListener) {
        this.clickListener = clickListener;
        this.dismissListener = dismissListener;
    }

    public interface ClickListener {
        void onClick(View v);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Holds the dialog settings and also serves as the fragment's argument payload. The Context
     * and listeners are kept out of the Parcel.
     */
    public static class Builder implements Parcelable {

        protected String buttonText;
        @DrawableRes
        protected int buttonBackground;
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
        private ClickListener clickListener;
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
         * The Context resolves string ids in the setters and supplies the default button text
         * right away.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            buttonText = this.context.getString(R.string.text_ok);

        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, so a new field must be
         * added to both in the same position.
         */
        protected Builder(Parcel in) {
            buttonText = in.readString();
            content = in.readString();
            buttonBackground = in.readInt();
            dimBackground = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            dimAmount = in.readFloat();
            highlightText = in.readString();
            highlightTextColor = in.readInt();
            highlightColor = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buttonText);
            dest.writeString(content);
            dest.writeInt(buttonBackground);
            dest.writeByte((byte) (dimBackground ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeFloat(dimAmount);
            dest.writeString(highlightText);
            dest.writeInt(highlightTextColor);
            dest.writeInt(highlightColor);
        }

        @SuppressLint("ResourceType")
        public Builder setButtonText(@StringRes int buttonText) {
            // A non-positive id stores an empty string, which hides the button in setupViews.
            this.buttonText = buttonText > 0 ? context.getString(buttonText) : "";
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

        public Builder setButtonText(@NonNull String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setButtonBackground(@DrawableRes int buttonBackground) {
            this.buttonBackground = buttonBackground;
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

        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public TipsEmojiFragment build() {
            TipsEmojiFragment fragment = new TipsEmojiFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_KEY, this);
            fragment.setArguments(args);
            fragment.setListeners(clickListener, dismissListener);
            return fragment;
        }

        public void show(FragmentManager manager) {
            TipsEmojiFragment fragment = build();
            // Both fragments in this package are shown under the tag TipsFragment.
            fragment.show(manager, "TipsFragment");
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
