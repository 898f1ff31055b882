/*
 * Pulls the nine mini-card views (avatar, name, age, constellation, city, tag flexbox, game row
 * and two dividers) out of an inflated row into the holder, after the base binding has attached
 * its own views. Each lookup is required, so a layout lacking any of these ids fails at
 * construction. Unbind reverses this: it clears all nine fields, then lets the base binding
 * release the rest.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class MiniCardDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private MiniCardDelegate.VH target;

  @UiThread
  public MiniCardDelegate$VH_ViewBinding(MiniCardDelegate.VH target, View source) {
    // The base binding resolves the shared holder views before this class touches the subclass
    // fields.
    super(target, source);

    this.target = target;

    target.mMiniCardImage = Utils.findRequiredViewAsType(source, R.id.mMiniCardImage, "field 'mMiniCardImage'", SimpleDraweeView.class);
    target.mMiniCardName = Utils.findRequiredViewAsType(source, R.id.mMiniCardName, "field 'mMiniCardName'", TextView.class);
    target.mMiniCardAge = Utils.findRequiredViewAsType(source, R.id.mMiniCardAge, "field 'mMiniCardAge'", TextView.class);
    target.mMiniCardConstellation = Utils.findRequiredViewAsType(source, R.id.mMiniCardConstellation, "field 'mMiniCardConstellation'", TextView.class);
    target.mMiniCardCity = Utils.findRequiredViewAsType(source, R.id.mMiniCardCity, "field 'mMiniCardCity'", TextView.class);
    target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
    target.mMiniCardGameContainer = Utils.findRequiredViewAsType(source, R.id.mMiniCardGameContainer, "field 'mMiniCardGameContainer'", LinearLayout.class);
    target.mDivider1 = Utils.findRequiredViewAsType(source, R.id.mDivider1, "field 'mDivider1'", TextView.class);
    target.mDivider2 = Utils.findRequiredViewAsType(source, R.id.mDivider2, "field 'mDivider2'", TextView.class);
  }

  @Override
  public void unbind() {
    MiniCardDelegate.VH target = this.target;
    // Once target is nulled, a repeat unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiniCardImage = null;
    target.mMiniCardName = null;
    target.mMiniCardAge = null;
    target.mMiniCardConstellation = null;
    target.mMiniCardCity = null;
    target.mTagsView = null;
    target.mMiniCardGameContainer = null;
    target.mDivider1 = null;
    target.mDivider2 = null;

    // Base fields are released last, mirroring the constructor, where the base binding runs first.
    super.unbind();
  }
}
