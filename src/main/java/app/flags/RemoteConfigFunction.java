/*
 * Acts as a template function in two modes fixed by the constructor. The one-argument constructor
 * builds "getValue" (mode 0), which looks a key up in the ConfigStore map for the holder's
 * namespace. The two-argument constructor builds "internal.remoteConfig" (mode 1), which registers
 * such a getValue in methods and yields UNDEFINED when invoked itself.
 */
package app.flags;

import config.ConfigStore;
import eval.EvaluationContext;
import remote.ConfigHolder;
import java.util.List;
import java.util.Map;

public final class RemoteConfigFunction extends Function {
    public final int mode;
    public final ConfigHolder store;
    public RemoteConfigFunction(ConfigHolder store) {
        super("getValue");
        mode = 0;
        this.store = store;
    }
    @Override
    public final Value invoke(EvaluationContext context, List value) {
        switch (mode) {
            case 0: {
                // Checks the argument count against 2 via ArgumentChecks before either argument is
                // evaluated.
                ArgumentChecks.checkArgCount("getValue", 2, value);
                Value p1 = context.evaluate((Value)value.get(0));
                Value p2 = context.evaluate((Value)value.get(1));
                // Only the first argument is converted to a string and used as the lookup key.
                String key = p1.toStringValue();
                String result = null;
                ConfigHolder storage = this.store;
                ConfigStore configStore = (ConfigStore)storage.store;
                Map map = (Map)configStore.configs.get((String)storage.namespace);
                if(map != null && map.containsKey(key)) {
                    result = (String)map.get(key);
                }
                // The evaluated second argument acts as the default. It is returned when the
                // namespace has no map, the key is absent or the stored value is null. Example:
                // key "color" missing gives p2.
                if(result != null) {
                    return new StringValue(result);
                } else {
                    return p2;
                }
            }
        }
        return Value.UNDEFINED;
    }
    public RemoteConfigFunction(String name, ConfigHolder store) {
        super("internal.remoteConfig");
        mode = 1;
        this.store = store;
        methods.put("getValue", new RemoteConfigFunction(store));
    }
}
