package com.dalvebex.model.multimedia;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a flash-image upload: where the picture is now.
 */
public class FlashImageUrl {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
