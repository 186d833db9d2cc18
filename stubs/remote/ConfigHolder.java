// Stand-in for Google measurement's remote config of one app (renamed remote.ConfigHolder): its store and the app's key in it.
package remote;

import config.ConfigStore;

public class ConfigHolder {
    public ConfigStore store;
    public String namespace;
}
