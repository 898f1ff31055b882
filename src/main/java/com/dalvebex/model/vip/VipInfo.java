/*
 * Public type for the VIP status response, exposing both strings and a factory for the Gson
 * adapter that reads and writes it.
 */
package com.dalvebex.model.vip;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VipInfo implements Parcelable {

    public abstract String expire_at();

    public abstract String time_remaining();

    public static TypeAdapter<VipInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VipInfo.GsonTypeAdapter(gson);
    }
}
