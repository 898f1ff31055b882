/*
 * ButterKnife binding that assigns VoiceVolumeFragment's two required seek bars; unbind nulls
 * them, and calling it a second time throws. No listeners are attached here, so unbind has nothing
 * else to detach.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class VoiceVolumeFragment_ViewBinding implements Unbinder {
  private VoiceVolumeFragment target;

  @UiThread
  public VoiceVolumeFragment_ViewBinding(VoiceVolumeFragment target, View source) {
    this.target = target;

    target.mGameSeek = Utils.findRequiredViewAsType(source, R.id.mGameSeek, "field 'mGameSeek'", SeekBar.class);
    target.mVoiceSeek = Utils.findRequiredViewAsType(source, R.id.mVoiceSeek, "field 'mVoiceSeek'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceVolumeFragment target = this.target;
    // Fails fast when bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGameSeek = null;
    target.mVoiceSeek = null;
  }
}
