/*
 * Snatch records of one red envelope: a summary of how many shares are taken and for how many
 * coins, plus one SnatchUser entry per record with its user, amount, best flag and time. Each of
 * the three types has its own Gson adapter through its typeAdapter method.
 */
package com.dalvebex.model.red_envelopes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

import java.util.List;

/**
 * Who got which share of a red envelope, with the totals.
 */
@AutoValue
public abstract class RedEnvelopeSnatchList {

    /**
     * Totals for the whole envelope, separate from the per-record list below.
     */
    public abstract SnatchInfo snatch_info();

    /**
     * Records of the shares taken; each pairs the taker's uid and BasicUser with the amount and
     * the time of the snatch.
     */
    public abstract List<SnatchUser> snatch_list();

    public static TypeAdapter<RedEnvelopeSnatchList> typeAdapter(Gson gson) {
        return new AutoValue_RedEnvelopeSnatchList.GsonTypeAdapter(gson);
    }

    /**
     * count shares of total_count are taken, worth coin_amount together.
     */
    @AutoValue
    public abstract static class SnatchInfo {

        public abstract int count();

        public abstract int total_count();

        public abstract long coin_amount();

        public static TypeAdapter<SnatchInfo> typeAdapter(Gson gson) {
            // The adapter class name joins the outer and nested class names with an underscore.
            return new AutoValue_RedEnvelopeSnatchList_SnatchInfo.GsonTypeAdapter(gson);
        }
    }

    /**
     * is_best is 1 for the largest share.
     */
    @AutoValue
    public abstract static class SnatchUser {

        public abstract long uid();

        public abstract BasicUser user();

        public abstract long coin_amount();

        public abstract int is_best();

        public abstract ZonedDateTime created_at();

        public static TypeAdapter<SnatchUser> typeAdapter(Gson gson) {
            // Like SnatchInfo, this nested type is read through its own adapter, named after both
            // classes.
            return new AutoValue_RedEnvelopeSnatchList_SnatchUser.GsonTypeAdapter(gson);
        }
    }
}
