/*
 * Profile screen for the signed-in user. The edit button opens the profile editor. The profile
 * reloads when the editor returns or when a decoration update event arrives, and each shown
 * profile is pushed into the app-wide basic info.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProfileFragment extends ProfileFragment {

    private static final int REQUEST_CODE_EDIT_PROFILE = 243;

    @BindView(R.id.mHeadImage)
    @Nullable
    View why;

    @Override
    protected void onEditClick() {
        startActivityForResult(EditProfileActivity.getInstance(0, false), REQUEST_CODE_EDIT_PROFILE);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mEditIV.setImageResource(R.drawable.icon_edit);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return from the editor whatever resultCode is, so a cancelled edit
        // still triggers a fetch.
        if (requestCode == REQUEST_CODE_EDIT_PROFILE) {
            presenter.loadUserProfile(uid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDecorationUpdate(DecorationUpdateEvent event) {
        presenter.loadUserProfile(uid);
    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        super.showUserInfo(userInfo);
        // Assumes every model passed here implements ExtraVariable; any other type throws
        // ClassCastException before the app-wide info is updated.
        ExtraVariable userInfoExt = (ExtraVariable) userInfo;
        // Passes the location already held in selfInfo along with the new profile and its
        // pretty_id.
        AppLike.getInstance().updateBasicInfo(userInfo, AppLike.selfInfo().latest_location(), userInfoExt.pretty_id());
    }
}
