/*
 * Result type of ShortUrlApi.shortenUrl: one string, ae_url, plus the Gson adapter that reads and
 * writes it.
 */
package com.dalvebex.model.url;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class WeiboUrlShortenResult {

    public static TypeAdapter<WeiboUrlShortenResult> typeAdapter(Gson gson) {
        return new AutoValue_WeiboUrlShortenResult.GsonTypeAdapter(gson);
    }

    public abstract String ae_url();
}
