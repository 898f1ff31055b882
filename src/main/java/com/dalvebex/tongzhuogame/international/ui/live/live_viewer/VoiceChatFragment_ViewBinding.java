/*
 * Binds the voice chat viewer's background, description stub, gift and result views and four
 * toolbar buttons to its fields, on top of the fields bound by BasicViewerFragment_ViewBinding.
 * The superclass constructor runs first, then this class looks up its own views and routes taps on
 * the voice, loudspeaker, emoji and tools buttons to the fragment's handlers. unbind reverses
 * this: it clears its own fields and listeners, then calls super.unbind last, and a second call
 * throws.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceChatFragment_ViewBinding extends BasicViewerFragment_ViewBinding {
  /**
   * Kept apart from the superclass's reference so this class's unbind can check and clear its own
   * binding.
   */
  private VoiceChatFragment target;

  private View voiceIvView;

  private View loudSpeakerView;

  private View emojiPlayView;

  private View toolsView;

  @UiThread
  public VoiceChatFragment_ViewBinding(final VoiceChatFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.mBackground, "field 'mBackground'", SimpleDraweeView.class);
    target.mIvOpenDesc = Utils.findRequiredViewAsType(source, R.id.mIvOpenDesc, "field 'mIvOpenDesc'", ImageView.class);
    // ViewStubs are stored as they are, without being inflated here.
    target.mVsDesc = Utils.findRequiredViewAsType(source, R.id.mVsDesc, "field 'mVsDesc'", ViewStub.class);
    View view;
    // Each button is looked up once as a plain View, cast for its field, and kept in its own field
    // so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.mVoiceIv, "field 'mVoiceIv' and method 'onSelfVoiceClick'");
    target.mVoiceIv = Utils.castView(view, R.id.mVoiceIv, "field 'mVoiceIv'", ImageButton.class);
    voiceIvView = view;
    // Debounced listener: a quick repeat tap is ignored rather than calling onSelfVoiceClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLoudSpeakerIv, "field 'mLoudSpeakerIv' and method 'onLoudSpeakerClick'");
    target.mLoudSpeakerIv = Utils.castView(view, R.id.mLoudSpeakerIv, "field 'mLoudSpeakerIv'", ImageButton.class);
    loudSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoudSpeakerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mEmojiPlayIv, "field 'mEmojiPlayIv' and method 'onEmojiPlayClick'");
    target.mEmojiPlayIv = Utils.castView(view, R.id.mEmojiPlayIv, "field 'mEmojiPlayIv'", ImageButton.class);
    emojiPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mToolsIv, "field 'mToolsIv' and method 'onToolsClick'");
    target.mToolsIv = Utils.castView(view, R.id.mToolsIv, "field 'mToolsIv'", ImageButton.class);
    toolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolsClick();
      }
    });
    target.mMultipleGiftView = Utils.findRequiredViewAsType(source, R.id.mMultipleGiftView, "field 'mMultipleGiftView'", SimpleDraweeView.class);
    target.mSpecialGiftView = Utils.findRequiredViewAsType(source, R.id.mSpecialGiftView, "field 'mSpecialGiftView'", LottieAnimationView.class);
    target.mResultImage = Utils.findRequiredViewAsType(source, R.id.mResultImage, "field 'mResultImage'", SimpleDraweeView.class);
    target.mResultCount = Utils.findRequiredViewAsType(source, R.id.mResultCount, "field 'mResultCount'", TextView.class);
    target.mBackpackGiftGuide = Utils.findRequiredViewAsType(source, R.id.mBackpackGiftGuide, "field 'mBackpackGiftGuide'", ViewStub.class);
    // Field name and view ID differ here: mWebViewContainer is bound to R.id.webViewContainer.
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'mWebViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VoiceChatFragment target = this.target;
    // Guards against a second unbind, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mIvOpenDesc = null;
    target.mVsDesc = null;
    target.mVoiceIv = null;
    target.mLoudSpeakerIv = null;
    target.mEmojiPlayIv = null;
    target.mToolsIv = null;
    target.mMultipleGiftView = null;
    target.mSpecialGiftView = null;
    target.mResultImage = null;
    target.mResultCount = null;
    target.mBackpackGiftGuide = null;
    target.mWebViewContainer = null;

    // Detaching the listeners drops their references to the fragment.
    voiceIvView.setOnClickListener(null);
    voiceIvView = null;
    loudSpeakerView.setOnClickListener(null);
    loudSpeakerView = null;
    emojiPlayView.setOnClickListener(null);
    emojiPlayView = null;
    toolsView.setOnClickListener(null);
    toolsView = null;

    // The superclass is unbound last, after this class's own fields and listeners, so each layer
    // clears only what it bound.
    super.unbind();
  }
}
