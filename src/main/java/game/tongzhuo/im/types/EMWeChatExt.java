package game.tongzhuo.im.types;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The "weichat" attribute of a customer-service message: a control type and its arguments.
 */
public abstract class EMWeChatExt {

    @Nullable
    public abstract String ctrlType();

    @Nullable
    public abstract EMCtrlArgs ctrlArgs();

    public static TypeAdapter<EMWeChatExt> typeAdapter(Gson gson) {
        return new AutoValue_EMWeChatExt.GsonTypeAdapter(gson);
    }
}
