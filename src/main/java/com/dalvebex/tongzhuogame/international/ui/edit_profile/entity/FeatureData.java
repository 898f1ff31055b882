/*
 * Abstract Parcelable value of image strings plus a position; builder() hands out the
 * $AutoValue_FeatureData Builder, whose build returns AutoValue_FeatureData, the class that does
 * the parceling.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import android.os.Parcelable;

import java.util.List;

public abstract class FeatureData implements Parcelable {

    public abstract List<String> getFeatureImages();

    public abstract int getPosition();

    public static Builder builder() {
        return new $AutoValue_FeatureData.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setFeatureImages(List<String> featureImages);

        public abstract Builder setPosition(int position);

        public abstract FeatureData build();
    }

}
