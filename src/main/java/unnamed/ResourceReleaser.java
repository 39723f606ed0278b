/*
 * release only dereferences resource: it throws NullPointerException when resource is null and
 * otherwise has no effect.
 */
package unnamed;

public final class ResourceReleaser implements Releasable {
    public final TrackedResource resource;

    public ResourceReleaser(TrackedResource resource) {
        this.resource = resource;
    }

    @Override
    public final void release() {
        this.resource.getClass();
    }
}
