/*
 * Immutable description of one file download: source URL, save path, an optional MIME type and an
 * activity URL. The constructor rejects null for every field except the MIME type, and equals,
 * hashCode and toString handle that nullable field separately. A nested mutable Builder collects
 * fields in any order and can be seeded from an existing config. Its build() reports every missing
 * required field at once before calling the concrete subclass constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

import androidx.annotation.Nullable;

abstract class $AutoValue_DownloadFileConfig extends DownloadFileConfig {

    private final String downloadUrl;
    private final String savePath;
    private final String mimeType;
    private final String activityUrl;

    $AutoValue_DownloadFileConfig(
            String downloadUrl,
            String savePath,
            @Nullable String mimeType,
            String activityUrl) {
        // Each null check throws NullPointerException naming the snake_case property; mimeType is
        // stored unchecked because it is @Nullable.
        if (downloadUrl == null) {
            throw new NullPointerException("Null download_url");
        }
        this.downloadUrl = downloadUrl;
        if (savePath == null) {
            throw new NullPointerException("Null save_path");
        }
        this.savePath = savePath;
        this.mimeType = mimeType;
        if (activityUrl == null) {
            throw new NullPointerException("Null activity_url");
        }
        this.activityUrl = activityUrl;
    }

    @Override
    public String getActivityUrl() {
        return activityUrl;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getSavePath() {
        return savePath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DownloadFileConfig) {
            DownloadFileConfig that = (DownloadFileConfig) o;
            // Only mimeType needs a null-safe comparison; the other three fields can call equals
            // directly because the constructor guarantees they are non-null.
            return (this.downloadUrl.equals(that.getDownloadUrl()))
                    && (this.savePath.equals(that.getSavePath()))
                    && ((this.mimeType == null) ? (that.getMimeType() == null) : this.mimeType.equals(that.getMimeType()))
                    && (this.activityUrl.equals(that.getActivityUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= downloadUrl.hashCode();
        h *= 1000003;
        h ^= savePath.hashCode();
        h *= 1000003;
        // A null mimeType contributes 0, so two configs that are equal with no MIME type also hash
        // the same.
        h ^= (mimeType == null) ? 0 : mimeType.hashCode();
        h *= 1000003;
        h ^= activityUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "DownloadFileConfig{"
                + "download_url=" + downloadUrl + ", "
                + "save_path=" + savePath + ", "
                + "mime_type=" + mimeType + ", "
                + "activity_url=" + activityUrl
                + "}";
    }

    /**
     * Fields stay null until set, and the setters accept null without complaint; all validation is
     * deferred to build().
     */
    static final class Builder extends DownloadFileConfig.Builder {
        private String downloadUrl;
        private String savePath;
        private String mimeType;
        private String activityUrl;
        Builder() {
        }
        /**
         * Copies all four values so a caller can change one field of an existing config and
         * rebuild.
         */
        Builder(DownloadFileConfig source) {
            this.downloadUrl = source.getDownloadUrl();
            this.savePath = source.getSavePath();
            this.mimeType = source.getMimeType();
            this.activityUrl = source.getActivityUrl();
        }
        @Override
        public DownloadFileConfig.Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }
        @Override
        public DownloadFileConfig.Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }
        @Override
        public DownloadFileConfig.Builder setMimeType(@Nullable String mimeType) {
            this.mimeType = mimeType;
            return this;
        }
        @Override
        public DownloadFileConfig.Builder setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
            return this;
        }
        @Override
        public DownloadFileConfig build() {
            // Collects each missing name with a leading space. For example, a builder with no save
            // path and no activity URL throws "Missing required properties: save_path
            // activity_url". mimeType is never reported because it may be null.
            String missing = "";
            if (this.downloadUrl == null) {
                missing += " download_url";
            }
            if (this.savePath == null) {
                missing += " save_path";
            }
            if (this.activityUrl == null) {
                missing += " activity_url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above mean the constructor's null checks cannot fire when called from
            // here.
            return new AutoValue_DownloadFileConfig(
                    this.downloadUrl,
                    this.savePath,
                    this.mimeType,
                    this.activityUrl);
        }
    }

}
