/*
 * Defines PayDanmuLeftCount as an immutable value with one int left_count and a typeAdapter
 * factory for its Gson adapter.
 */
package com.dalvebex.model.privilege.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PayDanmuLeftCount {
    public static TypeAdapter<PayDanmuLeftCount> typeAdapter(Gson gson) {
        return new AutoValue_PayDanmuLeftCount.GsonTypeAdapter(gson);
    }

    public abstract int left_count();
}
