/*
 * Action that receives a TabsSession. Such actions wait in SessionQueue.pending until a session
 * exists.
 */
package unnamed;

public interface SessionAction {
    void apply(TabsSession session);
}
