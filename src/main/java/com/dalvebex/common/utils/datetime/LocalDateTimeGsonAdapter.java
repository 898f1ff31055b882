/*
 * Converts LocalDateTime to and from JSON strings for Gson, using the formatter given at
 * construction. Serializing formats the value. Deserializing first fills in missing or date-only
 * text, then falls back to the 1800-01-01 00:00:00 placeholder whenever parsing fails.
 */
package com.dalvebex.common.utils.datetime;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeGsonAdapter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    private final DateTimeFormatter formatter;

    public LocalDateTimeGsonAdapter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(formatter.format(src));
    }

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // Empty text becomes the placeholder. Text shorter than 19 characters, the length of
        // yyyy-MM-dd HH:mm:ss, gets a midnight time appended, so 2017-01-04 becomes 2017-01-04
        // 00:00:00.
        String timeStr = json.getAsString();
        if (TextUtils.isEmpty(timeStr)) {
            timeStr = "1800-01-01 00:00:00";
        } else if (timeStr.length() < 19) {
            timeStr = timeStr + " 00:00:00";
        }
        // Any exception from parsing, not only a parse error, yields the placeholder value instead
        // of propagating.
        try {
            return formatter.parse(timeStr, LocalDateTime.FROM);
        } catch (Exception e) {
            return formatter.parse("1800-01-01 00:00:00", LocalDateTime.FROM);
        }
    }
}
