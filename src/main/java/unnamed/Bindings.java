/*
 * Holds one map from class to bound value, shared by the whole process. register copies an entry's
 * key and value into it and replaces any earlier value for that class.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bindings {
    /**
     * ConcurrentHashMap rejects null keys and values, so registering either throws
     * NullPointerException.
     */
    public static final Map<Class, Object> registry = new ConcurrentHashMap<>();

    public static Map.Entry<Class, Object> of(Class key, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    public static void register(Map.Entry<Class, Object> binding) {
        registry.put(binding.getKey(), binding.getValue());
    }
}
