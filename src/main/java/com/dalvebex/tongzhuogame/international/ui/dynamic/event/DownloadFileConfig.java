/*
 * Public type for download configs: callers get one from create, which passes its arguments
 * straight to the checking constructor. A null url, savedFile or activityUrl therefore throws
 * NullPointerException, while mimeType may be null.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class DownloadFileConfig implements Parcelable {

    public static DownloadFileConfig create(String url, String savedFile, String mimeType, String activityUrl) {
        return new AutoValue_DownloadFileConfig(url, savedFile, mimeType, activityUrl);
    }

    public abstract String getActivityUrl();

    public abstract String getDownloadUrl();

    @Nullable
    public abstract String getMimeType();

    public abstract String getSavePath();

    /**
     * Builder contract implemented by the nested builder class; its build() throws
     * IllegalStateException that lists every required field left unset.
     */
    public abstract static class Builder {
        public abstract Builder setDownloadUrl(String downloadUrl);

        public abstract Builder setSavePath(String savePath);

        public abstract Builder setMimeType(String mimeType);

        public abstract Builder setActivityUrl(String activityUrl);

        public abstract DownloadFileConfig build();
    }
}
