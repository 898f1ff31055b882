/*
 * Connects the chat fragment's view fields to views in its inflated layout and wires two click
 * handlers. The constructor looks up each required view by id and casts it to the field's type. It
 * throws, naming the field, if a view is missing or has the wrong type. unbind reverses this by
 * nulling every bound field and detaching both listeners, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.giftanim.GiftAnimationView;

public class IMConversationMessagesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already released.
   */
  private IMConversationMessagesFragment target;

  /**
   * Kept apart from target.mOpSend so unbind can still detach the listener after that field is
   * nulled.
   */
  private View viewOpSend;

  /**
   * The clear-quote view has no field on the fragment, so this reference is the only way unbind
   * can reach it.
   */
  private View viewClearQuote;

  @UiThread
  public IMConversationMessagesFragment_ViewBinding(final IMConversationMessagesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'mRvMessages'", RecyclerView.class);
    target.mOpInput = Utils.findRequiredViewAsType(source, R.id.opInput, "field 'mOpInput'", EmojiAppCompatEditText.class);
    // The send button is both a field and a click target, so it is looked up once as a plain View
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.opSend, "field 'mOpSend' and method 'tEXt'");
    target.mOpSend = Utils.castView(view, R.id.opSend, "field 'mOpSend'", Button.class);
    viewOpSend = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a burst of quick taps calls tEXt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tEXt();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mIMBackground = Utils.findRequiredViewAsType(source, R.id.mIMBackground, "field 'mIMBackground'", ImageView.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", RelativeLayout.class);
    target.mGiftAnimLayer2 = Utils.findRequiredViewAsType(source, R.id.mGiftAnimLayer2, "field 'mGiftAnimLayer2'", GiftAnimationView.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.mBottomContainer, "field 'mBottomContainer'", FrameLayout.class);
    target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.mLlMenu, "field 'mLlMenu'", ViewStub.class);
    target.mGretingsStub = Utils.findRequiredViewAsType(source, R.id.mGretingsStub, "field 'mGretingsStub'", ViewStub.class);
    target.mSpecialGiftView = Utils.findRequiredViewAsType(source, R.id.mSpecialGiftView, "field 'mSpecialGiftView'", LottieAnimationView.class);
    target.mBackpackGiftGuide = Utils.findRequiredViewAsType(source, R.id.mBackpackGiftGuide, "field 'mBackpackGiftGuide'", ViewStub.class);
    // The field mTvQuote is bound to the view id mTvQuoteContent. An error message would name the
    // field, not the id.
    target.mTvQuote = Utils.findRequiredViewAsType(source, R.id.mTvQuoteContent, "field 'mTvQuote'", TextView.class);
    target.mRlQuote = Utils.findRequiredViewAsType(source, R.id.mRlQuote, "field 'mRlQuote'", RelativeLayout.class);
    target.mProgressCompressVideo = Utils.findRequiredViewAsType(source, R.id.mProgressCompressVideo, "field 'mProgressCompressVideo'", RelativeLayout.class);
    target.mOtherAvatar = Utils.findRequiredViewAsType(source, R.id.other_avatar, "field 'mOtherAvatar'", SimpleDraweeView.class);
    target.mSelfAvatar = Utils.findRequiredViewAsType(source, R.id.self_avatar, "field 'mSelfAvatar'", SimpleDraweeView.class);
    target.mProgressRate = Utils.findRequiredViewAsType(source, R.id.progress_rate, "field 'mProgressRate'", ProgressBar.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    // Bound for its click only, and the view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.mIvClearQuote, "method 'onClearQuote'");
    viewClearQuote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearQuote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMConversationMessagesFragment target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessages = null;
    target.mOpInput = null;
    target.mOpSend = null;
    target.mContainer = null;
    target.mIMBackground = null;
    target.mBottomMenu = null;
    target.mGiftAnimLayer2 = null;
    target.mBottomContainer = null;
    target.mLlMenu = null;
    target.mGretingsStub = null;
    target.mSpecialGiftView = null;
    target.mBackpackGiftGuide = null;
    target.mTvQuote = null;
    target.mRlQuote = null;
    target.mProgressCompressVideo = null;
    target.mOtherAvatar = null;
    target.mSelfAvatar = null;
    target.mProgressRate = null;
    target.mTvRate = null;
    target.mRlHead = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    viewOpSend.setOnClickListener(null);
    viewOpSend = null;
    viewClearQuote.setOnClickListener(null);
    viewClearQuote = null;
  }
}
