/*
 * Callbacks for recording and publishing a voice card, plus handling of the back press.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.model.feed.VoiceCardInfo;

public interface VoicePublishListener {
    void voiceRecord(VoiceCardInfo voiceCardInfo, int voice_type, String serverFileName);

    void voicePublish(VoiceCardInfo voiceCardInfo);

    void onBackPressed();
}
