package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remark: a remark given to another user is saved on the server and in the local remark table. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingActivityTest {

    @Test
    public void aRemarkIsSaved() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(ProfileSettingActivity.class,
                ProfileSettingActivity.getInstance(bob.uid())).setup().get();
        Users.until(() -> screen.findViewById(R.id.mEtRemark) != null);
        ((EditText) screen.findViewById(R.id.mEtRemark)).setText("Uncle");
        Users.until(() -> screen.findViewById(screen.getResources().getIdentifier("mRightButton", "id", screen.getPackageName())).isEnabled());
        screen.findViewById(screen.getResources().getIdentifier("mRightButton", "id", screen.getPackageName())).performClick();
        Users.until(() -> "Uncle".equals(Users.userRepo().userRemark(bob.uid()).toBlocking().first()));
    }
}
