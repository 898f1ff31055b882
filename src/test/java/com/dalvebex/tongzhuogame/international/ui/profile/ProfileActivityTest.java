package com.dalvebex.tongzhuogame.international.ui.profile;

import androidx.fragment.app.FragmentActivity;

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
}
