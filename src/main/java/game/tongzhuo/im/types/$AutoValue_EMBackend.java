/*
 * Immutable value with three nullable fields, msg_id, pic_url and to_url, fixed in the
 * constructor. equals, hashCode and toString are all derived from these three fields. Two
 * instances holding the same values therefore compare equal and hash alike. The class is abstract,
 * so instances come from subclasses such as AutoValue_EMBackend.
 */
package game.tongzhuo.im.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_EMBackend extends EMBackend {
    private final Long msg_id;
    private final String pic_url;
    private final String to_url;

    $AutoValue_EMBackend(@Nullable Long msg_id, @Nullable String pic_url, @Nullable String to_url) {
        this.msg_id = msg_id;
        this.pic_url = pic_url;
        this.to_url = to_url;
    }

    @Override
    @Nullable
    public Long msg_id() {
        return msg_id;
    }

    @Override
    @Nullable
    public String pic_url() {
        return pic_url;
    }

    @Override
    @Nullable
    public String to_url() {
        return to_url;
    }

    @Override
    public String toString() {
        return "EMBackend{"
                + "msg_id=" + msg_id
                + ", pic_url=" + pic_url
                + ", to_url=" + to_url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EMBackend) {
            EMBackend that = (EMBackend) o;
            // Each field is compared null-safely: null matches only null, and otherwise equals()
            // decides. The other side is read through its accessors, so any EMBackend subclass can
            // compare equal to this one.
            return (this.msg_id == null ? that.msg_id() == null : this.msg_id.equals(that.msg_id()))
                    && (this.pic_url == null ? that.pic_url() == null : this.pic_url.equals(that.pic_url()))
                    && (this.to_url == null ? that.to_url() == null : this.to_url.equals(that.to_url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order msg_id, pic_url, to_url. Each step multiplies by 1000003
        // and then XORs in the field's hash, with null counting as 0. With all three fields null
        // the result is 1000003 cubed, wrapped by int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (msg_id == null) ? 0 : msg_id.hashCode();
        h *= 1000003;
        h ^= (pic_url == null) ? 0 : pic_url.hashCode();
        h *= 1000003;
        h ^= (to_url == null) ? 0 : to_url.hashCode();
        return h;
    }
}
