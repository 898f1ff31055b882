/*
 * Robolectric tests of ProfileSettingActivity for another user. One test types a remark, saves it
 * with the title bar's right button and reads it back from the user repository. The other follows
 * Bob from ProfileActivity and takes the intent that the edit button starts to build the settings
 * screen. It then unfollows through a confirmation dialog. Each step waits through Users.until on
 * view state, and follows checks the result in TestAppLike.sApi's follow table.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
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
        // findViewById gives null until the remark field is in place, and the cast-and-setText on
        // the next line would then fail.
        Users.until(() -> screen.findViewById(R.id.mEtRemark) != null);
        ((EditText) screen.findViewById(R.id.mEtRemark)).setText("Uncle");
        // mRightButton is found by name through getIdentifier rather than through R.id, and it
        // must be enabled after the text change before it is clicked.
        Users.until(() -> screen.findViewById(screen.getResources().getIdentifier("mRightButton", "id", screen.getPackageName())).isEnabled());
        screen.findViewById(screen.getResources().getIdentifier("mRightButton", "id", screen.getPackageName())).performClick();
        // Success is the repository's stored remark for Bob equalling "Uncle".
        Users.until(() -> "Uncle".equals(Users.userRepo().userRemark(bob.uid()).toBlocking().first()));
    }

    @Test
    public void unfollowFromTheProfilesSettings() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        // The follow button is clicked only once it is visible, that is, once the follow state has
        // loaded.
        Users.until(() -> profile.findViewById(R.id.mViewAddFollowing).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.mViewAddFollowing).performClick(); // follow him
        // Both the hidden button and the server row are required, so the unfollow below starts
        // from a real follow.
        Users.until(() -> profile.findViewById(R.id.mViewAddFollowing).getVisibility() == View.GONE && follows(ann, bob));
        profile.findViewById(R.id.mEditIV).performClick();
        // The intent the edit button starts is taken and used to build the settings screen, so
        // that screen gets the extras the profile gave it.
        Users.until(() -> shadowOf(profile).peekNextStartedActivity() != null);

        FragmentActivity screen = Robolectric.buildActivity(ProfileSettingActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        Fragment settings = screen.getSupportFragmentManager().findFragmentByTag("ProfileSettingFragment");
        Users.until(() -> screen.findViewById(R.id.mCancelFollowing) != null);
        screen.findViewById(R.id.mCancelFollowing).performClick();
        // The confirmation is a child of ProfileSettingFragment, and its view must exist before
        // its right button can be found.
        Users.until(() -> settings.getChildFragmentManager().findFragmentByTag("TipsFragment") instanceof DialogFragment
                && settings.getChildFragmentManager().findFragmentByTag("TipsFragment").getView() != null);
        settings.getChildFragmentManager().findFragmentByTag("TipsFragment").getView().findViewById(R.id.mRightButton).performClick();
        Users.until(() -> !follows(ann, bob));
    }

    /**
     * True when any follow row has from's uid as uid and to's uid as to_uid, so follows(bob, ann)
     * asks a different question from follows(ann, bob).
     */
    private static boolean follows(Self from, Self to) {
        return TestAppLike.sApi.table("follow").values().stream()
                .anyMatch(f -> f.get("uid").getAsLong() == from.uid() && f.get("to_uid").getAsLong() == to.uid());
    }
}
