/*
 * Has no properties. typeAdapter returns the generated AutoValue Gson adapter for this command
 * body, built from the given Gson.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * tz_data of a show-my-info-card command.
 */
public abstract class ShowSelfInfoCardBody {

    public static TypeAdapter<ShowSelfInfoCardBody> typeAdapter(Gson gson) {
        return new AutoValue_ShowSelfInfoCardBody.GsonTypeAdapter(gson);
    }
}
