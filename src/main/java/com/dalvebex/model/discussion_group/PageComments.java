/*
 * One page of discussion comments decoded from JSON, adding the comment list and the total page
 * and item counts to Pagination.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.Pagination;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PageComments extends Pagination {
    public static TypeAdapter<PageComments> typeAdapter(Gson gson) {
        return new AutoValue_PageComments.GsonTypeAdapter(gson);
    }

    public abstract List<DiscussionComment> data();

    public abstract int total_page();

    public abstract int total_number();
}
