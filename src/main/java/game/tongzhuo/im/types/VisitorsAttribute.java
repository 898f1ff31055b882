package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The visitor attribute sent with a customer-service message.
 */
public abstract class VisitorsAttribute {

    public static TypeAdapter<VisitorsAttribute> typeAdapter(Gson gson) {
        return new AutoValue_VisitorsAttribute.GsonTypeAdapter(gson);
    }
}
