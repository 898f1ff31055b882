package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Group settings from the group chat's title: the owner renames the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {

    @Test
    public void theOwnerRenamesTheGroup() {
        Users.signUp("Ann");
        GroupInfo group = Users.api(GroupApi.class).createGroup("Chess club").toBlocking().first();
        FragmentActivity screen = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.getIntent(group.im_group_id(), "", "", null)).setup().get();
        Users.until(() -> screen.findViewById(R.id.mGroupNameOwner) != null
                && "Chess club".contentEquals(((TextView) screen.findViewById(R.id.mGroupNameOwner)).getText()));
        screen.findViewById(R.id.mGroupNameLayout).performClick();
        Users.until(() -> screen.findViewById(R.id.mEtGroupName) != null);

        ((EditText) screen.findViewById(R.id.mEtGroupName)).setText("Chess masters");
        EditGroupNameFragment edit = (EditGroupNameFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditGroupNameFragment).findFirst().get();
        edit.getView().findViewById(screen.getResources().getIdentifier("mRightButton", "id", screen.getPackageName())).performClick();
        Users.until(() -> "Chess masters".equals(
                TestAppLike.sApi.table("group").get(group.group_id()).get("name").getAsString()));
    }
}
