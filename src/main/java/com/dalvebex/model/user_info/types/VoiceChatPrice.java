package com.dalvebex.model.user_info.types;

/**
 * A user's price for voice chat, read by Gson from "per_minute_amount".
 */
public class VoiceChatPrice {

    private int per_minute_amount;

    public int getPer_minute_amount() {
        return per_minute_amount;
    }
}
