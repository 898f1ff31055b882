/*
 * Abstract value exposing one optional id. Its concrete instances and JSON handling come from the
 * AutoValue_EMCtrlArgs classes.
 */
package game.tongzhuo.im.types;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Arguments of a customer-service control command.
 */
public abstract class EMCtrlArgs {

    @Nullable
    public abstract String id();

    /**
     * Each call returns a new adapter, bound to the given Gson.
     */
    public static TypeAdapter<EMCtrlArgs> typeAdapter(Gson gson) {
        return new AutoValue_EMCtrlArgs.GsonTypeAdapter(gson);
    }
}
