/*
 * Both tests open EditProfileActivity for the signed-in user and poll with Users.until, since the
 * profile and its rows load asynchronously. The first taps the signature row into
 * EditSignatureFragment, saves, and checks both AppLike.selfInfo() and the test API's users map.
 * The second stores tags through UserInfoApi before the screen opens. It then inspects the intent
 * the tags row starts, which Robolectric's ShadowActivity records instead of launching.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit my profile from my profile page: the new signature reaches the server and the signed-in user; the tags row opens the tag editor. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void aNewSignatureIsSavedOnTheServerAndLocally() {
        Self ann = Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        // The rows exist only after the screen has built its view, so the test waits before
        // clicking.
        Users.until(() -> screen.findViewById(R.id.mSignatureLayout) != null);
        screen.findViewById(R.id.mSignatureLayout).performClick();
        // Both the fragment tag and its text field have to exist before typing, or setText would
        // target a null view.
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("EditSignatureFragment") != null
                && screen.findViewById(R.id.mEtContent) != null);

        ((EditText) screen.findViewById(R.id.mEtContent)).setText("Chess at noon");
        screen.findViewById(R.id.mSave).performClick();
        // The local profile taking the new signature is the signal that saving has finished, and
        // only then is the server's copy read.
        Users.until(() -> "Chess at noon".equals(AppLike.selfInfo().signature()));
        assertEquals("Chess at noon", TestAppLike.sApi.users.get(ann.uid()).get("signature").getAsString());
    }

    @Test
    public void theTagsRowOpensTheTagEditorWithMyTags() {
        Self ann = Users.signUp("Ann");
        // The tags are saved and awaited with toBlocking().first() before the screen is built, so
        // the screen loads them.
        Users.api(UserInfoApi.class).updateUserTags(ann.uid(), UserTags.create(new ArrayList<>(Arrays.asList("Chess")))).toBlocking().first();
        FragmentActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getInstance(0, false)).setup().get();
        View row = screen.findViewById(R.id.mTagsLayout);
        // A one-element array lets the lambda hand the captured intent back out, since lambdas can
        // only use effectively final locals.
        Intent[] tags = new Intent[1];
        Users.until(() -> { // taps until my tags have loaded (the row takes one tap a second)
            row.performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue and returns null
            // when none was started, so each retry sees only its own tap.
            tags[0] = shadowOf(screen).getNextStartedActivity();
            // Taps made before the tags load start the editor with an empty list, and those are
            // skipped rather than failing.
            return tags[0] != null && !tags[0].getStringArrayListExtra("userTags").isEmpty();
        });
        assertEquals(EditTagsActivity.class.getName(), tags[0].getComponent().getClassName());
        assertEquals(Arrays.asList("Chess"), tags[0].getStringArrayListExtra("userTags"));
    }
}
