/*
 * Immutable value holder behind ShareInfo. The constructor stores five strings and refuses a null
 * url, and the accessors, toString, equals and hashCode all work from those stored fields. Because
 * url is checked once at construction, equals and hashCode can call its methods without a null
 * test, while the other four fields are compared and hashed null-safely.
 */
package com.dalvebex.model.share;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ShareInfo extends ShareInfo {

    private final String url;
    private final String title;
    private final String tag;
    private final String thumb_url;
    private final String desc;

    $$AutoValue_ShareInfo(
            String url,
            @Nullable String title,
            @Nullable String tag,
            @Nullable String thumb_url,
            @Nullable String desc) {
        // url is the one required field; a null here throws NullPointerException before any field
        // is assigned.
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        this.title = title;
        this.tag = tag;
        this.thumb_url = thumb_url;
        this.desc = desc;
    }

    @Override
    public String url() {
        return url;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public String tag() {
        return tag;
    }

    @Nullable
    @Override
    public String thumb_url() {
        return thumb_url;
    }

    @Nullable
    @Override
    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "ShareInfo{"
                + "url=" + url + ", "
                + "title=" + title + ", "
                + "tag=" + tag + ", "
                + "thumb_url=" + thumb_url + ", "
                + "desc=" + desc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ShareInfo, not only this class, and reads the other side through its
        // accessors; for the optional fields, two nulls count as equal.
        if (o instanceof ShareInfo) {
            ShareInfo that = (ShareInfo) o;
            return (this.url.equals(that.url()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
                    && (this.thumb_url == null ? that.thumb_url() == null : this.thumb_url.equals(that.thumb_url()))
                    && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, url first, so field order
        // matters; a null optional field contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= url.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (tag == null) ? 0 : tag.hashCode();
        h$ *= 1000003;
        h$ ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h$ *= 1000003;
        h$ ^= (desc == null) ? 0 : desc.hashCode();
        return h$;
    }

}
