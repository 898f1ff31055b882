/*
 * Checks that live rooms reach the live tab's lists. A room from LiveTests.hostRoom must appear in
 * the hot and explore lists, with none of the list's empty-view state words shown under its rows.
 * Once a viewer has opened the room and a follow row links the viewer to its host on the server,
 * the room must appear in the related tab's recent and following lists. The host's own room card
 * must reopen the room in ScreenLiveActivity. Tabs are switched by setting the index of the
 * ViewPager inside LiveTabFragment and, for the related lists, inside LiveRelatedFragment.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Finding live rooms on the live tab (rows only, no placeholder words under them): hot, explore by country, the related tab's recent and following lists and one's own room card. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabActivityTest {

    @Test
    public void aHostsRoomIsInTheHotAndExploreLists() {
        RoomInfo room = LiveTests.hostRoom();
        Users.signUp("viewer");
        FragmentActivity tab = Robolectric.buildActivity(LiveTabActivity.class).setup().get();
        LiveHotFragment hot = LiveTests.await(() -> LiveTests.find(tab, LiveHotFragment.class));
        awaitRoom(hot, room);
        // under its rows the list shows none of its empty view's states as words
        for (String word : new String[]{"Load", "Error", "Complete empty"}) {
            ArrayList<View> shown = new ArrayList<>();
            // findViewsWithText matches any text containing the word, ignoring case, so the next
            // line keeps only exact matches. Otherwise a longer text that merely contains the word
            // would count.
            hot.getView().findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            shown.removeIf(v -> !word.contentEquals(((TextView) v).getText()));
            // The word is the failure message, naming the state that showed.
            assertEquals(word, 0, shown.size());
        }
        ((ViewPager) LiveTests.find(tab, LiveTabFragment.class).getView().findViewById(R.id.mViewPager)).setCurrentItem(1);
        // The pager was just moved to page 1, where the explore list sits.
        awaitRoom(LiveTests.await(() -> LiveTests.find(tab, LiveExploreFragment.class)), room);
    }

    @Test
    public void aWatchedRoomIsRecentAndAFollowedHostsRoomIsInFollowing() {
        RoomInfo room = LiveTests.hostRoom();
        Self viewer = Users.signUp("viewer");
        // The viewer opens the room and waits until its voice chat fragment exists; the recent
        // list is expected to reflect this visit.
        FragmentActivity watched = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        LiveTests.await(() -> LiveTests.find(watched, VoiceChatFragment.class) != null);
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", viewer.uid());
        follow.addProperty("to_uid", room.uid());
        // The follow relation is written straight into the server's follow table under a fresh id,
        // with the viewer as uid and the host as to_uid.
        TestAppLike.sApi.table("follow").put(TestAppLike.sApi.newId(), follow);

        // Page 2 of the live tab's pager holds the related tab, whose own pager has recent at 0
        // and following at 1.
        FragmentActivity tab = Robolectric.buildActivity(LiveTabActivity.class).setup().get();
        ((ViewPager) LiveTests.await(() -> LiveTests.find(tab, LiveTabFragment.class)).getView().findViewById(R.id.mViewPager)).setCurrentItem(2);
        awaitRoom(LiveTests.await(() -> LiveTests.find(tab, LiveRecentFragment.class)), room);
        ((ViewPager) LiveTests.find(tab, LiveRelatedFragment.class).getView().findViewById(R.id.mViewPager)).setCurrentItem(1);
        awaitRoom(LiveTests.await(() -> LiveTests.find(tab, LiveFollowingFragment.class)), room);
    }

    @Test
    public void theHostSeesTheOwnRoomCardAndGoesBackIntoTheRoom() {
        RoomInfo room = LiveTests.hostRoom();
        FragmentActivity tab = Robolectric.buildActivity(LiveTabActivity.class).setup().get();
        ((ViewPager) LiveTests.await(() -> LiveTests.find(tab, LiveTabFragment.class)).getView().findViewById(R.id.mViewPager)).setCurrentItem(2);
        // The card is returned only once it exists and its title reads Night talk, so a card bound
        // before the room's data arrives is not taken.
        View card = LiveTests.await(() -> {
            View v = tab.findViewById(R.id.mRoomLayout);
            return v != null && "Night talk".equals(((TextView) tab.findViewById(R.id.mTvLiveTitle)).getText().toString()) ? v : null;
        });
        assertEquals("host", ((TextView) tab.findViewById(R.id.mUserName)).getText().toString());
        card.performClick();
        Intent live = LiveTests.await(() -> shadowOf(tab).getNextStartedActivity());
        assertEquals(ScreenLiveActivity.class.getName(), live.getComponent().getClassName());
        // The started intent carries the room as a RoomInfo parcelable under room_info, and it
        // must have the same id.
        assertEquals(room.id(), ((RoomInfo) live.getParcelableExtra("room_info")).id());
    }

    /**
     * Waits until the fragment's list holds an IRoomInfo item with the room's id. A fragment whose
     * view is not yet created counts as not found.
     */
    private static void awaitRoom(Fragment list, RoomInfo room) {
        LiveTests.await(() -> {
            if (list.getView() == null) return false;
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.getView().findViewById(R.id.mRecyclerView)).getAdapter();
            for (Object item : adapter.getData()) {
                if (item instanceof IRoomInfo && ((IRoomInfo) item).id() == room.id()) return true;
            }
            return false;
        });
    }
}
