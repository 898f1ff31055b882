/*
 * Holds one entry of the region list read from JSON: a '_'-joined key path, a display name and
 * whether it has sub-regions. The short name and key depth are derived lazily on first use.
 * Sorting puts a "US" region with children first, then orders by short name.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.location;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Region implements Comparable<Region> {

    /**
     * Shared blank value; its empty key splits into one part and its empty name gives an empty
     * short name.
     */
    public static final Region EMPTY = new Region("", "", false);

    @SerializedName("key")
    private final String key;
    @SerializedName("name")
    private final String name;
    @SerializedName("has_childen")
    private final boolean hasChildren;

    /**
     * Transient, so Gson neither reads nor writes these derived values; computeParts fills them on
     * first use.
     */
    private transient String shortName = "";
    private transient int partCount;

    public Region(String key, String name, boolean hasChildren) {
        this.key = key;
        this.name = name;
        this.hasChildren = hasChildren;
    }

    // Short name is the second '_' part of the name; part count is the depth of the key.
    private void computeParts() {
        // Example: name "United States_Texas" with key "US_TX" gives short name "Texas" and part
        // count 2; a name without '_' is used whole.
        String[] parts = name.split("_");
        shortName = parts.length == 1 ? name : parts[1];
        partCount = key.split("_").length;
    }

    public String getKey() {
        return key;
    }

    public int getPartCount() {
        // Zero marks the count as not yet computed.
        if (partCount == 0) {
            computeParts();
        }
        return partCount;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        // isEmpty treats null and "" alike, so the lazy fill also works when the initializer did
        // not run; an empty name yields an empty short name, so such regions recompute on every
        // call.
        if (TextUtils.isEmpty(shortName)) {
            computeParts();
        }
        return shortName;
    }

    public boolean hasChildren() {
        return hasChildren;
    }

    @Override
    public int compareTo(@NonNull Region another) {
        // A region keyed and named "US" that has children sorts first; any other pair is ordered
        // by short name with String.compareTo, which is case-sensitive.
        if (TextUtils.equals("US",getKey()) && TextUtils.equals("US", getName()) && hasChildren) {
            return -1;
        } else if (TextUtils.equals("US", another.getKey()) && TextUtils.equals("US", another.getName()) && another.hasChildren) {
            return 1;
        } else {
            return getShortName().compareTo(another.getShortName());
        }
    }
}
