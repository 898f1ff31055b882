/*
 * Holds one robot item's name. typeAdapter gives Gson the generated AutoValue adapter that reads
 * and writes it.
 */
package game.tongzhuo.im.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One item of a robot choice.
 */
public abstract class RobotItem {

    public abstract String name();

    public static TypeAdapter<RobotItem> typeAdapter(Gson gson) {
        return new AutoValue_RobotItem.GsonTypeAdapter(gson);
    }
}
