/*
 * Builds the JsonConfig from one GsonBuilder carrying two adapter factories and a ZonedDateTime
 * adapter. That adapter uses the injected formatter in both directions, so written dates read back
 * with the same pattern.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import com.dalvebex.model.AutoValueGson_ModelAutoGsonAdapterFactory;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import dagger.Module;
import dagger.Provides;
import lib.shared.core.di.JsonConfig;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The Gson set-up: the generated AutoValue adapters of the model and the app, and ZonedDateTime read and written in the
 * API's date-time format.
 */
@Module
public class JsonModule {

    @Provides
    JsonConfig provideJsonConfig(final DateTimeFormatter formatter) {
        return new JsonConfig(new GsonBuilder()
                .registerTypeAdapterFactory(new AutoValueGson_ModelAutoGsonAdapterFactory())
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .registerTypeAdapter(ZonedDateTime.class, new TypeAdapter<ZonedDateTime>() {
                    @Override
                    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
                        // A null date is written as JSON null; any other value as the formatter's
                        // string.
                        out.value(value == null ? null : formatter.format(value));
                    }

                    @Override
                    public ZonedDateTime read(JsonReader in) throws IOException {
                        // The null token is consumed before returning; without nextNull the reader
                        // would stay on it and the next read in the same document would fail.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            return null;
                        }
                        // A string that does not match the formatter makes parse throw instead of
                        // returning null.
                        return ZonedDateTime.parse(in.nextString(), formatter);
                    }
                }));
    }
}
