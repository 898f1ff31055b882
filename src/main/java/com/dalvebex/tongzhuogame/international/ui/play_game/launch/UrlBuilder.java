/*
 * Builds a URL by appending query parameters to a base URL. The Builder collects parameters in
 * insertion order and build refuses an empty base URL; toUrl then adds a '?' or '&' separator as
 * needed and joins key=value pairs with '&', percent-encoding only the values. Example: base /p
 * with x=1 and y="a b" gives /p?x=1&y=a%20b.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.launch;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlBuilder {

    private Map<String, String> params;
    private String baseUrl;

    private UrlBuilder(Map<String, String> params, String baseUrl) {
        this.params = params;
        this.baseUrl = baseUrl;
    }

    public String toUrl() {
        StringBuilder builder = new StringBuilder(baseUrl);

        // A base with no '?' always gets one, even without parameters; a base like /p?a=1 gets '&'
        // before new pairs, while one already ending in '?' or '&' gets nothing.
        if (builder.indexOf("?") < 0) {
            builder.append('?');
        } else if (params != null && params.size() > 0
                && builder.charAt(builder.length() - 1) != '?'
                && builder.charAt(builder.length() - 1) != '&') {
            builder.append('&');
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (params != null && params.size() > 0) {
            for (String key: params.keySet()) {
                stringBuilder.append(key);
                stringBuilder.append('=');
                stringBuilder.append(encodeParam(params.get(key)));
                stringBuilder.append('&');
            }
            // Drops the '&' left after the last pair.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return builder.append(stringBuilder).toString();
    }

    private String encodeParam(String s) {
        // Uri.encode percent-encodes reserved characters such as spaces and '&'; keys are appended
        // without encoding.
        return Uri.encode(s);
    }

    public static class Builder {
        private String baseUrl;
        private Map<String, String> params;


        public Builder(String url) {
            baseUrl = url;
            params = new LinkedHashMap<>();
        }

        public Builder addParam(String key, String value) {
            // Null or empty string values are skipped; a repeated key replaces the earlier value
            // but keeps its original position in the LinkedHashMap.
            if (TextUtils.isEmpty(value)) {
                return this;
            }

            params.put(key, value);
            return this;
        }

        public Builder addParam(String key, boolean value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Builder addParam(String key, int value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Builder addParam(String key, long value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Builder addParam(String key, float value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Builder addParam(String key, double value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public UrlBuilder build() {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("baseUrl can not be null");
            }
            return new UrlBuilder(params, baseUrl);
        }
    }
}
