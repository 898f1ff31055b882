/*
 * Static map from an integer key to the ad network registered under it; a second registration
 * under the same key replaces the first.
 */
package app.reward;

import java.util.HashMap;
import java.util.Map;

public class AdNetworkRegistry {

    private static Map<Integer, AdNetwork> networks = new HashMap<>();

    public static void register(Integer i, AdNetwork network) {
        networks.put(i, network);
    }

    public static AdNetwork get(Integer i) {
        return networks.get(i);
    }

    public static int size() {
        return networks.size();
    }

}
