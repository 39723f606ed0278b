/*
 * Supplies an unmodifiable view of a set collecting the results of several providers.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class LazySetProvider implements Provider {
    public volatile Set<Provider> providers;

    public volatile Set resolvedSet;

    // Resolves every provider once, on first access, and drops the providers afterwards.
    @Override
    public final Object get() {
        // Double-checked locking: the volatile fields publish a fully built set, and the second
        // check stops two threads from building it.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    // A set backed by ConcurrentHashMap rejects null, so a provider returning null
                    // throws, and equal results collapse into one entry.
                    Set set =
                            Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Provider provider : this.providers) {
                        set.add(provider.get());
                    }
                    this.providers = null;
                    this.resolvedSet = set;
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
