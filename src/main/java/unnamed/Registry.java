package unnamed;

import java.util.Map;

/**
 * String-keyed registry. getOrCreate takes a factory for the entry under a key.
 */
public interface Registry {
    AppRegistry getOrCreate(String key, StringSettingCallback factory);

    boolean contains(Object obj);

    Map getMap();

    Object lookup(String str);
}
