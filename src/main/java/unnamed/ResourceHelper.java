package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceHelper {
    public static boolean hasLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    // A colour resource resolves against the context's theme.
    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        int resourceId = attributes.typedArray.getResourceId(index, 0);
        return resourceId != 0 ? context.getColorStateList(resourceId) : attributes.getColorStateList(index);
    }
}
