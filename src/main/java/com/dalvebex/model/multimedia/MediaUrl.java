package com.dalvebex.model.multimedia;

/**
 * The answer to an image upload: where the picture is now.
 */
public class MediaUrl {

    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}
