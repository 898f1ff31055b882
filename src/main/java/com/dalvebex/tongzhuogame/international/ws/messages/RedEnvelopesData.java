/*
 * Red-envelope payload from JSON. mapInfo turns it into a RedEnvelopesDetailInfo that also carries
 * the caller's own snatch state.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class RedEnvelopesData implements Parcelable {

    @Nullable
    public abstract ZonedDateTime snatch_at();

    public abstract int coin_amount();

    public abstract long red_envelope_id();

    @Nullable
    public abstract BasicUser red_envelope_user();

    /*
        whether to follow
     */
    public abstract int is_following();

    public abstract int is_custom();

    public static TypeAdapter<RedEnvelopesData> typeAdapter(Gson gson) {
        return new AutoValue_RedEnvelopesData.GsonTypeAdapter(gson);
    }

    /**
     * Adds hasSnatch and myCoin, which the JSON does not contain, to the server fields.
     * is_following and is_custom are both ints, so swapping them in this call would still compile;
     * the argument order must match RedEnvelopesDetailInfo.create.
     */
    public RedEnvelopesDetailInfo mapInfo(boolean hasSnatch, long myCoin) {
        return RedEnvelopesDetailInfo.create(red_envelope_id(), coin_amount(), snatch_at(),
                red_envelope_user(), hasSnatch, myCoin, is_following(), is_custom());
    }

}
