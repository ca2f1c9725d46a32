package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * String-keyed registry. getOrCreate takes a factory for the entry under a key.
 */
public interface Registry {
    AppRegistry getOrCreate(String key, Function0 factory);

    boolean contains(Object obj);

    Map getMap();

    Object lookup(String str);

    boolean accepts(Object value);
}
