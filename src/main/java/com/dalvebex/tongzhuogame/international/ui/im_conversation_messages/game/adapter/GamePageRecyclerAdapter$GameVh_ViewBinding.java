/*
 * Connects a game cell holder to its four views: icon, name, reveal progress view and tag label.
 * The constructor looks up each view by id with a type check and stores it in the holder. unbind
 * nulls all four fields exactly once. These fields are what GamePageRecyclerAdapter.convert writes
 * to.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.RevealProgressView;
import com.dalvebex.tongzhuogame.international.R;

public class GamePageRecyclerAdapter$GameVh_ViewBinding implements Unbinder {

    private GamePageRecyclerAdapter.GameVh target;

    @UiThread
    public GamePageRecyclerAdapter$GameVh_ViewBinding(GamePageRecyclerAdapter.GameVh target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, if the item layout lacks the id or holds a view of
        // another type. The first missing view stops the binding.
        target.mGameImage = Utils.findRequiredViewAsType(source, R.id.mGameImage, "field 'mGameImage'", SimpleDraweeView.class);
        target.mGameName = Utils.findRequiredViewAsType(source, R.id.mGameName, "field 'mGameName'", TextView.class);
        // The download progress callback in GamePagerAdapter finds this same view again by id on
        // the clicked item view, not through this field.
        target.mRevealView = Utils.findRequiredViewAsType(source, R.id.mRevealView, "field 'mRevealView'", RevealProgressView.class);
        target.mIvFrequently = Utils.findRequiredViewAsType(source, R.id.mIvFrequently, "field 'mIvFrequently'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePageRecyclerAdapter.GameVh target = this.target;
        // A repeated unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGameImage = null;
        target.mGameName = null;
        target.mRevealView = null;
        target.mIvFrequently = null;
    }
}
