package game.tongzhuo.im.provider.group;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A user as the IM group messages carry them: uid, name, avatar and the remark I gave them.
 */
public abstract class EaseUser {

    public abstract long uid();

    public abstract String username();

    @Nullable
    public abstract String avatarUrl();

    @Nullable
    public abstract String remark();

    public static TypeAdapter<EaseUser> typeAdapter(Gson gson) {
        return new AutoValue_EaseUser.GsonTypeAdapter(gson);
    }

    public static EaseUser create(long uid, String username, @Nullable String avatarUrl) {
        return new AutoValue_EaseUser(uid, username, avatarUrl, null);
    }

    public EaseUser withRemark(@Nullable String remark) {
        return new AutoValue_EaseUser(uid(), username(), avatarUrl(), remark);
    }

    public long getUid() {
        return uid();
    }

    public String getUsername() {
        return username();
    }

    /**
     * The remark if I gave one, otherwise the user name.
     */
    public String getNickname() {
        return TextUtils.isEmpty(remark()) ? username() : remark();
    }
}
