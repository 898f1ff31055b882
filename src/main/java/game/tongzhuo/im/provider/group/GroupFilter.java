package game.tongzhuo.im.provider.group;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Turns the IM groups of the user into the app's group list: each group with its app-side info,
 * keeping the groups the user owns, the ones they only joined, or all of them.
 */
public class GroupFilter {
    private final GroupRepo groupRepo;
    private final ConversationManager conversationManager;

    @Inject
    public GroupFilter(GroupRepo groupRepo, ConversationManager conversationManager) {
        this.groupRepo = groupRepo;
        this.conversationManager = conversationManager;
    }

    /**
     * Blocks while the group infos load, so it runs off the main thread. Groups without an
     * app-side info are left out.
     */
    public List<GroupData> filter(List<EMGroup> groups, boolean self) {
        List<GroupData> result = new ArrayList<>();
        if (groups.isEmpty()) {
            return result;
        }
        String[] imGroupIds = new String[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            imGroupIds[i] = groups.get(i).getGroupId();
        }
        Map<String, GroupInfo> infos = new HashMap<>();
        for (GroupInfo info : groupRepo.multiGroupInfo(imGroupIds).toBlocking().first()) {
            infos.put(info.im_group_id(), info);
        }
        for (EMGroup group : groups) {
            GroupInfo info = infos.get(group.getGroupId());
            if (info == null) {
                continue;
            }
            boolean owned = info.owner_uid() != null && AppLike.isMyself(info.owner_uid());
            if (owned == self) {
                result.add(GroupData.create(group.getMemberCount(), group.getMembers(), info));
            }
        }
        return result;
    }

    /** Every group the user is in: the ones they own, then the ones they joined. */
    public List<GroupData> all(List<EMGroup> groups) {
        List<GroupData> result = filter(groups, true);
        result.addAll(filter(groups, false));
        return result;
    }
}
