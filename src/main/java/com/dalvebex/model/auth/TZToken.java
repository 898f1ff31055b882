/*
 * Abstract value type for the token lookup response; typeAdapter hands Gson the matching
 * serializer.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TZToken {

  public abstract String token();

  public static TypeAdapter<TZToken> typeAdapter(Gson gson) {
    return new AutoValue_TZToken.GsonTypeAdapter(gson);
  }

}
