/*
 * Pairs a kind with the current session, which may be null, and a first-in, first-out list of
 * actions waiting for that session.
 */
package unnamed;

import java.util.LinkedList;

public final class SessionQueue {
    public final int kind;

    public TabsSession session;

    public final LinkedList<SessionAction> pending = new LinkedList<>();

    public SessionQueue(int kind) {
        this.kind = kind;
    }
}
