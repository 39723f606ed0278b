/*
 * Service handle whose binder is the assignable remote field, which asBinder returns.
 */
package unnamed;

import android.os.IBinder;

public final class TabsServiceProxy implements TabsService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
