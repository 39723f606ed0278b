/*
 * Checks three small holders. LazySetProvider resolves its providers once into an unmodifiable
 * set, drops them afterwards and lets other threads see only the finished set. ProviderCloser
 * closes what its provider supplies. ResourceReleaser fails without a resource.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class ProvidersTest {
    @Test
    public void lazySetProviderResolvesEveryProviderOnceIntoAnUnmodifiableSet() {
        AtomicInteger calls = new AtomicInteger();
        LazySetProvider provider = new LazySetProvider();
        // Each supplier bumps the shared counter, so a second get that resolved again would push
        // it past 2.
        provider.providers = Set.of(() -> "a" + calls.incrementAndGet(), () -> "b" + calls.incrementAndGet());
        Set first = (Set) provider.get();
        assertEquals(first, provider.get());
        assertEquals(2, calls.get());
        assertEquals(2, first.size());
        assertNull(provider.providers);
        assertThrows(UnsupportedOperationException.class, () -> first.add("c"));
    }

    @Test
    public void lazySetProviderShowsOtherThreadsOnlyTheFullSet() {
        LazySetProvider provider = new LazySetProvider();
        CompletableFuture[] seen = new CompletableFuture[1];
        provider.providers = Set.of(() -> {
            // Another thread calls get while the first resolution is still inside this supplier.
            // Parking for 200 ms gives it time to run, and its answer of 1 shows it waited for the
            // full set.
            seen[0] = CompletableFuture.supplyAsync(() -> ((Set) provider.get()).size());
            LockSupport.parkNanos(200_000_000L);
            return "a";
        });
        provider.get();
        assertEquals(1, seen[0].join());
    }

    @Test
    public void providerCloserClosesTheProvidedResource() {
        AtomicInteger closed = new AtomicInteger();
        ProviderCloser closer = new ProviderCloser();
        closer.closeableProvider = () -> (ClosableResource) closed::incrementAndGet;
        closer.close();
        assertEquals(1, closed.get());
    }

    @Test
    public void resourceReleaserNeedsItsResource() {
        new ResourceReleaser(new TrackedResource() {
        }).release();
        assertThrows(NullPointerException.class, () -> new ResourceReleaser(null).release());
    }
}
