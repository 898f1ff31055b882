/*
 * Drives the tag editor under Robolectric. The activity starts with the two tags Chess and Tennis.
 * A tag is typed in and added, Tennis is clicked off, and Save is pressed. Once the activity
 * reports it is finishing, the tags are read back through UserInfoApi for the signed-up user's
 * uid. They must equal exactly Go then Chess, in that order.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Hobby tags: a tag typed in and a tag taken off are saved, and my profile's tags read them back. */
@RunWith(RobolectricTestRunner.class)
public class EditTagsActivityTest {

    @Test
    public void theEditedTagsAreSaved() {
        // The returned Self is kept only for its uid(), which the final read-back uses to fetch
        // this user's tags.
        Self ann = Users.signUp("Ann");
        FragmentActivity screen = Robolectric.buildActivity(EditTagsActivity.class,
                EditTagsActivity.getInstance(new ArrayList<>(Arrays.asList("Chess", "Tennis")))).setup().get();
        // The clicks below all go through views found by id, so the test waits with Users.until
        // for mCreateTags to exist rather than assuming it is there right after setup().
        Users.until(() -> screen.findViewById(R.id.mCreateTags) != null);

        screen.findViewById(R.id.mCreateTags).performClick();
        ((EditText) screen.findViewById(R.id.mInputEt)).setText("Go");
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame
        screen.findViewById(R.id.mAddBtn).performClick();
        android.view.ViewGroup tags = screen.findViewById(R.id.mTagsView);
        // Walks the tag views by index and clicks the one whose text is Tennis. contentEquals
        // compares the CharSequence text directly, so a styled or non-String text still matches.
        for (int i = 0; i < tags.getChildCount(); i++) { // take "Tennis" off
            if ("Tennis".contentEquals(((android.widget.TextView) tags.getChildAt(i)).getText())) tags.getChildAt(i).performClick();
        }
        screen.findViewById(R.id.mSave).performClick();

        // The read-back runs only after isFinishing turns true. The expected list puts the new tag
        // before the remaining original and leaves Tennis out.
        Users.until(screen::isFinishing);
        assertEquals(Arrays.asList("Go", "Chess"), Users.api(UserInfoApi.class).getUserTags(ann.uid()).toBlocking().first().tags());
    }
}
