/*
 * Exercises the owner's edits on the group settings screen against the test server. Each test
 * creates a group named Chess, opens settings by its IM group id and waits until the owner's name
 * view shows Chess before acting. One test renames the group through the name editor and expects
 * both the server row and the screen to show the new name. The other writes the notice and the
 * description through the shared editor in write and expects the server row's notice and describe
 * fields to hold them.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Group settings opened from the group chat's title: the owner renames the group; the server keeps the new name. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {

    @Test
    public void theOwnerRenamesTheGroup() {
        Users.signUp("Ann");
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        GroupSettingActivity screen = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.getIntent(group.im_group_id(), "", "", null)).setup().get();
        TextView name = screen.findViewById(R.id.mGroupNameOwner);
        Users.until(() -> "Chess".contentEquals(name.getText()));

        screen.findViewById(R.id.mGroupNameLayout).performClick();
        // The name editor's text field is only looked up once it exists after the click.
        Users.until(() -> screen.findViewById(R.id.mEtGroupName) != null);
        ((EditText) screen.findViewById(R.id.mEtGroupName)).setText("Chess club");
        View edit = screen.getSupportFragmentManager().findFragmentByTag("EditGroupNameFragment").getView();
        edit.findViewById(R.id.mRightButton).performClick();

        // The server row is checked first and the label after it, so both the request and the
        // screen update must happen.
        Users.until(() -> "Chess club".equals(TestAppLike.sApi.table("group").get(group.group_id()).get("name").getAsString()));
        Users.until(() -> "Chess club".contentEquals(name.getText()));
    }

    @Test
    public void theOwnerWritesTheNoticeAndTheDescription() {
        Users.signUp("Ann");
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        GroupSettingActivity screen = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.getIntent(group.im_group_id(), "", "", null)).setup().get();
        Users.until(() -> "Chess".contentEquals(((TextView) screen.findViewById(R.id.mGroupNameOwner)).getText()));

        write(screen, R.id.mGroupBulletinLayout, "Fridays at six");
        Users.until(() -> TestAppLike.sApi.table("group").get(group.group_id()).has("notice"));
        // Both editors use the tag EditGroupNoticeFragment, so the notice editor is popped before
        // the description editor is opened and looked up by that tag.
        screen.popBackStack();
        write(screen, R.id.mGroupDescLayout, "Club of the third floor");
        Users.until(() -> TestAppLike.sApi.table("group").get(group.group_id()).has("describe"));
        assertEquals("Fridays at six", TestAppLike.sApi.table("group").get(group.group_id()).get("notice").getAsString());
        assertEquals("Club of the third floor", TestAppLike.sApi.table("group").get(group.group_id()).get("describe").getAsString());
    }

    /** Opens the notice/description editor from its row, unlocks it if it shows "edit", types and sends. */
    private static void write(GroupSettingActivity screen, int row, String text) {
        screen.findViewById(row).performClick();
        // Waits for both the fragment and its view, because a fragment's view is created after the
        // fragment is added.
        Users.until(() -> screen.getSupportFragmentManager().findFragmentByTag("EditGroupNoticeFragment") != null
                && screen.getSupportFragmentManager().findFragmentByTag("EditGroupNoticeFragment").getView() != null);
        View edit = screen.getSupportFragmentManager().findFragmentByTag("EditGroupNoticeFragment").getView();
        TextView send = edit.findViewById(R.id.mTvTitleRight);
        // When the title button reads the text_edit string, the first click puts the editor into
        // editing. The same button then sends once the text is set.
        if (screen.getString(R.string.text_edit).contentEquals(send.getText())) send.performClick();
        ((EditText) edit.findViewById(R.id.mEtGroupInfo)).setText(text);
        send.performClick();
    }
}
