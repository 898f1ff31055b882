/*
 * Describes tz_data for group cards and group state updates as an abstract value with three
 * nullable parts. Every instance comes from the concrete subclass, either through the static
 * factories or through the Gson adapter that typeAdapter returns.
 */
package game.tongzhuo.im.provider.group;

import androidx.annotation.Nullable;
import com.dalvebex.model.group.GroupInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/**
 * tz_data of a group card and of a group state update: where it comes from, the members and the group.
 */
public abstract class EaseGroupUtils {

    @Nullable
    public abstract String from();

    @Nullable
    public abstract List<EaseUser> members();

    @Nullable
    public abstract GroupInfo groupInfo();

    /**
     * Returns a new adapter each call. The adapter is bound to the given Gson's delegate adapters
     * for String, List<EaseUser> and GroupInfo.
     */
    public static TypeAdapter<EaseGroupUtils> typeAdapter(Gson gson) {
        return new AutoValue_EaseGroupUtils.GsonTypeAdapter(gson);
    }

    /**
     * build, buildGroup, buildGroupState, createInviteCard and createMembers all pass their three
     * arguments straight to the same constructor. The factory chosen makes no difference to the
     * value, and any argument may be null.
     */
    public static EaseGroupUtils build(String from, List<EaseUser> members, GroupInfo groupInfo) {
        return new AutoValue_EaseGroupUtils(from, members, groupInfo);
    }

    public static EaseGroupUtils buildGroup(String from, List<EaseUser> members, GroupInfo groupInfo) {
        return new AutoValue_EaseGroupUtils(from, members, groupInfo);
    }

    public static EaseGroupUtils buildGroupState(String from, List<EaseUser> members, GroupInfo groupInfo) {
        return new AutoValue_EaseGroupUtils(from, members, groupInfo);
    }

    public static EaseGroupUtils createInviteCard(String from, List<EaseUser> members, GroupInfo groupInfo) {
        return new AutoValue_EaseGroupUtils(from, members, groupInfo);
    }

    public static EaseGroupUtils createMembers(String from, List<EaseUser> members, GroupInfo groupInfo) {
        return new AutoValue_EaseGroupUtils(from, members, groupInfo);
    }
}
