package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import q.e.a.u_2;

/**
 * All fields are required. ext is decoded through its own generated adapter.
 */
@AutoValue
public abstract class OperationDanMu {

    public abstract String type();

    public abstract String content_v3();

    public abstract String display_size();

    public abstract OperationExt ext();

    /**
     * start_at and end_at are u_2, so the Gson given to typeAdapter must be able to read u_2.
     */
    @AutoValue
    public abstract static class OperationExt {

        public abstract String to_url();

        public abstract long id();

        public abstract String avatar_url();

        public abstract u_2 start_at();

        public abstract u_2 end_at();

        public static TypeAdapter<OperationExt> typeAdapter(Gson gson) {
            return new AutoValue_OperationDanMu_OperationExt.GsonTypeAdapter(gson);
        }
    }

    public static TypeAdapter<OperationDanMu> typeAdapter(Gson gson) {
        return new AutoValue_OperationDanMu.GsonTypeAdapter(gson);
    }
}
