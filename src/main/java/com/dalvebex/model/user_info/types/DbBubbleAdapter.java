/*
 * Stores a BubbleEntity in one database text column by round-tripping it through Gson. encode
 * writes JSON and decode parses it back with the same injected instance, so that instance must be
 * able to handle BubbleEntity in both directions.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.ColumnAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class DbBubbleAdapter implements ColumnAdapter<BubbleEntity, String> {

    private final Gson mGson;

    public DbBubbleAdapter(Gson gson) {
        mGson = gson;
    }

    @NonNull
    @Override
    public BubbleEntity decode(String databaseValue) {
        return mGson.fromJson(databaseValue, new TypeToken<BubbleEntity>() {}.getType());
    }

    @Override
    public String encode(@NonNull BubbleEntity value) {
        return mGson.toJson(value);
    }
}
