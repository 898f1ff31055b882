/*
 * Immutable snatch notice for IM messages. Two factories build it from the snatch result and the
 * snatching user and differ only in is_end. Gson reads and writes it through the adapter that
 * typeAdapter returns.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * The notice sent to a group when a member snatches a share of the red envelope of message
 * message_id; is_end tells that the last share went.
 */
@AutoValue
public abstract class RedEnvelopeSnatchIMInfo {

    public abstract String message_id();

    public abstract long red_envelope_id();

    public abstract long uid();

    @Nullable
    public abstract String name();

    public abstract long coin_amount();

    public abstract boolean is_end();

    public static TypeAdapter<RedEnvelopeSnatchIMInfo> typeAdapter(Gson gson) {
        return new AutoValue_RedEnvelopeSnatchIMInfo.GsonTypeAdapter(gson);
    }

    /**
     * Takes the envelope id and amount from result and the uid and username from user, so neither
     * argument may be null; is_end is false because shares remain.
     */
    public static RedEnvelopeSnatchIMInfo createSnatchInfo(String messageId, RedEnvelopesSnatchResult result,
            UserInfoModel user) {
        return new AutoValue_RedEnvelopeSnatchIMInfo(messageId, result.red_envelope_id(), user.uid(), user.username(),
                result.coin_amount(), false);
    }

    /**
     * Same fields as createSnatchInfo but with is_end true, for the snatch that took the last
     * share.
     */
    public static RedEnvelopeSnatchIMInfo createSnatchEndInfo(String messageId, RedEnvelopesSnatchResult result,
            UserInfoModel user) {
        return new AutoValue_RedEnvelopeSnatchIMInfo(messageId, result.red_envelope_id(), user.uid(), user.username(),
                result.coin_amount(), true);
    }
}
