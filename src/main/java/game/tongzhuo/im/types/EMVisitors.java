package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The "visitors" attribute of a customer-service message.
 */
public abstract class EMVisitors {

    public static TypeAdapter<EMVisitors> typeAdapter(Gson gson) {
        return new AutoValue_EMVisitors.GsonTypeAdapter(gson);
    }
}
