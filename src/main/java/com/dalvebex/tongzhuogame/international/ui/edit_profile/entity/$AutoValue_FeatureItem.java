/*
 * Immutable value holding a remote URL string and a local URL string. Both must be non-null,
 * though empty strings are accepted. equals and hashCode compare both, and the nested Builder
 * checks that both setters were called before creating the Parcelable subclass
 * AutoValue_FeatureItem.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

abstract class $AutoValue_FeatureItem extends FeatureItem {

    private final String remoteUrl;
    private final String localUrl;

    $AutoValue_FeatureItem(
            String remoteUrl,
            String localUrl) {
        // Null checks run in field order, so with both null the exception names remote_url.
        if (remoteUrl == null) {
            throw new NullPointerException("Null remote_url");
        }
        this.remoteUrl = remoteUrl;
        if (localUrl == null) {
            throw new NullPointerException("Null local_url");
        }
        this.localUrl = localUrl;
    }

    @Override
    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureItem) {
            FeatureItem that = (FeatureItem) o;
            // Matches any FeatureItem whose two strings are equal, whatever its concrete class.
            return (this.remoteUrl.equals(that.getRemoteUrl()))
                    && (this.localUrl.equals(that.getLocalUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing its hash; int overflow
        // wraps, and the order of the fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.remoteUrl.hashCode();
        h *= 1000003;
        h ^= this.localUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FeatureItem{"
                + "remote_url=" + remoteUrl + ", "
                + "local_url=" + localUrl
                + "}";
    }

    static final class Builder extends FeatureItem.Builder {
        private String remoteUrl;
        private String localUrl;
        Builder() {
        }
        /**
         * Copies both values from an existing item through its getters, so a caller can change one
         * field and rebuild.
         */
        Builder(FeatureItem source) {
            this.remoteUrl = source.getRemoteUrl();
            this.localUrl = source.getLocalUrl();
        }
        @Override
        public FeatureItem.Builder setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
            return this;
        }
        @Override
        public FeatureItem.Builder setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
            return this;
        }
        @Override
        public FeatureItem build() {
            // Reports every unset field at once; with only setRemoteUrl called, build throws
            // "Missing required properties: local_url" instead of reaching the constructor's
            // NullPointerException.
            String missing = "";
            if (this.remoteUrl == null) {
                missing += " remote_url";
            }
            if (this.localUrl == null) {
                missing += " local_url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FeatureItem(
                    this.remoteUrl,
                    this.localUrl);
        }
    }

}
