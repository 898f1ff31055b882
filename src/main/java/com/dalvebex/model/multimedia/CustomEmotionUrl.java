package com.dalvebex.model.multimedia;

/**
 * The answer to a custom sticker upload: where the sticker is now.
 */
public class CustomEmotionUrl {

    private String custom_emoticon_url;

    public String getCustom_emoticon_url() {
        return custom_emoticon_url;
    }
}
