package com.dalvebex.tongzhuogame.international.ui.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvebex.model.game_live.CreateRoomParams;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftPageFragment;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Live-room test support: a hosted room, socket messages, a bounded wait, the gift panel's items. */
public final class LiveTests {

    private LiveTests() {
    }

    /** A room as the host's app makes it: created, then started once the host is in its channel. */
    public static RoomInfo hostRoom() {
        Users.signUp("host");
        ScreenLiveApi api = AppLike.getInstance().appComponent().retrofit().create(ScreenLiveApi.class);
        RoomInfo room = api.create(new CreateRoomParams("Night talk", 0, 0, 2, null, null, "US").map(), "")
                .toBlocking().first();
        api.patchRoom(String.valueOf(room.id()), PatchRoomParams.patchStart(null)).toBlocking().first();
        return room;
    }

    /**
     * The room socket brings a message in (as WebSocketService hands it to MessageCache), again until it shows:
     * the screen's presenters subscribe to the stream on a background thread.
     */
    public static void deliver(WsMessage<?> message, BooleanSupplier shown) {
        await(() -> {
            if (!shown.getAsBoolean()) MessageCache.getInstance().filterMessage(message);
            return shown.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    public static void await(BooleanSupplier condition) {
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** Runs the main looper until the supplier gives a value, for at most 20 seconds. */
    public static <T> T await(java.util.function.Supplier<T> value) {
        long end = System.currentTimeMillis() + 20_000;
        T result;
        while ((result = value.get()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /** The item of the open gift panel whose name reads the given text (the panel's grid laid out to get its items). */
    public static View giftItem(FragmentActivity activity, String name) {
        return await(() -> {
            ChatGiftPageFragment page = find(activity, ChatGiftPageFragment.class);
            if (page == null || page.getView() == null) return null;
            // the panel's grid has no height in the test window: lay it out to get its items
            View grid = page.getView().findViewById(R.id.mRvGiftPage);
            grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 320, 480);
            return item(grid, name);
        });
    }

    private static View item(View view, String name) {
        if (view instanceof TextView && view.getId() == R.id.mGiftName && name.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A fragment of the type anywhere in the activity, nested ones included. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
