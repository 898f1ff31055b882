/*
 * Immutable value pairing a list of image strings with an int position. The constructor rejects a
 * null list, and equals and hashCode cover both fields. The nested Builder gathers the two values,
 * checks that both were set and then creates the Parcelable subclass AutoValue_FeatureData.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import java.util.List;

abstract class $AutoValue_FeatureData extends FeatureData {

    private final List<String> featureImages;
    private final int position;

    $AutoValue_FeatureData(
            List<String> featureImages,
            int position) {
        // Only the list needs a null check; position is a primitive and always has a value.
        if (featureImages == null) {
            throw new NullPointerException("Null feature_images");
        }
        // The list is stored as given and getFeatureImages returns that same list, so later
        // changes the caller makes to it show through this object.
        this.featureImages = featureImages;
        this.position = position;
    }

    @Override
    public List<String> getFeatureImages() {
        return featureImages;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FeatureData, not only this class, compares equal when its list and position match.
        if (o instanceof FeatureData) {
            FeatureData that = (FeatureData) o;
            return (this.featureImages.equals(that.getFeatureImages()))
                    && (this.position == that.getPosition());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.featureImages.hashCode();
        h *= 1000003;
        h ^= this.position;
        return h;
    }

    @Override
    public String toString() {
        return "FeatureData{"
                + "feature_images=" + featureImages + ", "
                + "position=" + position
                + "}";
    }

    static final class Builder extends FeatureData.Builder {
        private List<String> featureImages;
        /**
         * Boxed so that null means never set, which build relies on to spot a missing position.
         */
        private Integer position;
        Builder() {
        }
        Builder(FeatureData source) {
            this.featureImages = source.getFeatureImages();
            this.position = source.getPosition();
        }
        @Override
        public FeatureData.Builder setFeatureImages(List<String> featureImages) {
            this.featureImages = featureImages;
            return this;
        }
        @Override
        public FeatureData.Builder setPosition(int position) {
            this.position = position;
            return this;
        }
        @Override
        public FeatureData build() {
            // Missing names pile up, so with neither setter called the message is "Missing
            // required properties: feature_images position".
            String missing = "";
            if (this.featureImages == null) {
                missing += " feature_images";
            }
            if (this.position == null) {
                missing += " position";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FeatureData(
                    this.featureImages,
                    this.position);
        }
    }

}
