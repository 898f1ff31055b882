// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMVoiceMessageBody (voice body,
// length in seconds).
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri voiceLocalUri, int length) {
        super(voiceLocalUri);
        this.length = length;
    }

    public EMVoiceMessageBody(File voiceFile, int length) {
        this(toUri(voiceFile), length);
    }

    public int getLength() {
        return length;
    }
}
