/*
 * A Robolectric test of BlacklistActivity. Ann blocks Bob through BlacklistsApi, and the list must
 * show Bob. A long press on his row opens a bottom menu in the list fragment's child manager, and
 * its first item opens a TipsFragment confirmation. Confirming must empty the adapter and remove
 * the Ann-to-Bob row from the server's block table. Both RecyclerViews are measured and laid out
 * by hand so that their rows exist as child views.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The block list shows whom I blocked; a long press unblocks him on the server and takes his row away. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistActivityTest {

    @Test
    public void theListShowsWhomIBlockedAndUnblocks() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        Users.api(BlacklistsApi.class).blockUserMsgNotification(bob.uid()).toBlocking().first();
        FragmentActivity screen = Robolectric.buildActivity(BlacklistActivity.class,
                BlacklistActivity.newIntent(AppLike.getContext())).setup().get();
        // rows may be null before the layout is in place, so it is checked before its adapter is
        // read.
        Users.until(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() > 0);
        RecyclerView rows = rows(screen);
        // A manual layout creates the row views that getChildAt uses below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Bob's name in row 0 confirms the item's data has been bound, not only counted.
        Users.until(() -> "Bob".equals(((BlacklistAdapter) rows.getAdapter()).getItem(0).getUsername()));

        rows.getChildAt(0).performLongClick();
        // The first fragment in the activity's manager hosts the menu and the confirmation as its
        // children.
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        Users.until(() -> list.getChildFragmentManager().findFragmentByTag("BottomMenuFragment") != null);
        // Idling the main looper lets the dialog's window attach and take its size before its
        // dimensions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the menu spans the bottom edge: as wide as the screen, only as tall as its items
        View sheet = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("BottomMenuFragment")).getDialog().getWindow().getDecorView();
        // The menu's width must match the screen's, and its height must be less than the screen's.
        assertEquals(screen.getWindow().getDecorView().getWidth(), sheet.getWidth());
        assertTrue(sheet.getHeight() < screen.getWindow().getDecorView().getHeight());
        RecyclerView menu = list.getChildFragmentManager().findFragmentByTag("BottomMenuFragment").getView().findViewById(R.id.mRvMenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 1000);
        menu.getChildAt(0).performClick(); // unblock
        // The unblock item asks for confirmation through a TipsFragment, and its right button
        // confirms.
        Users.until(() -> list.getChildFragmentManager().findFragmentByTag("TipsFragment") instanceof DialogFragment);
        list.getChildFragmentManager().findFragmentByTag("TipsFragment").getView().findViewById(R.id.mRightButton).performClick();

        // After confirming, the adapter's data must be empty.
        Users.until(() -> ((BlacklistAdapter) rows.getAdapter()).getData().isEmpty());
        assertFalse(TestAppLike.sApi.table("block").values().stream()
                .anyMatch(b -> b.get("uid").getAsLong() == ann.uid() && b.get("block_uid").getAsLong() == bob.uid()));
    }

    /**
     * Gives null while the screen has no mRecyclerView yet.
     */
    private static RecyclerView rows(FragmentActivity screen) {
        return screen.findViewById(R.id.mRecyclerView);
    }
}
