/*
 * Reads values tied to resources. A font scale of exactly 1.3 already counts as large, and a
 * colour state list is read from styled attributes by index.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceHelper {
    public static boolean hasLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
