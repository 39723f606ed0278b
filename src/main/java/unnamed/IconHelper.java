/*
 * Sets up an icon view. The long-click listener decides whether the icon can be clicked or
 * focused, a tint is resolved against the layout's current state, and an attribute integer is
 * turned into a scale type.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class IconHelper {
    // The icon takes clicks and focus only while it has a click or long-click listener.
    public static void setLongClickListener(View icon, View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        // Because existing click listeners are checked, clearing the long-click listener with null
        // leaves an icon that still has a click listener clickable.
        boolean clickable = icon.hasOnClickListeners() || listener != null;
        icon.setClickable(clickable);
        icon.setLongClickable(clickable);
        icon.setFocusable(clickable);
    }

    // A stateful tint takes the colour of the layout's current drawable state.
    public static void applyTint(View layout, ImageView icon, ColorStateList tintList, PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null) {
            return;
        }
        // mutate gives this view its own drawable state, so the tint doesn't spread to other uses
        // of the same resource.
        drawable = drawable.mutate();
        if (tintList != null && tintList.isStateful()) {
            tintList = ColorStateList.valueOf(tintList.getColorForState(layout.getDrawableState(), tintList.getDefaultColor()));
        }
        drawable.setTintList(tintList);
        // A null mode keeps the drawable's current tint mode.
        if (mode != null) {
            drawable.setTintMode(mode);
        }
    }

    public static void refreshTint(View layout, ImageView icon, ColorStateList tintList) {
        if (tintList != null && tintList.isStateful()) {
            applyTint(layout, icon, tintList, null);
        }
    }

    // android:scaleType's enum values follow the order of ImageView.ScaleType.
    public static ImageView.ScaleType toScaleType(int value) {
        // A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        return ImageView.ScaleType.values()[value];
    }
}
