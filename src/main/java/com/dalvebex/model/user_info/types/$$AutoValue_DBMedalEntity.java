/*
 * Holds an icon URL that is required and an optional name and description. The constructor
 * enforces the icon URL, and equals, hashCode and toString read all three fields in order.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_DBMedalEntity extends DBMedalEntity {

    private final String icon_url;
    @Nullable
    private final String name;
    @Nullable
    private final String desc;

    $$AutoValue_DBMedalEntity(
        String icon_url,
        @Nullable String name,
        @Nullable String desc) {
        // Rejecting null here lets equals and hashCode call icon_url directly without guarding it.
        if (icon_url == null) {
            throw new NullPointerException("Null icon_url");
        }
        this.icon_url = icon_url;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public String icon_url() {
        return icon_url;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "DBMedalEntity{"
            + "icon_url=" + icon_url
            + ", name=" + name
            + ", desc=" + desc
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DBMedalEntity) {
            DBMedalEntity that = (DBMedalEntity) o;
            // icon_url is compared directly, while name and desc count as equal only when both are
            // null or both are non-null and equal.
            return (this.icon_url.equals(that.icon_url()))
                 && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                 && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With name and desc both null, the result is (1000003 ^ icon_url.hashCode()) multiplied
        // twice more by 1000003, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= icon_url.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        return h;
    }
}
