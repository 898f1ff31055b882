/*
 * Holds the inputs for creating a room and, through map(), turns them into a request map. Optional
 * keys are added only when their values are set.
 */
package com.dalvebex.model.game_live;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CreateRoomParams {

    private String title = "";
    private float lat = 0f;
    private float lon = 0f;
    private int mode = 1;
    private String bgUrl;
    private String tag;
    private String country;

    public CreateRoomParams(String title, float lat, float lon, int mode, String bgUrl, String tag, String country) {
        this.title = title;
        this.lat = lat;
        this.lon = lon;
        this.mode = mode;
        this.bgUrl = bgUrl;
        this.tag = tag;
        this.country = country;
    }

    public Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        // Both coordinates must be nonzero: a lat of 30.5 with a lon of 0 omits both keys.
        if (lat != 0 && lon != 0) {
            map.put("lat", lat);
            map.put("lon", lon);
        }
        if (bgUrl != null) {
            map.put("list_image_url", bgUrl);
        }
        // A mode of 2 maps to type "voice", and any other mode, including the default 1, maps to
        // "normal". orientation is always sent as 1.
        if (mode == 2) {
            map.put("type", "voice");
        } else {
            map.put("type", "normal");
        }
        map.put("orientation", 1);
        map.put("mode", mode);
        // TextUtils.isEmpty treats null and "" alike, so neither one adds tag or country. bgUrl is
        // only checked for null, so an empty string is still sent.
        if (!TextUtils.isEmpty(tag)) {
            map.put("tag", tag);
        }
        if (!TextUtils.isEmpty(country)) {
            map.put("country", country);
        }

        return map;
    }

}
