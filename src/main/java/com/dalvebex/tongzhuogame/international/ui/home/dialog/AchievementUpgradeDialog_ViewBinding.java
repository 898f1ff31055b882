/*
 * Looks up the level-up screen's views and wires the background tap to close, then undoes both on
 * unbind. The activity form of the constructor searches from the window's decor view; the other
 * form takes any root view. The background view is also kept in a field so that unbind can remove
 * its listener.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.DiffusionBallView;

public class AchievementUpgradeDialog_ViewBinding implements Unbinder {
    private AchievementUpgradeDialog target;

    private View view;

    @UiThread
    public AchievementUpgradeDialog_ViewBinding(AchievementUpgradeDialog target) {
        // Uses the window's decor view as the search root, so every view in the content can be
        // reached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementUpgradeDialog_ViewBinding(final AchievementUpgradeDialog target, View source) {
        this.target = target;

        View view;
        target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.mLevelIv, "field 'mLevelIv'", ImageView.class);
        target.mDiffusionBallView = Utils.findRequiredViewAsType(source, R.id.mDiffusionBallView, "field 'mDiffusionBallView'", DiffusionBallView.class);
        target.mLevelLayout = Utils.findRequiredViewAsType(source, R.id.mLevelLayout, "field 'mLevelLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mBackground, "field 'mBackground' and method 'close'");
        target.mBackground = view;
        this.view = view;
        // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.mLevelTV = Utils.findRequiredViewAsType(source, R.id.mLevelTV, "field 'mLevelTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AchievementUpgradeDialog target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLevelIv = null;
        target.mDiffusionBallView = null;
        target.mLevelLayout = null;
        target.mBackground = null;
        target.mLevelTV = null;

        // Removing the listener drops the click handler's hold on the activity it captured.
        view.setOnClickListener(null);
        view = null;
    }
}
