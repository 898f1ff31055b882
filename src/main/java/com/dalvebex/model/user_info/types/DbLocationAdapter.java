/*
 * Converts a DbLocation to and from the JSON text kept in a database column. One injected Gson
 * handles both directions, so the stored format matches what decode expects.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.ColumnAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class DbLocationAdapter implements ColumnAdapter<DbLocation, String> {

    private final Gson mGson;

    public DbLocationAdapter(Gson gson) {
        mGson = gson;
    }

    @NonNull
    @Override
    public DbLocation decode(String databaseValue) {
        // The anonymous TypeToken captures the target type for Gson.
        return mGson.fromJson(databaseValue, new TypeToken<DbLocation>() {}.getType());
    }

    @Override
    public String encode(@NonNull DbLocation value) {
        return mGson.toJson(value);
    }
}
