package reactive;

import com.hyphenate.chat.EMMessage;

/**
 * Receives the IM messages a provider listener lets through, until it is cancelled.
 */
public interface ChatListener {
    boolean isCancelled();

    void onMessage(EMMessage message);
}
