/*
 * Holds the feature images, a position and an optional pagoId as an immutable value, with equality
 * and hash over all three fields. The constructor and the nested builder both require
 * featureImages to be present, and the builder also requires that position was set, while pagoId
 * may stay null. AutoValue_FeatureData extends this class to add parceling.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.entity;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_FeatureData extends FeatureData {

  private final List<String> featureImages;
  private final int position;
  private final String pagoId;

  $AutoValue_FeatureData(
            List<String> featureImages,
            int position,
            @Nullable String pagoId) {
    if (featureImages == null) {
      throw new NullPointerException("Null feature_images");
    }
    this.featureImages = featureImages;
    this.position = position;
    this.pagoId = pagoId;
  }

  @Override
  public List<String> featureImages() {
    return featureImages;
  }

  @Nullable
  @Override
  public String pagoId() {
    return pagoId;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "FeatureData{"
         + "feature_images=" + featureImages + ", "
         + "position=" + position + ", "
         + "pagoId=" + pagoId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureData) {
      FeatureData that = (FeatureData) o;
      // pagoId is compared null-safely: two values with null pagoId and equal lists and positions
      // are equal, while one null and one non-null pagoId are not.
      return (this.featureImages.equals(that.featureImages()))
           && (this.position == that.position())
           && ((this.pagoId == null) ? (that.pagoId() == null) : this.pagoId.equals(that.pagoId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, with int overflow wrapping, so field
    // order changes the result. It agrees with equals because it uses the same three fields.
    int h = 1;
    h *= 1000003;
    h ^= this.featureImages.hashCode();
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= (pagoId == null) ? 0 : this.pagoId.hashCode();
    return h;
  }

  static final class AutoValue_FeatureData_Builder extends FeatureData.FeatureData_Builder {
    private List<String> featureImages;
    /**
     * Boxed so an unset position stays null and can be told apart from an explicit 0.
     */
    private Integer position;
    private String pagoId;
    AutoValue_FeatureData_Builder() {
    }
    AutoValue_FeatureData_Builder(FeatureData source) {
      this.featureImages = source.featureImages();
      this.position = source.position();
      this.pagoId = source.pagoId();
    }
    @Override
    public FeatureData.FeatureData_Builder featureImages(List<String> featureImages) {
      this.featureImages = featureImages;
      return this;
    }
    @Override
    public FeatureData.FeatureData_Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public FeatureData.FeatureData_Builder pagoId(@Nullable String pagoId) {
      this.pagoId = pagoId;
      return this;
    }
    @Override
    public FeatureData build() {
      // Example: a builder given only pagoId ends with missing equal to " feature_images position"
      // and throws "Missing required properties: feature_images position".
      String missing = "";
      if (featureImages == null) {
        missing += " feature_images";
      }
      if (position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeatureData(
          this.featureImages,
          this.position,
          this.pagoId);
    }
  }

}
