/*
 * Immutable snapshot of one download's progress: status, speed, bytes so far, total bytes and
 * progress, all plain ints. Equality, hashing and the string form cover all five fields. The class
 * is abstract; the Parcelable subclass AutoValue_DownloadEvent is the concrete type built from it.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

abstract class $AutoValue_DownloadEvent extends DownloadEvent {

    private final int status;
    private final int speed;
    private final int soFarBytes;
    private final int totalBytes;
    private final int progress;

    $AutoValue_DownloadEvent(
            int status,
            int speed,
            int soFarBytes,
            int totalBytes,
            int progress) {
        this.status = status;
        this.speed = speed;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.progress = progress;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public int getSoFarBytes() {
        return soFarBytes;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getTotalBytes() {
        return totalBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any DownloadEvent with the same five
        // ints counts as equal, not just this class.
        if (o instanceof DownloadEvent) {
            DownloadEvent that = (DownloadEvent) o;
            return (this.status == that.getStatus())
                    && (this.speed == that.getSpeed())
                    && (this.soFarBytes == that.getSoFarBytes())
                    && (this.totalBytes == that.getTotalBytes())
                    && (this.progress == that.getProgress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the five fields in declaration order with the odd constant
        // 1000003; int overflow wraps around as Java defines. Reordering the steps changes every
        // hash value.
        int h = 1;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= this.speed;
        h *= 1000003;
        h ^= this.soFarBytes;
        h *= 1000003;
        h ^= this.totalBytes;
        h *= 1000003;
        h ^= this.progress;
        return h;
    }

    @Override
    public String toString() {
        // Labels use snake_case (so_far_bytes, total_bytes) rather than the Java field names.
        return "DownloadEvent{"
                + "status=" + status + ", "
                + "speed=" + speed + ", "
                + "so_far_bytes=" + soFarBytes + ", "
                + "total_bytes=" + totalBytes + ", "
                + "progress=" + progress
                + "}";
    }
}
