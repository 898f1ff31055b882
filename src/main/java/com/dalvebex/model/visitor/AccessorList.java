/*
 * Abstract value type for one page of AccessorInfo entries plus page, total_page and count;
 * typeAdapter returns the Gson adapter nested in AutoValue_AccessorList.
 */
package com.dalvebex.model.visitor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AccessorList {

    public abstract int page();

    public abstract int total_page();

    public abstract int count();

    public abstract List<AccessorInfo> list();

    public static TypeAdapter<AccessorList> typeAdapter(Gson gson) {
        return new AutoValue_AccessorList.GsonTypeAdapter(gson);
    }

}
