/*
 * Event with a required key and an optional value. Both of() factories go through the builder, so
 * a null key throws IllegalStateException from build(), and of(key, null) equals of(key).
 */
package com.dalvebex.common.views.web_view;

import androidx.annotation.Nullable;

public abstract class JsEvent {

    public abstract String key();

    @Nullable
    public abstract String value();

    public static JsEvent of(String key) {
        return newBuilder().setKey(key).build();
    }

    public static JsEvent of(String key, String value) {
        return newBuilder().setKey(key).setValue(value).build();
    }

    private static Builder newBuilder() {
        return new AutoValue_JsEvent.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setKey(String value);

        public abstract Builder setValue(@Nullable String value);

        public abstract JsEvent build();
    }
}
