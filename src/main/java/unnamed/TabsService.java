/*
 * Binder interface type that carries the Custom Tabs service descriptor string.
 */
package unnamed;

import android.os.IInterface;

public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
