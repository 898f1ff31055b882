/*
 * Holds a latitude, a longitude and an optional update time in final fields. It gives them value
 * semantics: equals, hashCode and toString all read the same three fields in the same order.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_DbLocation extends DbLocation {
    private final float lat;
    private final float lon;
    private final ZonedDateTime updated_at;

    $$AutoValue_DbLocation(float lat, float lon, @Nullable ZonedDateTime updated_at) {
        this.lat = lat;
        this.lon = lon;
        this.updated_at = updated_at;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof DbLocation) {
            DbLocation that = (DbLocation) obj;
            // Comparing float bit patterns instead of using == makes NaN equal to itself and keeps
            // 0.0f apart from -0.0f. This matches the bits hashCode mixes in.
            return (Float.floatToIntBits(this.lat) == Float.floatToIntBits(that.lat())) &&
                    (Float.floatToIntBits(this.lon) == Float.floatToIntBits(that.lon())) &&
                    ((this.updated_at == null) ? (that.updated_at() == null) : this.updated_at.equals(that.updated_at()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field, so field
        // order matters. A null updated_at adds 0.
        h = (h * 1000003) ^ Float.floatToIntBits(lat);
        h = (h * 1000003) ^ Float.floatToIntBits(lon);
        h = (h * 1000003) ^ ((updated_at == null) ? 0 : updated_at.hashCode());
        return h;
    }

    @Override
    public float lat() {
        return lat;
    }

    @Override
    public float lon() {
        return lon;
    }

    @Override
    public String toString() {
        return "DbLocation{"
                + "lat=" + lat + ", "
                + "lon=" + lon + ", "
                + "updated_at=" + updated_at
                + "}";
    }

    @Override
    @Nullable
    public ZonedDateTime updated_at() {
        return updated_at;
    }
}
