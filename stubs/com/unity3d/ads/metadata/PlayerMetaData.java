// Stand-in for the Unity Ads SDK (com.unity3d.ads.metadata.PlayerMetaData): player data (server id
// for server-to-server reward callbacks), kept in memory.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PlayerMetaData {
    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
        values.put("player.server_id", serverId);
    }

    public void commit() {
        synchronized (committed) {
            committed.putAll(values);
        }
    }
}
