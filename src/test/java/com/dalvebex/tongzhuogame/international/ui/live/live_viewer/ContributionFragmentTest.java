/*
 * Checks the two contribution lists in a host's room against the test server. Each test first
 * seeds the server through the app's Retrofit client: it signs users up, funds them and sends
 * gifts. It then opens the viewer screen, taps the charm or the rank icon, and waits for the list
 * fragment and its adapter. Last, it reads the loaded rows in order.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.GiftRankData;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.UserRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/**
 * Contribution ranks: tapping a seated user's charm shows who sent that user gifts in the room, the most first; the
 * rank icon shows who sent the host gifts this week.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionFragmentTest {

    /**
     * A seated user's charm lists gifts sent to that user, ordered by amount, largest first.
     */
    @Test
    public void theSeatsCharmListsItsGivers() {
        RoomInfo room = LiveTests.hostRoom();
        Retrofit api = AppLike.getInstance().appComponent().retrofit();
        Self singer = Users.signUp("singer");
        // The seat patch follows the singer's sign-up, so seat_1 holds the singer and has a charm
        // to tap.
        api.create(ScreenLiveApi.class).updateSeatInfo(room.id(), "seat_1", PatchSeatParams.patch("up")).toBlocking().first();
        Self fan = Users.signUp("fan");
        // Writes the balance straight into the server's user record so the fan can pay for the
        // gift.
        TestAppLike.sApi.users.get(fan.uid()).addProperty("coin", 100);
        // The receiver is the singer, not the host, and the source is "live_card". The rank-icon
        // test uses 0 and "live" for a gift to the host.
        api.create(SelfInfoApi.class).giveGift(singer.uid(), "2", room.id(), 1, "live_card").toBlocking().first();
        Self small = Users.signUp("small fan");
        TestAppLike.sApi.users.get(small.uid()).addProperty("coin", 100);
        // The small fan's gift "1" must rank below the fan's gift "2", which the assertions below
        // expect.
        api.create(SelfInfoApi.class).giveGift(singer.uid(), "1", room.id(), 1, "live_card").toBlocking().first();

        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        // Returns null until seat_1 exists and its pendant shows, so the charm is clicked only
        // once the seat's user has loaded.
        View seat = LiveTests.await(() -> {
            View v = activity.getWindow().getDecorView().findViewWithTag("seat_1");
            return v != null && v.findViewById(R.id.mPendantView).getVisibility() == View.VISIBLE ? v : null;
        });
        seat.findViewById(R.id.mPbCharm).performClick();
        ContributionFragment ranks = LiveTests.await(() -> LiveTests.find(activity, ContributionFragment.class));
        // Yields null while the fragment has no view, so await keeps polling until the
        // RecyclerView's adapter can be read.
        BaseQuickAdapter<?, ?> adapter = LiveTests.await(() -> ranks.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) ranks.getView().findViewById(R.id.mContributionRv)).getAdapter());
        // The rank loads asynchronously, so the rows are read only once both givers are present.
        LiveTests.await(() -> adapter.getData().size() == 2);
        // The fan comes first with a coin_amount of 10.
        assertEquals(fan.uid(), ((GiftRankData) adapter.getData().get(0)).uid());
        assertEquals(10, ((GiftRankData) adapter.getData().get(0)).coin_amount());
        // The small fan comes second.
        assertEquals(small.uid(), ((GiftRankData) adapter.getData().get(1)).uid());
    }

    /**
     * The rank icon lists the gifts the host received this week.
     */
    @Test
    public void theRankIconListsTheHostsGiversOfTheWeek() {
        RoomInfo room = LiveTests.hostRoom();
        Self fan = Users.signUp("fan");
        TestAppLike.sApi.users.get(fan.uid()).addProperty("coin", 100);
        // The receiver is room.uid(), the host, so the gift counts toward the host's weekly rank.
        AppLike.getInstance().appComponent().retrofit().create(SelfInfoApi.class)
                .giveGift(room.uid(), "2", room.id(), 0, "live").toBlocking().first();

        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        // Await returns the rank icon once it is inflated, and the test clicks it.
        LiveTests.<View>await(() -> activity.findViewById(R.id.mIvRank)).performClick();
        UserContributionFragment ranks = LiveTests.await(() -> LiveTests.find(activity, UserContributionFragment.class));
        BaseQuickAdapter<?, ?> adapter = LiveTests.await(() -> ranks.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) ranks.getView().findViewById(R.id.mContributionRv)).getAdapter());
        // Exactly one giver is expected, since only the fan sent the host a gift.
        LiveTests.await(() -> adapter.getData().size() == 1);
        // Weekly rows are UserRankData with the giver nested under user(), unlike the room's
        // GiftRankData rows.
        assertEquals(fan.uid(), ((UserRankData) adapter.getData().get(0)).user().uid());
        assertEquals(10, ((UserRankData) adapter.getData().get(0)).coin_amount());
    }
}
