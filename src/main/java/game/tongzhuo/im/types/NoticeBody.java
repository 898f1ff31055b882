/*
 * Holds a notice's text. typeAdapter gives Gson the generated AutoValue adapter that reads and
 * writes it.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * tz_data of a notice message.
 */
public abstract class NoticeBody {

    public abstract String text();

    public static TypeAdapter<NoticeBody> typeAdapter(Gson gson) {
        return new AutoValue_NoticeBody.GsonTypeAdapter(gson);
    }
}
