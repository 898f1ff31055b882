/*
 * Persists a whole list of medals as one JSON array string in a database column. encode and decode
 * both delegate to the injected Gson.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.ColumnAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DbMedalAdapter implements ColumnAdapter<List<DBMedalEntity>, String> {

    private final Gson mGson;

    public DbMedalAdapter(Gson gson) {
        mGson = gson;
    }

    @NonNull
    @Override
    public List<DBMedalEntity> decode(String databaseValue) {
        // The TypeToken subclass keeps the List<DBMedalEntity> element type at runtime, which
        // List.class alone could not, so Gson builds DBMedalEntity elements.
        return mGson.fromJson(databaseValue, new TypeToken<List<DBMedalEntity>>() {}.getType());
    }

    @Override
    public String encode(@NonNull List<DBMedalEntity> value) {
        return mGson.toJson(value);
    }
}
