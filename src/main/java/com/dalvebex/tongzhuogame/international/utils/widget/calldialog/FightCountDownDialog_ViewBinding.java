/*
 * Connects the dialog's view fields to views found by ID in the inflated layout, and clears them
 * again on unbind. The constructor looks up each of the ten views with findRequiredViewAsType,
 * which fails at once if an ID is absent or a view has another type, so the layout must contain
 * all of them. unbind nulls every field, after which the dialog's null checks in its animator
 * callbacks keep late updates from touching cleared views.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.randomgame.RandomGameView;

public class FightCountDownDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also marks whether the bindings are
     * still live.
     */
    private FightCountDownDialog target;

    @UiThread
    public FightCountDownDialog_ViewBinding(FightCountDownDialog target, View source) {
        this.target = target;

        // The description string is only used in the error message when a lookup fails.
        target.mGameImage = Utils.findRequiredViewAsType(source, R.id.mGameImage, "field 'mGameImage'", SimpleDraweeView.class);
        target.mRandomGameView = Utils.findRequiredViewAsType(source, R.id.mRandomGameView, "field 'mRandomGameView'", RandomGameView.class);
        target.mGameName = Utils.findRequiredViewAsType(source, R.id.mGameName, "field 'mGameName'", TextView.class);
        target.mCountDownFl = Utils.findRequiredViewAsType(source, R.id.mCountDownFl, "field 'mCountDownFl'", FrameLayout.class);
        target.mCountDownImage = Utils.findRequiredViewAsType(source, R.id.mCountDownImage, "field 'mCountDownImage'", ImageView.class);
        target.mFromAvatar = Utils.findRequiredViewAsType(source, R.id.mFromAvatar, "field 'mFromAvatar'", SimpleDraweeView.class);
        target.mFromName = Utils.findRequiredViewAsType(source, R.id.mFromName, "field 'mFromName'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
        target.mGameTypeImage = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'mGameTypeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FightCountDownDialog target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mGameImage = null;
        target.mRandomGameView = null;
        target.mGameName = null;
        target.mCountDownFl = null;
        target.mCountDownImage = null;
        target.mFromAvatar = null;
        target.mFromName = null;
        target.mAvatar = null;
        target.mName = null;
        target.mGameTypeImage = null;
    }
}
