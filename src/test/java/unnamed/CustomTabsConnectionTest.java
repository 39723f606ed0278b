/*
 * Checks under Robolectric how CustomTabsConnection binds to a browser's Custom Tabs service.
 * Actions queued beforehand run with the session once the service connects. Binding a second
 * package unbinds the first. Only the bound package's disconnect or binding death clears the
 * state. A connection that arrives before any bind is only logged. The host context records every
 * unbindService call, so the tests can see what was released.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsConnectionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private final List<ServiceConnection> unbound = new ArrayList<>();

    /**
     * Each connection passed to unbindService is recorded before the default handling runs, which
     * shows that the connection object is itself the ServiceConnection.
     */
    private final CustomTabsConnection connection = new CustomTabsConnection(new Example.HostContext(app) {
        @Override
        public void unbindService(ServiceConnection serviceConnection) {
            unbound.add(serviceConnection);
            super.unbindService(serviceConnection);
        }
    });

    private final List<TabsSession> sessions = new ArrayList<>();

    /**
     * Registers a fake service for the package, queues an action that collects the session, binds,
     * then drains the main looper so the connect callback has run before the method returns.
     */
    private ComponentName connect(String packageName) {
        ComponentName service = Example.serveBrowser(app, packageName);
        connection.connectionQueue.pending.add(sessions::add);
        connection.bind(packageName);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void queuedActionsRunWithTheSessionOnceTheServiceConnects() {
        ComponentName service = connect(Example.BROWSER);
        assertEquals(1, sessions.size());
        assertSame(connection.connectionQueue.session, sessions.get(0));
        assertEquals(service, sessions.get(0).componentName);
        assertTrue(connection.connectionQueue.pending.isEmpty());
    }

    @Test
    public void bindingAnotherPackageResetsAndUnbindsTheFirst() {
        connect(Example.BROWSER);
        connect("org.example.other");
        // Replacing the first package with the second causes exactly one unbind, and it is of the
        // connection itself.
        assertEquals(List.of(connection), unbound);
        assertEquals("org.example.other", connection.packageName);
        assertEquals("org.example.other", connection.connectionQueue.session.componentName.getPackageName());
    }

    @Test
    public void onlyTheBoundPackageDisconnectingOrDyingResets() {
        ComponentName service = connect(Example.BROWSER);
        ComponentName other = new ComponentName("org.example.other", "org.example.other.TabsService");
        // A component from another package must leave the session in place, whether it disconnects
        // or its binding dies.
        connection.onServiceDisconnected(other);
        connection.onBindingDied(other);
        assertSame(sessions.get(0), connection.connectionQueue.session);
        connection.onBindingDied(service);
        assertNull(connection.connectionQueue.session);
        assertNull(connection.packageName);
    }

    @Test
    public void aConnectionBeforeBindOnlyReports() {
        connection.connectionQueue.pending.add(sessions::add);
        // No bind was made, so this connection is unexpected. The pending action stays unrun and
        // exactly one warning goes to the Diagnostics log tag.
        connection.onServiceConnected(new ComponentName(Example.BROWSER, "TabsService"), new Binder());
        assertTrue(sessions.isEmpty());
        assertNull(connection.connectionQueue.session);
        assertEquals(1, ShadowLog.getLogsForTag("Diagnostics").size());
    }
}
