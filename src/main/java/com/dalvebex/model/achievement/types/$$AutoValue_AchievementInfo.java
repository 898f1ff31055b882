/*
 * Immutable value implementation of AchievementInfo: ten final fields are set once in the
 * constructor, each accessor returns its field, and toString, equals and hashCode are built from
 * all ten. The constructor rejects a null id or name, while description, to_url, expired_at and
 * icon_url may be null. equals accepts any AchievementInfo and reads the other side through its
 * accessors, so instances of different subclasses still compare by value.
 */
package com.dalvebex.model.achievement.types;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_AchievementInfo extends AchievementInfo {

    private final String id;
    private final String name;
    private final String description;
    private final int level;
    private final int valid_days;
    private final boolean using;
    private final String to_url;
    private final ZonedDateTime expired_at;
    private final String icon_url;
    private final float icon_scale;

    $$AutoValue_AchievementInfo(
            String id,
            String name,
            @Nullable String description,
            int level,
            int valid_days,
            boolean using,
            @Nullable String to_url,
            @Nullable ZonedDateTime expired_at,
            @Nullable String icon_url,
            float icon_scale) {
        // id and name are required; a JSON object missing either makes the Gson adapter's read
        // fail here with a NullPointerException.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.description = description;
        this.level = level;
        this.valid_days = valid_days;
        this.using = using;
        this.to_url = to_url;
        this.expired_at = expired_at;
        this.icon_url = icon_url;
        this.icon_scale = icon_scale;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public int valid_days() {
        return valid_days;
    }

    @Override
    public boolean using() {
        return using;
    }

    @Nullable
    @Override
    public String to_url() {
        return to_url;
    }

    @Nullable
    @Override
    public ZonedDateTime expired_at() {
        return expired_at;
    }

    @Nullable
    @Override
    public String icon_url() {
        return icon_url;
    }

    @Override
    public float icon_scale() {
        return icon_scale;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; nullable fields print as "null".
        return "AchievementInfo{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "level=" + level + ", "
                + "valid_days=" + valid_days + ", "
                + "using=" + using + ", "
                + "to_url=" + to_url + ", "
                + "expired_at=" + expired_at + ", "
                + "icon_url=" + icon_url + ", "
                + "icon_scale=" + icon_scale
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AchievementInfo) {
            AchievementInfo that = (AchievementInfo) o;
            // id and name are compared directly because the constructor guarantees they are
            // non-null, and for the four nullable fields two nulls count as equal. icon_scale is
            // compared by its float bits, so NaN equals NaN while 0.0f and -0.0f differ.
            return this.id.equals(that.id())
                    && this.name.equals(that.name())
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && this.level == that.level()
                    && this.valid_days == that.valid_days()
                    && this.using == that.using()
                    && (this.to_url == null ? that.to_url() == null : this.to_url.equals(that.to_url()))
                    && (this.expired_at == null ? that.expired_at() == null : this.expired_at.equals(that.expired_at()))
                    && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
                    && Float.floatToIntBits(this.icon_scale) == Float.floatToIntBits(that.icon_scale());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash. Nulls
        // contribute 0, booleans contribute 1231 or 1237 as in Boolean.hashCode, and the float
        // contributes its raw bits, in step with equals. For example, the first step turns 1 into
        // 1000003 before id.hashCode() is XOR-ed in, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= valid_days;
        h *= 1000003;
        h ^= using ? 1231 : 1237;
        h *= 1000003;
        h ^= (to_url == null) ? 0 : to_url.hashCode();
        h *= 1000003;
        h ^= (expired_at == null) ? 0 : expired_at.hashCode();
        h *= 1000003;
        h ^= (icon_url == null) ? 0 : icon_url.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(icon_scale);
        return h;
    }

}
