/*
 * Immutable value wrapping one required text string. equals, hashCode and toString all follow that
 * string.
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_NoticeBody extends NoticeBody {
    private final String text;

    $AutoValue_NoticeBody(String text) {
        // A null text throws NullPointerException here. As a result text() never returns null, and
        // equals and hashCode can skip null checks. An empty string is allowed.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "NoticeBody{"
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NoticeBody) {
            NoticeBody that = (NoticeBody) o;
            return this.text.equals(that.text());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With text "a", whose hash is 97, the result is 1000003 XOR 97.
        h ^= text.hashCode();
        return h;
    }
}
