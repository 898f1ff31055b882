package com.dalvebex.tongzhuogame.international.app.di;

import com.google.gson.TypeAdapterFactory;

/**
 * Base of the app's generated Gson adapter factory.
 */
public abstract class NullSafeTypeAdapterFactory implements TypeAdapterFactory {
}
