// Stand-in for Google measurement's remote config store (renamed config.ConfigStore): configs maps an app's key to its key/value map.
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, Map<String, String>> configs = new HashMap<>();
}
