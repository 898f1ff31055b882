/*
 * Checks, under Robolectric, that the copy-link tool in a profile's share dialog puts the shared
 * user's page address on the clipboard. Bob signs up and then Ann, and Bob's profile is opened.
 * The share button is tapped again and again until the dialog shows with its share info loaded.
 * The test then lays out the dialog's tool list by hand and taps the tool at position 3.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.dialog;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A profile's share button opens the share targets for the server's share card; "copy link" copies its page. */
@RunWith(RobolectricTestRunner.class)
public class PagoShareDialogTest {

    @Test
    public void copyLinkCopiesTheSharedProfilesPage() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newInstance(bob.uid(), "search", "search")).setup().get();
        // A one-element array lets the lambda keep the dialog it found from one retry to the next.
        PagoShareDialog[] shown = new PagoShareDialog[1];
        Users.until(() -> { // the share button, once the profile's share card has come
            // Each retry dismisses the dialog the last try opened, so the next click shows a new
            // one instead of stacking dialogs.
            if (shown[0] != null) shown[0].dismissAllowingStateLoss();
            profile.findViewById(R.id.mShareBtn).performClick();
            // The click shows the dialog through a fragment transaction on the main looper, so
            // idling the looper commits it before the lookup.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            shown[0] = (PagoShareDialog) profile.getSupportFragmentManager()
                    .findFragmentByTag("ProfileFragment").getChildFragmentManager().findFragmentByTag("PagoShareDialog");
            // The dialog can appear before the server's share card has come, so only a loaded
            // shareInfo ends the wait.
            return shown[0] != null && shown[0].shareInfo != null;
        });
        RecyclerView tools = shown[0].mRvTools;
        // A RecyclerView binds view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null.
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 400);
        tools.findViewHolderForAdapterPosition(3).itemView.performClick(); // copy link
        ClipboardManager clipboard = (ClipboardManager) AppLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected text is the fake API's base url, then "users/", then Bob's uid.
        assertEquals(TestAppLike.sApi.url() + "users/" + bob.uid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
