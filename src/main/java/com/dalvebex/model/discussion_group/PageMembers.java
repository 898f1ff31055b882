/*
 * One page of discussion group members read from JSON, with the member list and page and item
 * totals on top of Pagination.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.Pagination;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PageMembers extends Pagination {
    public static TypeAdapter<PageMembers> typeAdapter(Gson gson) {
        return new AutoValue_PageMembers.GsonTypeAdapter(gson);
    }

    public abstract List<DiscussionGroupMemberInfo> data();

    public abstract int total_page();

    public abstract int total_number();
}
