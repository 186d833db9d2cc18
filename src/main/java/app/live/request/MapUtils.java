package app.live.request;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    /**
     * Passes one key/value pair to MapsKt.mapOf and returns its map.
     */
    public static Map<String, String> pairToMap(String key, String value) {
        Pair<String, String> pairs = new Pair<>(key, value);
        return MapsKt.mapOf(pairs);
    }
}
