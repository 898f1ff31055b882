package game.tongzhuo.im.types;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * The "choice" of a robot message: a title and the items the user can pick.
 */
public abstract class EMRobotChoice {

    @Nullable
    public abstract String title();

    public abstract List<RobotItem> items();

    public static TypeAdapter<EMRobotChoice> typeAdapter(Gson gson) {
        return new AutoValue_EMRobotChoice.GsonTypeAdapter(gson);
    }
}
