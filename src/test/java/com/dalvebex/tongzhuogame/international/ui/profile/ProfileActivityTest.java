package com.dalvebex.tongzhuogame.international.ui.profile;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.blacklists.BlacklistsApi;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile opens from a search result, shows the user in its header, and follows him. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void anotherUsersProfileShowsHimAndFollows() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        Users.until(() -> "Bob".contentEquals(fragment.usernameTv.getText()));

        profile.findViewById(R.id.mViewAddFollowing).performClick();
        Users.until(() -> TestAppLike.sApi.table("follow").values().stream()
                .anyMatch(f -> f.get("uid").getAsLong() == ann.uid() && f.get("to_uid").getAsLong() == bob.uid()));
    }

    @Test
    public void aBlockedUserIsUnblockedFromHisProfile() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        Users.api(BlacklistsApi.class).blockUserMsgNotification(bob.uid()).toBlocking().first();
        // as a row of the block list opens it
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "", "", true)).setup().get();
        Users.until(() -> profile.findViewById(R.id.mUnblock).getVisibility() == View.VISIBLE);

        profile.findViewById(R.id.mUnblock).performClick();
        Users.until(() -> profile.findViewById(R.id.mUnblock).getVisibility() == View.GONE);
        assertFalse(TestAppLike.sApi.table("block").values().stream()
                .anyMatch(b -> b.get("uid").getAsLong() == ann.uid() && b.get("block_uid").getAsLong() == bob.uid()));
    }
}
