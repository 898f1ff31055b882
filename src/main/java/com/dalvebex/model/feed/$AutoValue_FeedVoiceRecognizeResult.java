/*
 * Immutable result holding a task_id, a long status and two strings, message and result; all three
 * strings are required and a null one throws NullPointerException naming it, checked in the order
 * task_id, message, result. equals compares all four fields and hashCode mixes them in the same
 * order.
 */
package com.dalvebex.model.feed;

abstract class $AutoValue_FeedVoiceRecognizeResult extends FeedVoiceRecognizeResult {

  private final String task_id;

  private final long status;

  private final String message;

  private final String result;

  $AutoValue_FeedVoiceRecognizeResult(
      String task_id,
      long status,
      String message,
      String result) {
    if (task_id == null) {
      throw new NullPointerException("Null task_id");
    }
    this.task_id = task_id;
    // status is a long, so equals compares it with == and hashCode folds it from 64 to 32 bits.
    this.status = status;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @Override
  public String task_id() {
    return task_id;
  }

  @Override
  public long status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String result() {
    return result;
  }

  @Override
  public String toString() {
    return "FeedVoiceRecognizeResult{"
        + "task_id=" + task_id + ", "
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedVoiceRecognizeResult) {
      FeedVoiceRecognizeResult that = (FeedVoiceRecognizeResult) o;
      return (this.task_id.equals(that.task_id()))
           && (this.status == that.status())
           && (this.message.equals(that.message()))
           && (this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= task_id.hashCode();
    h *= 1000003;
    // For status 1 this adds 1, and for status 2^32 the high half 1 is XOR-ed with the low half 0,
    // also giving 1.
    h ^= (int) ((status >>> 32) ^ status);
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= result.hashCode();
    return h;
  }

}
