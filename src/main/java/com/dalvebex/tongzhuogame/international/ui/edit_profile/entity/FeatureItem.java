/*
 * Abstract Parcelable pair of remote and local URL, with builder-based factories and checks for
 * whether each URL is present.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FeatureItem implements Parcelable {

    public abstract String getLocalUrl();

    public abstract String getRemoteUrl();

    public static Builder builder() {
        return new $AutoValue_FeatureItem.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setRemoteUrl(String url);

        public abstract Builder setLocalUrl(String url);

        public abstract FeatureItem build();

    }

    /**
     * TextUtils.isEmpty is true for null or "", and null cannot be stored, so false here means the
     * local URL is "".
     */
    public boolean hasLocalUrl() {
        return !TextUtils.isEmpty(getLocalUrl());
    }

    public boolean hasRemoteUrl() {
        return !TextUtils.isEmpty(getRemoteUrl());
    }

    public static FeatureItem create(String remoteUrl, String localUrl) {
        return FeatureItem.builder().setRemoteUrl(remoteUrl).setLocalUrl(localUrl).build();
    }

    public static FeatureItem fromRemoteUrl(String remoteUrl) {
        // Empty string rather than null, because build rejects a null local URL.
        return FeatureItem.builder().setRemoteUrl(remoteUrl).setLocalUrl("").build();
    }

    public static List<FeatureItem> fromRemoteUrls(List<String> remoteUrls) {
        // Null or empty input gives Collections.emptyList(), which cannot be added to. Other input
        // gets a new ArrayList with one item per URL, each with an empty local URL. A null entry
        // makes build throw.
        if (remoteUrls == null || remoteUrls.size() == 0) {
            return Collections.emptyList();
        }

        List<FeatureItem> featureItems = new ArrayList<>();
        for (String remoteUrl : remoteUrls) {
            featureItems.add(fromRemoteUrl(remoteUrl));
        }
        return featureItems;
    }
}
