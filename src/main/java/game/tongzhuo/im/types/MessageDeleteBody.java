/*
 * Has no properties. typeAdapter returns the generated AutoValue Gson adapter, built from the
 * given Gson.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * tz_data of a message-delete command.
 */
public abstract class MessageDeleteBody {

    public static TypeAdapter<MessageDeleteBody> typeAdapter(Gson gson) {
        return new AutoValue_MessageDeleteBody.GsonTypeAdapter(gson);
    }
}
