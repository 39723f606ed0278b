/*
 * Binds to a Custom Tabs service of one package at a time, tracked by packageName. bind starts the
 * binding. onServiceConnected wraps the binder in a TabsService, builds a TabsSession and runs the
 * actions queued on connectionQueue against it. reset unbinds and clears both queues, and the
 * disconnect and binding-died callbacks call it only when they concern the currently bound
 * package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedList;

public final class CustomTabsConnection implements ServiceConnection {

    public final ReactApplicationContext reactContext;

    public final SessionQueue connectionQueue;

    public final SessionQueue pendingQueue;

    public Context appContext;

    public String packageName;

    public CustomTabsConnection(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        this.connectionQueue = new SessionQueue(10);
        this.pendingQueue = new SessionQueue(10);
    }

    /**
     * Unbinds only while a package is recorded, then clears the package and both queues' sessions
     * and pending actions, so later actions wait for a new connection.
     */
    public final void reset() {
        if (this.packageName != null) {
            this.reactContext.unbindService(this);
        }
        this.packageName = null;
        SessionQueue connectionQueue = this.connectionQueue;
        connectionQueue.session = null;
        connectionQueue.pending.clear();
        SessionQueue pendingQueue = this.pendingQueue;
        pendingQueue.session = null;
        pendingQueue.pending.clear();
    }

    /**
     * packageName must not be null, since equals is called on it.
     */
    public final void bind(String packageName) {
        String str = this.packageName;
        // Switching packages drops the old binding first. reset nulls packageName, so the check
        // below then starts a new binding; repeating the current package does nothing.
        if (str != null && !str.equals(packageName)) {
            reset();
        }
        if (!packageName.equals(this.packageName)) {
            ReactApplicationContext reactContext = this.reactContext;
            Context context = reactContext.getApplicationContext();
            // Set here, and onServiceConnected reports an error instead of building a session
            // while it is still null.
            this.appContext = context;
            Intent bindServiceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            // An empty name leaves the intent without a target package.
            if (!TextUtils.isEmpty(packageName)) {
                bindServiceIntent.setPackage(packageName);
            }
            reactContext.bindService(bindServiceIntent, this, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            this.packageName = packageName;
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        String packageName = name.getPackageName();
        // Callbacks for a package other than the current one are ignored, so a stale binding
        // cannot clear a newer one.
        if (Equality.areEqual(packageName, this.packageName)) {
            reset();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (this.appContext != null) {
            TabsService client = null;
            if (binder != null) {
                // Inside the same process the binder returns the TabsService itself; otherwise a
                // proxy forwards calls over the binder. A null binder gives a session with a null
                // client.
                IInterface queryLocalInterface = binder.queryLocalInterface(TabsService.DESCRIPTOR);
                if (queryLocalInterface instanceof TabsService) {
                    client = (TabsService) queryLocalInterface;
                } else {
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    proxy.remote = binder;
                    client = proxy;
                }
            }
            TabsSession session = new TabsSession(client, name);
            String packageName = name.getPackageName();
            // A connection for a package that is no longer current builds a session but does not
            // install it.
            if (packageName.equals(this.packageName)) {
                SessionQueue queue = this.connectionQueue;
                queue.session = session;
                LinkedList<SessionAction> pending = queue.pending;
                // Runs every action that was queued before the service connected.
                for (SessionAction action = pending.poll(); action != null; action = pending.poll()) {
                    action.apply(queue.session);
                }
            }
            return;
        }
        Diagnostics.report("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        String packageName = name.getPackageName();
        if (Equality.areEqual(packageName, this.packageName)) {
            reset();
        }
    }
}
