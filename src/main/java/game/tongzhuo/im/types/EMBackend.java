package game.tongzhuo.im.types;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * tz_data of a backend message: the statistics id, the picture and the link it opens.
 */
public abstract class EMBackend {

    @Nullable
    public abstract Long msg_id();

    @Nullable
    public abstract String pic_url();

    @Nullable
    public abstract String to_url();

    public static TypeAdapter<EMBackend> typeAdapter(Gson gson) {
        return new AutoValue_EMBackend.GsonTypeAdapter(gson);
    }
}
