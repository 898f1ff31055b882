/*
 * Adds a member count and a member list to the GroupInfo columns. create copies every column from
 * a GroupInfo, and mapInfo builds a GroupInfo back, carrying member_count over as user_count and
 * leaving members out; typeAdapter is the hook through which Gson reads and writes it.
 */
package com.dalvebex.model.group.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupInfoModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

import java.util.List;

/**
 * A group with its member count and member uids.
 */
@AutoValue
public abstract class GroupData implements GroupInfoModel {
    /**
     * Returns a new adapter with fresh defaults on each call.
     */
    public static TypeAdapter<GroupData> typeAdapter(Gson gson) {
        return new AutoValue_GroupData.GsonTypeAdapter(gson);
    }

    /**
     * members is stored without copying and may be null; a null im_group_id on info makes
     * construction throw.
     */
    public static GroupData create(int memberCount, List<String> members, GroupInfo info) {
        return new AutoValue_GroupData(info.id(), info.group_id(), info.im_group_id(), info.name(), info.icon_url(),
                info.owner_uid(), info.creator_uid(), info.upper_limit(), info.notice(), info.describe(),
                info.updated_at(), memberCount, members);
    }

    /**
     * The member list has no place in GroupInfo and is dropped; only its count survives, as
     * user_count.
     */
    public GroupInfo mapInfo() {
        return GroupInfo.builder()
                .id(id())
                .group_id(group_id())
                .im_group_id(im_group_id())
                .name(name())
                .icon_url(icon_url())
                .owner_uid(owner_uid())
                .creator_uid(creator_uid())
                .upper_limit(upper_limit())
                .notice(notice())
                .describe(describe())
                .updated_at(updated_at())
                .user_count(member_count())
                .build();
    }

    public abstract long id();

    public abstract long group_id();

    public abstract String im_group_id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon_url();

    @Nullable
    public abstract Long owner_uid();

    @Nullable
    public abstract Long creator_uid();

    @Nullable
    public abstract Long upper_limit();

    @Nullable
    public abstract String notice();

    @Nullable
    public abstract String describe();

    @Nullable
    public abstract ZonedDateTime updated_at();

    public abstract int member_count();

    @Nullable
    public abstract List<String> members();
}
