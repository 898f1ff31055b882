/*
 * Shows the achievement rules in a dialog sized to its content and placed at the top-left. For a
 * logged-in user above level 1 it adds a line naming that level. That line appears only once per
 * user id, tracked in a preference list of ids that have already seen it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class AchievementRuleDialog extends BaseDialogFragment {

    @BindView(R.id.mContentFirst)
    TextView mContentFirst;

    @Inject
    SelfInfoApi selfInfoApi;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_achievement_rule;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    protected void injectDependencies() {
        // Injection runs only when the host is HomeActivity; under any other host selfInfoApi
        // stays null.
        if (getActivity() instanceof HomeActivity) {
            componentOf(HomeActivityComponent.class).inject(this);
        }

    }

    @Override
    protected void releaseRefs() {

    }

    // Returns true only the first time for the current user, remembering that user afterwards
    public boolean shouldShowLevelTip() {
        // The list holds each user id at most once, because an id is added only when it is absent.
        ArrayList<Long> usersListShowTip = PreferenceUtils2.getLongList("GAME_LEVEL_NEW_TIP_FIRST");
        if (usersListShowTip.contains(AppLike.selfUid())) {
            return false;
        } else {
            usersListShowTip.add(AppLike.selfUid());
            PreferenceUtils2.putList("GAME_LEVEL_NEW_TIP_FIRST", usersListShowTip);
            return true;
        }
    }


    @Override
    protected void initView(View view) {
        if (AppLike.isLogin()) {
            // The null check guards the unboxing in the comparison. shouldShowLevelTip is called
            // last because it records the user, so an id is stored only when the tip is really
            // shown. For example, a level-3 user sees the line with 3 on the first open and never
            // again, while a level-1 user is never recorded.
            if (AppLike.selfInfo().level() != null && AppLike.selfInfo().level() > 1) {
                if (shouldShowLevelTip()) {
                    mContentFirst.setText(getString(R.string.achievement_content_first, AppLike.selfInfo().level()));
                    mContentFirst.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.LEFT | Gravity.TOP;
    }

}
