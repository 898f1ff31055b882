/*
 * Immutable operational danmu entry with type, content_v3 and display_size strings and a nested
 * OperationExt. The OperationExt holds a link, an id, an avatar and a start and end time. Each
 * class has its own typeAdapter, and the outer adapter reads ext through the Gson it was given.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class OperationDanMu {

    public abstract String type();

    public abstract String content_v3();

    public abstract String display_size();

    public abstract OperationExt ext();

    /**
     * start_at and end_at are ZonedDateTime, so the Gson given to typeAdapter must be able to read ZonedDateTime.
     */
    @AutoValue
    public abstract static class OperationExt {

        public abstract String to_url();

        /**
         * A primitive long, so unlike the string properties it can never be null.
         */
        public abstract long id();

        public abstract String avatar_url();

        public abstract ZonedDateTime start_at();

        public abstract ZonedDateTime end_at();

        public static TypeAdapter<OperationExt> typeAdapter(Gson gson) {
            return new AutoValue_OperationDanMu_OperationExt.GsonTypeAdapter(gson);
        }
    }

    public static TypeAdapter<OperationDanMu> typeAdapter(Gson gson) {
        return new AutoValue_OperationDanMu.GsonTypeAdapter(gson);
    }
}
