/*
 * Immutable bundle of activity content returned by getOperationalActivities. It holds an entry
 * icon and link, a popup Window, RoomActivity lists for game banners, moments and rooms, a
 * GameActivity, a GameTabConfig and a zip URL. Every property is @Nullable, in the nested
 * GameActivity and Window as well, so a sparse reply still builds and callers must check each
 * field. isValid looks only at icon_big and url.
 */
package com.dalvebex.model.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class OperationalActivities {

    @Nullable
    public abstract String icon();

    @Nullable
    public abstract String icon_big();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Window window();

    @Nullable
    public abstract List<RoomActivity> game_activity_banner();

    @Nullable
    public abstract List<RoomActivity> moment_activity();

    @Nullable
    public abstract List<RoomActivity> room_activity();

    @Nullable
    public abstract GameActivity game_activity();

    @Nullable
    public abstract GameTabConfig activity_tab();

    @Nullable
    public abstract String colour_ribbon_zip_url();

    /**
     * True only when icon_big and url are both non-empty. TextUtils.isEmpty treats null as empty,
     * so icon_big "a.png" with a null url gives false. No other property affects the result.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(icon_big()) && !TextUtils.isEmpty(url());
    }

    @AutoValue
    public static abstract class GameActivity {

        @Nullable
        public abstract String id();

        @Nullable
        public abstract String icon();

        @Nullable
        public abstract String url();

        public static TypeAdapter<GameActivity> typeAdapter(Gson gson) {
            return new AutoValue_OperationalActivities_GameActivity.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Window {

        @Nullable
        public abstract String id();

        @Nullable
        public abstract String background_url();

        @Nullable
        public abstract String to_button_text();

        @Nullable
        public abstract String to_url();

        public static TypeAdapter<Window> typeAdapter(Gson gson) {
            return new AutoValue_OperationalActivities_Window.GsonTypeAdapter(gson);
        }
    }

    public static TypeAdapter<OperationalActivities> typeAdapter(Gson gson) {
        return new AutoValue_OperationalActivities.GsonTypeAdapter(gson);
    }
}
