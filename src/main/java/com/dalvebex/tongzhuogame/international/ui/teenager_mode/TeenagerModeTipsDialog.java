/*
 * A teenager mode tip dialog, 285 dp wide, that a touch outside does not close. Building its views
 * stores the current time under last_teenager_mode_tips. The tip text toggles a check flag, and if
 * the flag is set when Done is pressed, not_show_teenager_tips is stored as true. Enter opens
 * TeenagerModeActivity and closes the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;

public class TeenagerModeTipsDialog extends BaseDialogFragment {
    @BindView(R.id.mCheckedIv)
    ImageView mCheckedIv;
    private boolean checked;

    @Override
    protected int getLayoutResId() {
        return R.layout.teenager_mode_tip_dialog;
    }

    @Override
    protected int getDialogWidth() {
        // Converts 285 dp to pixels for the current screen density.
        return DensityUtils.dp2px(285);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void injectComponent() {

    }

    @Override
    protected void initViews(View view) {
        // The time is recorded when the views are built, so it is stored even if the user presses
        // nothing.
        PreferenceUtils2.putLong("last_teenager_mode_tips", System.currentTimeMillis());
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected boolean cancelOnTouchOutside() {
        return false;
    }


    @OnClick(R.id.mDone)
    public void onDoneClick() {
        if (checked) {
            PreferenceUtils2.putBoolean("not_show_teenager_tips", true);
        }
        // dismissAllowingStateLoss closes the dialog even after the state has been saved, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mTipsTv)
    public void onCheckClick() {
        // XOR with true flips the flag: false becomes true on the first tap and goes back to false
        // on the second.
        checked ^= true;
        mCheckedIv.setSelected(checked);
    }

    @OnClick(R.id.mEnter)
    public void enter() {
        startActivity(TeenagerModeActivity.newIntent(getContext()));
        dismissAllowingStateLoss();
    }
}
