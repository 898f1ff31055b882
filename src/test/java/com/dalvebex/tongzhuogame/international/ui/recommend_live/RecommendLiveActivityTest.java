/*
 * Robolectric tests of RecommendLiveActivity. Rooms are hosted through LiveTests and recommended
 * through ScreenLiveApi, then a separate viewer signs up and opens the screen. The list adapter or
 * the empty view is checked once LiveTests.await sees it.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommended rooms: a room its host recommended to the square is listed for others. */
@RunWith(RobolectricTestRunner.class)
public class RecommendLiveActivityTest {

    @Test
    public void aRecommendedRoomIsListed() {
        RoomInfo room = LiveTests.hostRoom();
        ScreenLiveApi api = AppLike.getInstance().appComponent().retrofit().create(ScreenLiveApi.class);
        // The recommend call answers with remaining_times, and 2 is expected after this first
        // recommend of the room.
        assertEquals(2, api.recommendMyRoom(room.id()).toBlocking().first().remaining_times());
        // A second, never recommended room means that the single-row check below shows only
        // recommended rooms are listed.
        LiveTests.hostRoom(); // not recommended

        Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(RecommendLiveActivity.class,
                RecommendLiveActivity.getInstance("feed")).setup().get();
        // The value LiveTests.await returns is used as the found RecyclerView.
        RecyclerView list = LiveTests.await(() -> activity.findViewById(R.id.mRecyclerView));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        LiveTests.await(() -> adapter.getData().size() == 1);
        // The only row must be the room that was recommended, matched by id.
        assertEquals(room.id(), ((RoomItem) adapter.getData().get(0)).id());
    }

    @Test
    public void anEmptyListShowsNoLoading() {
        Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(RecommendLiveActivity.class,
                RecommendLiveActivity.getInstance("feed")).setup().get();
        // No room exists here, so the empty view must come up.
        View empty = LiveTests.await(() -> activity.findViewById(R.id.mTvEmpty));
        LiveTests.await(empty::isShown);
        // While the empty view shows, neither the text view nor the loading indicator may be
        // visible.
        assertFalse(activity.findViewById(R.id.mTvText).isShown());
        assertFalse(activity.findViewById(R.id.mAVLoadingIndicatorView).isShown());
    }
}
