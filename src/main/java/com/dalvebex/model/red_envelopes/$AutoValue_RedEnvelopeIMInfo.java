/*
 * Holds a red envelope id, an optional description and an int status as an immutable value,
 * comparing and hashing all three. description alone may be null, and equals and hashCode treat a
 * null description as matching only another null.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;

abstract class $AutoValue_RedEnvelopeIMInfo extends RedEnvelopeIMInfo {

  private final long red_envelope_id;

  private final String description;

  private final int status;

  /**
   * No checks run here; a null description is stored as is and prints as description=null in
   * toString.
   */
  $AutoValue_RedEnvelopeIMInfo(
      long red_envelope_id,
      @Nullable String description,
      int status) {
    this.red_envelope_id = red_envelope_id;
    this.description = description;
    this.status = status;
  }

  @Override
  public long red_envelope_id() {
    return red_envelope_id;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "RedEnvelopeIMInfo{"
        + "red_envelope_id=" + red_envelope_id + ", "
        + "description=" + description + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedEnvelopeIMInfo) {
      RedEnvelopeIMInfo that = (RedEnvelopeIMInfo) o;
      return (this.red_envelope_id == that.red_envelope_id())
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((red_envelope_id >>> 32) ^ red_envelope_id);
    h *= 1000003;
    // A null description contributes 0, then status is XOR-ed in after one more multiply.
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= status;
    return h;
  }

}
