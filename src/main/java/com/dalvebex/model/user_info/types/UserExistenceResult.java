/*
 * Value read by Gson that holds the exist and pwd_exist flags, both as primitive booleans, with no
 * nullable properties.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserExistenceResult {

    public abstract boolean exist();

    public abstract boolean pwd_exist();


    public static TypeAdapter<UserExistenceResult> typeAdapter(Gson gson) {
        return new AutoValue_UserExistenceResult.GsonTypeAdapter(gson);
    }
}
