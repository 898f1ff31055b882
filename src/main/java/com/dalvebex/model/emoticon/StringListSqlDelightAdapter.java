/*
 * Column adapter that stores a List<String> as JSON text in one column using Gson and parses it
 * back; it is used for result_urls.
 */
package com.dalvebex.model.emoticon;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.ColumnAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListSqlDelightAdapter implements ColumnAdapter<List<String>, String> {
    private final Gson mGson;

    public StringListSqlDelightAdapter(Gson gson) {
        mGson = gson;
    }

    @NonNull
    @Override
    public List<String> decode(String databaseValue) {
        // The TypeToken captures List<String>, so Gson parses the text into a list of strings
        // rather than an untyped list.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return mGson.fromJson(databaseValue, type);
    }

    @Override
    public String encode(@NonNull List<String> value) {
        return mGson.toJson(value);
    }
}
