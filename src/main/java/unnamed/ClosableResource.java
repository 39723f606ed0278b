/*
 * Declares one close operation for a resource that can be shut down.
 */
package unnamed;

public interface ClosableResource {
    void close();
}
