/*
 * Combines a required CountryInfo with an optional banner list of RoomActivity and an optional
 * list of RoomSummary as an immutable CountryRoomInfo value. equals, hashCode and toString are all
 * based on these fields. The constructor throws NullPointerException only for a null country_info.
 * The lists are stored as passed, so a null list stays null and is not equal to an empty one.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.List;

abstract class $AutoValue_CountryRoomInfo extends CountryRoomInfo {

    private final CountryInfo country_info;
    private final List<RoomActivity> banner;
    private final List<RoomSummary> list;

    $AutoValue_CountryRoomInfo(
            CountryInfo country_info,
            @Nullable List<RoomActivity> banner,
            @Nullable List<RoomSummary> list) {
        if (country_info == null) {
            throw new NullPointerException("Null country_info");
        }
        this.country_info = country_info;
        // Keeps the caller's list references, so later changes to those lists show in the
        // accessors, equals and hashCode.
        this.banner = banner;
        this.list = list;
    }

    @Override
    public CountryInfo country_info() {
        return country_info;
    }

    @Nullable
    @Override
    public List<RoomActivity> banner() {
        return banner;
    }

    @Nullable
    @Override
    public List<RoomSummary> list() {
        return list;
    }

    @Override
    public String toString() {
        return "CountryRoomInfo{"
                + "country_info=" + country_info + ", "
                + "banner=" + banner + ", "
                + "list=" + list
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CountryRoomInfo) {
            CountryRoomInfo that = (CountryRoomInfo) o;
            // country_info cannot be null here. Each list matches only when both are null or both
            // hold equal elements in the same order.
            return (this.country_info.equals(that.country_info()))
                    && ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
                    && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XORing, and a null list
        // contributes 0. Equal lists hash alike, matching equals.
        h ^= country_info.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        return h;
    }

}
