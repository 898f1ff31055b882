/*
 * Immutable pair of an avatar Uri and a voice name, both required, with equality and hashing over
 * both.
 */
package com.dalvebex.model.user_info.types;

import android.net.Uri;

abstract class $AutoValue_VoiceDemo extends VoiceDemo {

    private final Uri avatar_uri;
    private final String voice_name;

    /**
     * A null in either argument throws NullPointerException naming that field, so equals and
     * hashCode can later call methods on both without checks.
     */
    $AutoValue_VoiceDemo(
            Uri avatar_uri,
            String voice_name) {
        if (avatar_uri == null) {
            throw new NullPointerException("Null avatar_uri");
        }
        this.avatar_uri = avatar_uri;
        if (voice_name == null) {
            throw new NullPointerException("Null voice_name");
        }
        this.voice_name = voice_name;
    }

    @Override
    public Uri avatar_uri() {
        return avatar_uri;
    }

    @Override
    public String voice_name() {
        return voice_name;
    }

    @Override
    public String toString() {
        return "VoiceDemo{"
                + "avatar_uri=" + avatar_uri + ", "
                + "voice_name=" + voice_name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VoiceDemo) {
            VoiceDemo that = (VoiceDemo) o;
            // Any VoiceDemo with an equal Uri and an equal name is equal; the other object's
            // values are read through its accessors.
            return (this.avatar_uri.equals(that.avatar_uri()))
                    && (this.voice_name.equals(that.voice_name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other value types, Uri hash
        // first and then the name, so swapping the steps changes the hash values.
        int h = 1;
        h *= 1000003;
        h ^= this.avatar_uri.hashCode();
        h *= 1000003;
        h ^= this.voice_name.hashCode();
        return h;
    }

}
