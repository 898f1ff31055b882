/*
 * Defines the parcelable feature-image value and its builder. builder() returns the concrete
 * builder, whose build requires featureImages and position, leaves pagoId optional, and produces
 * an AutoValue_FeatureData instance.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.entity;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class FeatureData implements Parcelable {
    public abstract List<String> featureImages();

    public abstract int position();

    @Nullable
    public abstract String pagoId();

    public static FeatureData_Builder builder() {
        return new AutoValue_FeatureData.AutoValue_FeatureData_Builder();
    }

    public abstract static class FeatureData_Builder {

        public abstract FeatureData_Builder position(int position);

        public abstract FeatureData_Builder pagoId(String pagoId);

        public abstract FeatureData_Builder featureImages(List<String> featureImages);

        public abstract FeatureData build();
    }

}
