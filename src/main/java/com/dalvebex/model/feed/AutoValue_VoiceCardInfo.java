/*
 * Lets VoiceCardInfo values pass through Android Parcels. writeToParcel writes the nine properties
 * in a fixed order and puts an int flag before each nullable string: 0 followed by the string when
 * present, or 1 alone when null. CREATOR reads them back in exactly that order and checks each
 * flag before reading a string. Any change to the field list or its order has to be made
 * identically in both places, or every later read shifts onto the wrong bytes.
 */
package com.dalvebex.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_VoiceCardInfo extends $AutoValue_VoiceCardInfo {

    public static final Parcelable.Creator<AutoValue_VoiceCardInfo> CREATOR = new Parcelable.Creator<AutoValue_VoiceCardInfo>() {
        @Override
        public AutoValue_VoiceCardInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the reads follow
            // writeToParcel's sequence; e.g. id 7 with a null tag is read as the long 7, then flag
            // 1 (no string read), then content_type.
            return new AutoValue_VoiceCardInfo(
                    in.readLong(),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    in.readString(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_VoiceCardInfo[] newArray(int size) {
            return new AutoValue_VoiceCardInfo[size];
        }
    };

    AutoValue_VoiceCardInfo(long id,
                            @Nullable String tag,
                            int content_type,
                            String content,
                            @Nullable String name,
                            @Nullable String singer,
                            int status,
                            @Nullable String content_type_text,
                            @Nullable String song_card_voice_text
    ) {
        super(id,
                tag,
                content_type,
                content,
                name,
                singer,
                status,
                content_type_text,
                song_card_voice_text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the read order in CREATOR field for field.
        dest.writeLong(id());
        if (tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag());
        }
        dest.writeInt(content_type());
        dest.writeString(content());
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (singer() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(singer());
        }
        dest.writeInt(status());

        if (content_type_text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content_type_text());
        }
        if (song_card_voice_text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(song_card_voice_text());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

}
