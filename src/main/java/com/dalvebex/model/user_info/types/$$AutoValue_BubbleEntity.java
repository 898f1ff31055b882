/*
 * Holds three optional values (a text color and left and right image URLs) in final fields. All
 * three are used by equals, hashCode and toString in constructor order, and any of them may be
 * null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_BubbleEntity extends BubbleEntity {

    @Nullable
    private final String textcolor;
    @Nullable
    private final String android_left_image_url;
    @Nullable
    private final String android_right_image_url;

    $$AutoValue_BubbleEntity(
        @Nullable String textcolor,
        @Nullable String android_left_image_url,
        @Nullable String android_right_image_url) {
        // No null checks are made, so an instance with all three values null is valid.
        this.textcolor = textcolor;
        this.android_left_image_url = android_left_image_url;
        this.android_right_image_url = android_right_image_url;
    }

    @Nullable
    @Override
    public String textcolor() {
        return textcolor;
    }

    @Nullable
    @Override
    public String android_left_image_url() {
        return android_left_image_url;
    }

    @Nullable
    @Override
    public String android_right_image_url() {
        return android_right_image_url;
    }

    @Override
    public String toString() {
        return "BubbleEntity{"
            + "textcolor=" + textcolor
            + ", android_left_image_url=" + android_left_image_url
            + ", android_right_image_url=" + android_right_image_url
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BubbleEntity) {
            BubbleEntity that = (BubbleEntity) o;
            // Compares null-safely through the other object's accessors, so any BubbleEntity
            // subclass with the same three values is equal, and two all-null instances are equal.
            return (this.textcolor == null ? that.textcolor() == null : this.textcolor.equals(that.textcolor()))
                 && (this.android_left_image_url == null ? that.android_left_image_url() == null : this.android_left_image_url.equals(that.android_left_image_url()))
                 && (this.android_right_image_url == null ? that.android_right_image_url() == null : this.android_right_image_url.equals(that.android_right_image_url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so with all three null the result depends only on the
        // repeated multiplications by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (textcolor == null) ? 0 : textcolor.hashCode();
        h *= 1000003;
        h ^= (android_left_image_url == null) ? 0 : android_left_image_url.hashCode();
        h *= 1000003;
        h ^= (android_right_image_url == null) ? 0 : android_right_image_url.hashCode();
        return h;
    }
}
