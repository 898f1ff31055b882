/*
 * Describes tz_data for group notices as an abstract value with a required text and an optional
 * members list and user. Instances come from the concrete subclass, through the static factories
 * or through the Gson adapter that typeAdapter returns.
 */
package game.tongzhuo.im.provider.group;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * tz_data of a group notice: its text, the members it names and the user who caused it.
 */
public abstract class EaseMessageFactory {

    public abstract String text();

    @Nullable
    public abstract List<EaseUser> members();

    @Nullable
    public abstract EaseUser user();

    /**
     * Returns a new adapter each call, bound to the given Gson's delegate adapters for String,
     * List<EaseUser> and EaseUser.
     */
    public static TypeAdapter<EaseMessageFactory> typeAdapter(Gson gson) {
        return new AutoValue_EaseMessageFactory.GsonTypeAdapter(gson);
    }

    /**
     * createGroupJoinMessage, createInviteMessage, createNotice and createTextMessage all build
     * the same value from the same arguments. A null text throws a NullPointerException.
     */
    public static EaseMessageFactory createGroupJoinMessage(String text, @Nullable List<EaseUser> members, @Nullable EaseUser user) {
        return new AutoValue_EaseMessageFactory(text, members, user);
    }

    public static EaseMessageFactory createInviteMessage(String text, @Nullable List<EaseUser> members, @Nullable EaseUser user) {
        return new AutoValue_EaseMessageFactory(text, members, user);
    }

    public static EaseMessageFactory createNotice(String text, @Nullable List<EaseUser> members, @Nullable EaseUser user) {
        return new AutoValue_EaseMessageFactory(text, members, user);
    }

    public static EaseMessageFactory createTextMessage(String text, @Nullable List<EaseUser> members, @Nullable EaseUser user) {
        return new AutoValue_EaseMessageFactory(text, members, user);
    }
}
