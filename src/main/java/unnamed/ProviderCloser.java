/*
 * Closing fetches a ClosableResource from closeableProvider and closes it. The other providers and
 * owner play no part, and closeableProvider must be set first.
 */
package unnamed;

import java.io.Closeable;

import javax.inject.Provider;

public final class ProviderCloser implements Closeable {
    public ComponentContext owner;
    public Provider closeableProvider;

    public Provider cacheProvider;
    public Provider statsProvider;
    public Provider configProvider;

    @Override
    public final void close() {
        ((ClosableResource) this.closeableProvider.get()).close();
    }
}
