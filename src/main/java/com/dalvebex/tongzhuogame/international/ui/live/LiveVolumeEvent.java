/*
 * Public entry point for alias-id volume events: of builds the only implementation and
 * createAdapter returns its Gson adapter, though both classes are package-private.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LiveVolumeEvent {

    public abstract int getAliasId();

    public static LiveVolumeEvent of(int aliasId) {
        return new AliasVolumeEvent(aliasId);
    }

    public static TypeAdapter<LiveVolumeEvent> createAdapter(Gson gson) {
        return new AliasVolumeEvent.AliasVolumeEventTypeAdapter(gson);
    }
}
