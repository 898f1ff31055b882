package com.dalvebex.model;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson factory for the model's AutoValue classes; AutoValueGson_ModelAutoGsonAdapterFactory holds
 * the generated lookup.
 */
public abstract class ModelAutoGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_ModelAutoGsonAdapterFactory();
    }
}
