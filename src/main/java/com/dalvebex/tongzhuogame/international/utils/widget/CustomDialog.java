/*
 * Shows a centred confirm-style dialog fragment with an optional title, a required message and up
 * to two buttons. Callers fill a Builder, whose build() writes the settings into the arguments
 * Bundle and hands the three listeners straight to the instance. onCreate reads the Bundle back
 * into fields, using a default for any key the Builder left out, and bindViews then applies those
 * fields to the views bound from the layout. Either button runs its listener and then closes the
 * dialog, and the dismiss listener runs before the base class handles the dismissal.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Window settings come from the overrides below: 290 dp wide, wrapped height, centred, 40% dim and
 * a fade animation. Cancelling by back press or by an outside touch follows the two flags read
 * from the arguments.
 */
public class CustomDialog extends BaseDialogFragment {

    /**
     * These values equal LinearLayout.HORIZONTAL and LinearLayout.VERTICAL, because bindViews
     * passes the chosen one straight to setOrientation.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;

    public static final int ORIENTATION_VERTICAL = 1;

    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mContentTV)
    TextView mContentTV;
    @BindView(R.id.mLeftButton)
    Button mLeftButton;
    @BindView(R.id.mRightButton)
    TextView mRightButton;
    @BindView(R.id.mBtLayout)
    LinearLayout mBtLayout;

    private CharSequence titleText;
    /**
     * positiveText is shown on the left button and negativeText on the right one; see bindViews.
     */
    private String positiveText;
    private String negativeText;

    private CharSequence content;

    private boolean canceledOnBackPressed;
    private boolean canceledOnTouchOutside;

    private @OrientationMode
    int buttonOrientation;

    private int contentGravity;

    /**
     * These are drawable resource ids. A positiveBackground of 0 means the right button keeps the
     * background it has in the layout.
     */
    private int negativeBackground;
    private int positiveBackground;
    /**
     * These colours are ARGB ints, not resource ids.
     */
    private int negativeTextColor;
    private int positiveTextColor;
    private int contentTextColor;


    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private DismissListener dismissListener;

    @Override
    protected boolean isCanceledOnBackPressed() {
        return canceledOnBackPressed;
    }

    @Override
    protected void onSetup() {

    }

    @Override
    protected void releaseListeners() {
        leftClickListener = null;
        rightClickListener = null;
        dismissListener = null;
    }

    @Override
    protected void bindViews(View view) {

        // A dialog with no message is closed at once, and none of the views below are set up.
        if (TextUtils.isEmpty(content)) {
            dismissDialog();
            return;
        }

        mContentTV.setGravity(contentGravity);
        mContentTV.setText(content);
        mContentTV.setTextColor(contentTextColor);

        mBtLayout.setOrientation(buttonOrientation);

        // The left button always gets a background, which is the theme selector by default. The
        // right one gets a background only when an id other than 0 was given.
        mLeftButton.setBackgroundResource(negativeBackground);
        mLeftButton.setTextColor(negativeTextColor);

        mRightButton.setTextColor(positiveTextColor);
        if (positiveBackground != 0) {
            mRightButton.setBackgroundResource(positiveBackground);
        }

        // An empty title hides the title view. A title that was never set is stored as null, and
        // onCreate reads it back as an empty string, so it also lands here.
        if (!TextUtils.isEmpty(titleText)) {
            mTitleTv.setText(titleText);
        } else {
            mTitleTv.setVisibility(View.GONE);
        }

        // The left button carries positiveText and the right one carries negativeText. A button
        // whose text is empty is hidden, so a dialog can end up with one button or none.
        if (!TextUtils.isEmpty(positiveText)) {
            mLeftButton.setVisibility(View.VISIBLE);
            mLeftButton.setText(positiveText);
        } else {
            mLeftButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            mRightButton.setText(negativeText);
        } else {
            mRightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the arguments written by Builder.build(). The defaults here are what the
        // Builder relies on, because it omits any numeric option that is still 0. For example, if
        // setNegativeTextColor is never called, the key is absent and Color.WHITE is used. As a
        // result a caller cannot pass 0, such as a fully transparent colour, through.
        titleText = getArguments().getCharSequence("titleText", "");
        positiveText = getArguments().getString("positiveText", "");
        negativeText = getArguments().getString("negativeText", "");
        content = getArguments().getCharSequence("content", "");
        canceledOnBackPressed = getArguments().getBoolean("canceledOnBackPressed", true);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", true);
        buttonOrientation = getArguments().getInt("buttonOrientation", ORIENTATION_VERTICAL);

        contentGravity = getArguments().getInt("contentGravity", Gravity.CENTER);
        negativeBackground = getArguments().getInt("negativeBackground", R.drawable.theme_corner_button_selector);
        positiveBackground = getArguments().getInt("positiveBackground", 0);
        negativeTextColor = getArguments().getInt("negativeTextColor", Color.WHITE);
        positiveTextColor = getArguments().getInt("positiveTextColor", Color.parseColor("#767D8D"));
        contentTextColor = getArguments().getInt("contentTextColor", getResources().getColor(R.color.dialog_content_color));

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's dismiss listener runs first, and then the base class finishes the
        // dismissal.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getDialogWidth() {
        // This is 290 dp converted to pixels for the screen density, for example 580 px at density
        // 2.
        return DensityUtils.dp2px(290);
    }

    @Override
    protected int getHeightValue() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getDimAmount() {
        // This is how dark the window behind the dialog gets: 0 is no dimming and 1 is fully dark.
        return 0.4f;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_custom_dialog;
    }

    @Override
    protected
    @StyleRes
    int getAnimStyle() {
        return R.style.fade_dialog_anim;
    }

    @OnClick(R.id.mLeftButton)
    public void onLeftButtonClick(View view) {
        // The listener runs before the dialog closes, and the dialog closes even when no listener
        // is set.
        if (leftClickListener != null)
            leftClickListener.onClick(view);
        dismissDialog();
    }

    @OnClick(R.id.mRightButton)
    public void onRightButton(View view) {
        // The right button follows the same order: its listener runs first, then the dialog is
        // closed.
        if (rightClickListener != null)
            rightClickListener.onClick(view);
        dismissDialog();
    }

    @IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode {
    }

    /**
     * Listeners are kept only in fields, not in the arguments Bundle, and releaseListeners sets
     * all three to null.
     */
    public void setListeners(ClickListener leftClickListener,
                             ClickListener rightClickListener,
                             final DismissListener dismissListener) {
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
        this.dismissListener = dismissListener;
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface DismissListener {
        void onDismiss();
    }


    /**
     * The Builder collects options and listeners. By default the texts are null, both cancel flags
     * are true, buttons are stacked vertically, and every numeric option is 0, where 0 means "use
     * the dialog's default".
     */
    public static class Builder {

        private Context context;

        private CharSequence title;
        private String positiveText;
        private String negativeText;
        private CharSequence content;

        private boolean canceledOnTouchOutside = true;
        private boolean canceledOnBackPressed = true;

        private @OrientationMode
        int buttonOrientation = ORIENTATION_VERTICAL;

        private int contentGravity;

        private int negativeBackground;
        private int positiveBackground;
        private int negativeTextColor;
        private int positiveTextColor;
        private int contentTextColor;

        private ClickListener leftClickListener;
        private ClickListener rightClickListener;
        private DismissListener dismissListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(@NonNull CharSequence wording) {
            title = wording;
            return this;
        }

        public Builder setPositiveText(@NonNull String buttonText) {
            positiveText = buttonText;
            return this;
        }

        public Builder setNegativeText(@NonNull String buttonText) {
            negativeText = buttonText;
            return this;
        }

        public Builder setContent(@NonNull CharSequence messageText) {
            content = messageText;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCanceledOnBackPressed(boolean canceledOnBackPressed) {
            this.canceledOnBackPressed = canceledOnBackPressed;
            return this;
        }

        public Builder setButtonOrientation(@OrientationMode int buttonOrientationMode) {
            buttonOrientation = buttonOrientationMode;
            return this;
        }

        /**
         * The *Res setters resolve the string at once through the Builder's context, and they
         * overwrite any text set earlier by the matching plain setter.
         */
        public Builder setTitleRes(@StringRes int buttonText) {
            title = context.getString(buttonText);
            return this;
        }

        public Builder setPositiveTextRes(@StringRes int buttonText) {
            positiveText = context.getString(buttonText);
            return this;
        }

        public Builder setNegativeTextRes(@StringRes int buttonText) {
            negativeText = context.getString(buttonText);
            return this;
        }

        public Builder setContentRes(@StringRes int messageText) {
            content = context.getString(messageText);
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setNegativeBackground(int negativeBackgroundStyle) {
            this.negativeBackground = negativeBackgroundStyle;
            return this;
        }

        public Builder setPositiveBackground(int positiveBackgroundStyle) {
            this.positiveBackground = positiveBackgroundStyle;
            return this;
        }

        public Builder setNegativeTextColor(@ColorInt int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setPositiveTextColor(@ColorInt int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setContentTextColor(@ColorInt int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }

        public Builder setRightClickListener(ClickListener clickListener) {
            rightClickListener = clickListener;
            return this;
        }

        public Builder setLeftClickListener(ClickListener clickListener) {
            leftClickListener = clickListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public CustomDialog build() {
            CustomDialog customDialogFragment = new CustomDialog();

            Bundle bundle = new Bundle();
            // Null texts are stored as they are. onCreate reads them back as empty strings, so
            // bindViews hides the matching view, or closes the dialog when the content is empty.
            bundle.putCharSequence("titleText", title);
            bundle.putString("positiveText", positiveText);
            bundle.putString("negativeText", negativeText);
            bundle.putCharSequence("content", content);
            bundle.putBoolean("canceledOnTouchOutside", canceledOnTouchOutside);
            bundle.putBoolean("canceledOnBackPressed", canceledOnBackPressed);
            // The orientation is written even when it is 0, because 0 here is a real mode
            // (horizontal), unlike the options below, where 0 means unset.
            bundle.putInt("buttonOrientation", buttonOrientation);

            // Each option below is written only when it is non-zero, so otherwise onCreate's
            // default applies. For example, a contentGravity left at 0 becomes Gravity.CENTER.
            if (contentGravity != 0)
                bundle.putInt("contentGravity", contentGravity);

            if (negativeBackground != 0)
                bundle.putInt("negativeBackground", negativeBackground);

            if (positiveBackground != 0)
                bundle.putInt("positiveBackground", positiveBackground);

            if (negativeTextColor != 0)
                bundle.putInt("negativeTextColor", negativeTextColor);

            if (positiveTextColor != 0)
                bundle.putInt("positiveTextColor", positiveTextColor);

            if (contentTextColor != 0)
                bundle.putInt("contentTextColor", contentTextColor);

            customDialogFragment.setArguments(bundle);
            customDialogFragment.setListeners(leftClickListener,
                    rightClickListener,
                    dismissListener);
            return customDialogFragment;
        }

        /**
         * This builds the dialog and shows it under the tag "CustomDialog". Use build() instead to
         * keep a reference to the instance.
         */
        public void show(FragmentManager fragmentManager) {
            build().show(fragmentManager, "CustomDialog");
        }
    }
}
