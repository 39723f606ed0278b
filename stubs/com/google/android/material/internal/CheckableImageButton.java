// Stand-in for Material Components' CheckableImageButton (served only as an AAR): the start icon's button.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Holds only a checkable flag, with no checked state, unlike Material's class.
 */
public class CheckableImageButton extends ImageButton {
    public boolean checkable = true;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
