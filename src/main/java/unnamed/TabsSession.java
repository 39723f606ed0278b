/*
 * Immutable pairing of a Custom Tabs service client with the component name of the service it was
 * bound to.
 */
package unnamed;

import android.content.ComponentName;

public final class TabsSession {
    public final TabsService client;

    public final ComponentName componentName;

    public TabsSession(TabsService client, ComponentName componentName) {
        this.client = client;
        this.componentName = componentName;
    }
}
