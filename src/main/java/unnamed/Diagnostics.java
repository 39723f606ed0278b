/*
 * Writes a message to the Android log at warning level, under the Diagnostics tag.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("Diagnostics", message);
    }
}
