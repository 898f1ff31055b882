/*
 * Immutable value holding a type, content_v3, display_size and an OperationExt, none of which may
 * be null. The constructor checks each argument in parameter order and throws NullPointerException
 * naming the first null one. equals, hashCode and toString then use all four fields.
 */
package com.dalvebex.model.common;

import com.dalvebex.model.common.OperationDanMu.OperationExt;
import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_OperationDanMu extends OperationDanMu {

  private final String type;

  private final String content_v3;

  private final String display_size;

  private final OperationExt ext;

  $AutoValue_OperationDanMu(
      String type,
      String content_v3,
      String display_size,
      OperationExt ext) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (content_v3 == null) {
      throw new NullPointerException("Null content_v3");
    }
    this.content_v3 = content_v3;
    if (display_size == null) {
      throw new NullPointerException("Null display_size");
    }
    this.display_size = display_size;
    if (ext == null) {
      throw new NullPointerException("Null ext");
    }
    this.ext = ext;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String content_v3() {
    return content_v3;
  }

  @Override
  public String display_size() {
    return display_size;
  }

  @Override
  public OperationExt ext() {
    return ext;
  }

  @Override
  public String toString() {
    return "OperationDanMu{"
        + "type=" + type + ", "
        + "content_v3=" + content_v3 + ", "
        + "display_size=" + display_size + ", "
        + "ext=" + ext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperationDanMu) {
      OperationDanMu that = (OperationDanMu) o;
      // Equality of ext relies on OperationExt's own equals, and any OperationDanMu subclass whose
      // accessors return equal values counts as equal.
      return (this.type.equals(that.type()))
           && (this.content_v3.equals(that.content_v3()))
           && (this.display_size.equals(that.display_size()))
           && (this.ext.equals(that.ext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so the
    // same values in a different field order give a different result.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= content_v3.hashCode();
    h *= 1000003;
    h ^= display_size.hashCode();
    h *= 1000003;
    h ^= ext.hashCode();
    return h;
  }

}
