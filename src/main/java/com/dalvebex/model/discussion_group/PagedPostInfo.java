/*
 * Carries only the page and item totals, with no item list, extending Pagination and read and
 * written through its Gson adapter.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.Pagination;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PagedPostInfo extends Pagination {
    public static TypeAdapter<PagedPostInfo> typeAdapter(Gson gson) {
        return new AutoValue_PagedPostInfo.GsonTypeAdapter(gson);
    }

    public abstract int total_page();

    public abstract int total_number();
}
