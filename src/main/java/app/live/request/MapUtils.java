package app.live.request;

import java.util.Map;

import maps.ArrayUtils;
import tuples.Pair2;

public final class MapUtils {
    /**
     * Passes one key/value pair to ArrayUtils.mapOf and returns its map.
     */
    public static Map pairToMap(String key, String value) {
        Pair2<String, String> pairs = new Pair2<>(key, value);
        return ArrayUtils.mapOf(pairs);
    }
}
