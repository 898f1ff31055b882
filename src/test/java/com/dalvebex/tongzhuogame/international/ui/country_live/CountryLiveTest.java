/*
 * Two tests cover the explore-by-country screen. The first creates a host's room, opens the screen
 * for "US", and waits for its single row. It taps the row through the adapter's click listener and
 * expects a LiveViewerActivity intent carrying the same room id under "room_info". The second
 * parses two continents from JSON and binds one row holder to continent 0 and then to continent 1.
 * It taps the first country in the row's inner grid, expecting only the second continent's code to
 * be reported.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.AreaCountries;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.AllCountryAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Explore by country: a viewer finds a host's room in the host's country and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CountryLiveTest {

    @Test
    public void aViewerFindsTheRoomOfTheCountryAndOpensIt() {
        RoomInfo room = LiveTests.hostRoom();
        Users.signUp("viewer");

        CountryLiveActivity activity = Robolectric.buildActivity(CountryLiveActivity.class,
                CountryLiveActivity.getInstance("US")).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        LiveTests.await(() -> adapter.getData().size() == 1);
        // The title is the one LiveTests.hostRoom gives the room, so this assert depends on that
        // helper.
        assertEquals("Night talk", ((RoomItem) adapter.getData().get(0)).title());

        // Calling the listener directly skips view layout and hit-testing; position 0 is the only
        // room.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity returns null until a start is recorded; await polls until an
        // intent arrives.
        Intent viewer = LiveTests.await(shadow::getNextStartedActivity);
        assertEquals(LiveViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(room.id(), ((RoomInfo) viewer.getParcelableExtra("room_info")).id());
    }

    /** A continent's row reused for the next continent reports the country tapped among the next continent's countries. */
    @Test
    public void aReusedContinentRowReportsItsOwnCountry() {
        List<AreaCountries> areas = AppLike.getInstance().appComponent().gson().fromJson(
                "[{\"continent\":\"Europe\",\"countries\":[{\"country\":\"FR\",\"name\":\"France\",\"icon_url\":\"\"}]},"
                        + "{\"continent\":\"Asia\",\"countries\":[{\"country\":\"JP\",\"name\":\"Japan\",\"icon_url\":\"\"}]}]",
                new TypeToken<List<AreaCountries>>() {}.getType());
        List<String> picked = new ArrayList<>();
        // Each country code the adapter reports through its callback is collected in picked.
        AllCountryAdapter adapter = new AllCountryAdapter(areas, picked::add);
        RecyclerView list = new RecyclerView(AppLike.getContext());
        list.setLayoutManager(new LinearLayoutManager(AppLike.getContext()));
        adapter.bindToRecyclerView(list);
        // One holder bound to position 0 and then 1 mimics a row recycled from Europe to Asia.
        AllCountryAdapter.VH row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        RecyclerView grid = row.itemView.findViewById(R.id.mCountries);
        BaseQuickAdapter<?, ?> countries = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // After the rebind, position 0 in the grid is Japan; a listener still holding Europe's
        // list would report FR, and the singleton list also rules out a second report.
        countries.getOnItemClickListener().onItemClick(countries, grid, 0);
        assertEquals(Collections.singletonList("JP"), picked);
    }
}
