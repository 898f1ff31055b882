/*
 * Abstract value type for the user-info response, exposing only headimgurl; typeAdapter supplies
 * its Gson serializer.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class WxUserInfo {

    public abstract String headimgurl();

    public static TypeAdapter<WxUserInfo> typeAdapter(Gson gson) {
        return new AutoValue_WxUserInfo.GsonTypeAdapter(gson);
    }

}
