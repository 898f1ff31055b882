/*
 * Shows whether teenager mode is on and sends the Done button to the matching password step.
 * bindViews reads the SETTING_TEENAGER_MODE preference once. When it is true, the icon, title,
 * tip, button background and label switch to the "on" state; otherwise the layout's defaults stay.
 * The cached flag then decides whether Done asks the host for the close screen or the set screen.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;

import org.greenrobot.eventbus.EventBus;

public class TeenagerModeStatusFragment extends BaseMvpPresenterActivity {

    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTips)
    TextView mTips;
    @BindView(R.id.mDone)
    TextView mDone;
    private TeenagerModeCallback callback;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.teenager_status_fragment;
    }

    /**
     * Defaults to false, the same default that the preference read uses.
     */
    private boolean teenagerModeOn;

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Read once per view creation; after the mode is opened, the host shows a new status
        // fragment, which reads the value again.
        teenagerModeOn = PreferenceUtils2.getBoolean("SETTING_TEENAGER_MODE", false);
        if (teenagerModeOn) {
            mIcon.setImageResource(R.drawable.teenager_icon_color);
            mTvTitle.setText(R.string.teenager_mode_open);
            mTips.setVisibility(View.VISIBLE);
            mDone.setBackgroundResource(R.drawable.shape_ff1a6e);
            mDone.setText(R.string.close_teenager_mode);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement TeenagerModeCallback.
        callback = (TeenagerModeCallback) activity;
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        getActivity().finish();
    }

    @OnClick(R.id.mDone)
    public void onDoneClick() {
        if (teenagerModeOn) {
            callback.showClosePassword();
        } else {
            callback.showSetPassword();
        }
    }

    @Override
    protected void initInjection() {

    }
}
