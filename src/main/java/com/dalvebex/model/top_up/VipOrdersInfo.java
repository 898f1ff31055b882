/*
 * Immutable order response read from JSON through the Gson TypeAdapter that typeAdapter returns.
 */
package com.dalvebex.model.top_up;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Order response
 */
@AutoValue
public abstract class VipOrdersInfo {
    public abstract int status();
    public abstract String order_no();
    public abstract int month();
    public abstract long uid();

    /**
     * Gson needs this adapter registered because it cannot instantiate the abstract class itself.
     */
    public static TypeAdapter<VipOrdersInfo> typeAdapter(Gson gson) {
        return new AutoValue_VipOrdersInfo.GsonTypeAdapter(gson);
    }
}
