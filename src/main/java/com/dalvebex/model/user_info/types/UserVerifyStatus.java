/*
 * Verification state that holds one int status, which is compared against the NOT_PROCESSED,
 * DENIED and VERIFIED codes; values come from JSON through Gson or from two shared presets.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserVerifyStatus {

    public static final int NOT_PROCESSED = 0;
    public static final int DENIED = 1;
    public static final int VERIFIED = 2;

    public abstract int status();

    /**
     * USELESS holds DENIED and SKIP_CHECK holds VERIFIED; each is made once through the private
     * fake factory.
     */
    public static final UserVerifyStatus USELESS = fake(DENIED);
    public static final UserVerifyStatus SKIP_CHECK = fake(VERIFIED);

    private static UserVerifyStatus fake(int status) {
        return new AutoValue_UserVerifyStatus(status);
    }

    public static TypeAdapter<UserVerifyStatus> typeAdapter(Gson gson) {
        return new AutoValue_UserVerifyStatus.GsonTypeAdapter(gson);
    }
}
