/*
 * Dialog fragment that shows a title, an editable text field and up to two buttons, and hands the
 * field's text to a listener when a button is tapped. A Parcelable Builder collects the settings.
 * build() stores the Builder in the fragment's arguments, and onCreate reads it back. setupViews
 * then applies the title, button texts, backgrounds and optional highlight. The listeners are
 * handed to the built instance through setListeners rather than the parcel, so only that instance
 * has them. clearReferences drops the builder, its context and all listeners. After that, the
 * getters fall back to defaults.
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
import android.view.ViewGroup;
import android.widget.EditText;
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

public class YouTubeLinkFragment extends BaseDialogFragment {

  /**
   * Bundle key that build() writes the Builder under and onCreate reads it from.
   */
  private static final String ARG_KEY = "YUOTUBE_TIP_ARG";
  /**
   * Null before onCreate and after clearReferences. The overridden getters treat null as "use
   * defaults".
   */
  Builder builder;

  @BindView(R.id.mTitleTv)
  TextView mTitleTv;
  @BindView(R.id.mContentTV)
  EditText mContentTV;
  @BindView(R.id.mLeftButton)
  TextView mLeftButton;
  @BindView(R.id.mRightButton)
  TextView mRightButton;

  private ClickListener rightListener;
  private ClickListener leftListener;
  private DismissListener dismissListener;

  /**
   * dismissAllowingStateLoss lets this run even after the host has saved its state. Any exception
   * is printed and swallowed, so a button tap never crashes on dismissal.
   */
  private void dismissSafely() {
    try {
      dismissAllowingStateLoss();
      setShowsDialog(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The fallback of 0.4 is the same as the Builder's default dim amount.
   */
  @Override
  protected float getDimAmount() {
    if (builder == null) {
      return 0.4f;
    }
    return builder.dimAmount;
  }

  @Override
  protected int getGravity() {
    return Gravity.CENTER;
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_youtube_tips;
  }

  @StyleRes
  @Override
  protected int getAnimationStyle() {
    return R.style.fade_dialog_anim;
  }

  @Override
  protected int getWidth() {
    // The fixed width of 285dp is converted to pixels for the current screen density.
    return DensityUtils.dp2px(285);
  }

  @Override
  protected boolean isCancelableOnTouchOutside() {
    // With no builder, an outside touch still cancels, while isCancelable below returns false.
    return builder == null || builder.cancelableOnTouchOutside;
  }

  @Override
  public boolean isCancelable() {
    return builder != null && builder.cancelable;
  }

  @Override
  protected void initExtras() {

  }

  /**
   * Drops the context and listeners from both the builder and this fragment, then nulls builder so
   * later calls see the no-builder defaults.
   */
  @Override
  protected void clearReferences() {
    if (builder != null) {
      builder.context = null;
      builder.rightListener = null;
      builder.leftListener = null;
      builder.dismissListener = null;
      builder = null;
    }
    rightListener = null;
    leftListener = null;
    dismissListener = null;
  }

  /**
   * With no builder there is nothing to show, so the dialog dismisses itself before touching any
   * view.
   */
  @Override
  protected void setupViews(View rootView) {
    if (builder == null) {
      dismissSafely();
      return;
    }
    // Highlighting runs only when the marker and the content are both non-empty and both colour
    // ids are non-zero. The content must contain the marker, or indexOf returns -1 and the
    // substring append throws.
    if (!TextUtils.isEmpty(builder.highlightText) && !TextUtils.isEmpty(builder.content)
            && builder.highlightColor != 0 && builder.highlightLinkColor != 0) {
      Resources resources = getContext().getResources();
      // highlightColor becomes the colour of the whole text, and highlightLinkColor is then
      // applied only to the marked span.
      mContentTV.setTextColor(resources.getColor(builder.highlightColor));
      String content = builder.content;
      // The first and last marker positions are each dropped as one character. With content "Open
      // #this link# now" and marker "#": start=5, end=15, tail=20-15-1=4, and the rebuilt text is
      // "Open this link now" (length 18). The span covers 5 to 18-4=14, which is "this link".
      int startHighlight = content.indexOf(builder.highlightText);
      int endHighlight = content.lastIndexOf(builder.highlightText);
      int tail = content.length() - endHighlight - 1;
      StringBuilder sb = new StringBuilder();
      sb.append(content, 0, startHighlight)
              .append(content, startHighlight + 1, endHighlight);
      if (endHighlight < content.length()) {
        sb.append(content, endHighlight + 1, content.length());
      }
      String contentString = sb.toString();
      SpannableString spannableString = new SpannableString(contentString);
      spannableString.setSpan(new ForegroundColorSpan(resources.getColor(builder.highlightLinkColor)), startHighlight,
              contentString.length() - tail, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      mContentTV.setText(spannableString);
    }
    // An empty title hides the title view rather than showing a blank line.
    if (!TextUtils.isEmpty(builder.title)) {
      mTitleTv.setText(builder.title);
    } else {
      mTitleTv.setVisibility(View.GONE);
    }
    // The Builder constructor fills rightText with a default string, so the right button shows
    // unless the text is set to empty.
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
    // A background id of 0 leaves the layout's own background on the button.
    if (builder.rightBackground != 0) {
      mRightButton.setBackgroundResource(builder.rightBackground);
    }
    if (builder.leftBackground != 0) {
      mLeftButton.setBackgroundResource(builder.leftBackground);
    }
  }

  /**
   * Clears the text field. The field can only be edited while the dialog is shown.
   */
  @OnClick(R.id.mClearSearch)
  public void onClearEditText() {
    mContentTV.setText("");
  }

  /**
   * Requires arguments holding the Builder, which build() supplies. Creating the fragment without
   * them fails on getArguments().
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    builder = getArguments().getParcelable(ARG_KEY);
  }

  /**
   * The dismiss listener runs before the base class handles the dismissal.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
    super.onDismiss(dialog);
  }

  /**
   * The left listener gets the field text unchanged. The dialog closes after the tap whether or
   * not a listener is set.
   */
  @OnClick(R.id.mLeftButton)
  public void onLeftButtonClick(View view) {
    if (leftListener != null) {
      leftListener.onClick(view, mContentTV.getText().toString());
    }
    dismissSafely();
  }

  @OnClick(R.id.mRightButton)
  public void onRightButton(View view) {
    if (rightListener != null) {
      // Spaces are stripped before the text reaches the right listener, so "ab c" arrives as
      // "abc". The dialog then closes in every case.
      String text = mContentTV.getText().toString().replace(" ", "");
      rightListener.onClick(view, text);
    }
    dismissSafely();
  }

  /**
   * Called by build(). These listeners are not part of the parcelled arguments, so only this
   * instance holds them.
   */
  public void setListeners(ClickListener rightListener, ClickListener leftListener, DismissListener dismissListener) {
    this.rightListener = rightListener;
    this.leftListener = leftListener;
    this.dismissListener = dismissListener;
  }

  public interface ClickListener {

    void onClick(View view, String text);
  }

  public interface DismissListener {
    void onDismiss();
  }

  /**
   * Collects the dialog settings. It is Parcelable so it can travel in the fragment arguments. The
   * context and listeners are not written to the parcel.
   */
  public static class Builder implements Parcelable {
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
    private ClickListener rightListener;

    public Builder setLeftListener(ClickListener leftListener) {
      this.leftListener = leftListener;
      return this;
    }

    private ClickListener leftListener;
    private DismissListener dismissListener;
    protected Context context;
    protected String title;
    protected String content;
    protected String rightText;
    protected String leftText;
    @DrawableRes
    protected int rightBackground;
    @DrawableRes
    protected int leftBackground;
    protected boolean cancelable = true;
    protected boolean cancelableOnTouchOutside = true;
    protected float dimAmount = 0.4f;
    // 高亮字符串
    private String highlightText;
    @ColorRes
    private int highlightColor;
    @ColorRes
    private int highlightLinkColor;

    /**
     * Sets a default right-button text from a string resource, so a dialog built with no setters
     * still shows one button.
     */
    public Builder(@NonNull Context context) {
      this.context = context;
      rightText = this.context.getString(R.string.text_i_know_2);
    }

    /**
     * Any id of 0 or below gives an empty string, which hides the right button in setupViews.
     */
    @SuppressLint("ResourceType")
    public Builder setRightText(@StringRes int text) {
      this.rightText = text > 0 ? context.getString(text) : "";
      return this;
    }

    public Builder setTitle(@StringRes int titleId) {
      this.title = context.getString(titleId);
      return this;
    }

    public Builder setTitle(@NonNull String title) {
      this.title = title;
      return this;
    }

    public Builder setRightText(@NonNull String rightText) {
      this.rightText = rightText;
      return this;
    }

    public Builder setRightBackground(@DrawableRes int colorRes) {
      rightBackground = colorRes;
      return this;
    }

    public Builder setLeftText(@NonNull String leftText) {
      this.leftText = leftText;
      return this;
    }

    @SuppressLint("ResourceType")
    public Builder setLeftText(@StringRes int text) {
      this.leftText = text > 0 ? context.getString(text) : "";
      return this;
    }

    // 高亮 string
    public Builder setHighlight(@StringRes int highlightText, @ColorRes int highlightColor, @ColorRes int linkColor) {
      this.highlightText = context.getString(highlightText);
      this.highlightColor = highlightColor;
      this.highlightLinkColor = linkColor;
      return this;
    }

    public Builder setLeftBackground(@DrawableRes int colorRes) {
      this.leftBackground = colorRes;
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

    public Builder setRightListener(ClickListener rightListener) {
      this.rightListener = rightListener;
      return this;
    }

    public Builder setDismissListener(DismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }

    /**
     * Puts this Builder into the arguments and passes the listeners directly to the new instance.
     */
    public YouTubeLinkFragment build() {
      YouTubeLinkFragment dialog = new YouTubeLinkFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable(ARG_KEY, this);
      dialog.setArguments(bundle);
      dialog.setListeners(rightListener, leftListener, dismissListener);
      return dialog;
    }

    public void show(FragmentManager manager) {
      build().show(manager, "YouTubeLinkFragment");
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Context and listeners stay null
     * here, so setters that call context.getString cannot be used on a Builder rebuilt this way.
     */
    protected Builder(Parcel in) {
      this.title = in.readString();
      this.rightText = in.readString();
      this.leftText = in.readString();
      this.content = in.readString();
      this.rightBackground = in.readInt();
      this.leftBackground = in.readInt();
      this.cancelable = in.readByte() != 0;
      this.cancelableOnTouchOutside = in.readByte() != 0;
      this.dimAmount = in.readFloat();
      this.highlightText = in.readString();
      this.highlightColor = in.readInt();
      this.highlightLinkColor = in.readInt();
    }

    /**
     * The write order must match the Parcel constructor. The booleans are written as single bytes,
     * 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeString(this.rightText);
      dest.writeString(this.leftText);
      dest.writeString(this.content);
      dest.writeInt(this.rightBackground);
      dest.writeInt(this.leftBackground);
      dest.writeByte((byte) (this.cancelable ? 1 : 0));
      dest.writeByte((byte) (this.cancelableOnTouchOutside ? 1 : 0));
      dest.writeFloat(this.dimAmount);
      dest.writeString(highlightText);
      dest.writeInt(highlightColor);
      dest.writeInt(highlightLinkColor);
    }
  }
}
