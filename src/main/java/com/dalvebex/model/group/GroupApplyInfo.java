/*
 * Immutable record for one entry of the group application list, read from JSON through
 * typeAdapter. It nests a group summary and an applicant summary, each decoded by its own adapter.
 */
package com.dalvebex.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class GroupApplyInfo {
    public static TypeAdapter<GroupApplyInfo> typeAdapter(Gson gson) {
        return new AutoValue_GroupApplyInfo.GsonTypeAdapter(gson);
    }

    public abstract long group_id();

    public abstract String im_group_id();

    public abstract long uid();

    public abstract String introduce();

    public abstract int is_agree();

    public abstract ZonedDateTime created_at();

    public abstract GroupApplyInnerGroupInfo group();

    public abstract GroupApplyInnerUserInfo user();
}
