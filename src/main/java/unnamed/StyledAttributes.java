/*
 * Wraps a TypedArray together with its Context and forwards drawable and colour-list reads by
 * index. The index is a position in the attribute array the TypedArray was obtained with.
 * TypedArray returns null for an attribute the layout didn't set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class StyledAttributes {
    public final Context context;

    public final TypedArray typedArray;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public Drawable getDrawable(int index) {
        return this.typedArray.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        return this.typedArray.getColorStateList(index);
    }
}
