// Stand-in for Material Components' TextInputLayout (served only as an AAR that needs its own generated R classes):
// the text field that holds the prefix row, with the EditText it wraps in editText.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Keeps the latest EditText child; Material's class throws on a second one.
 */
public class TextInputLayout extends LinearLayout {
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    // Called after the prefix row shows or hides.
    public void updateDummyDrawables() {
        requestLayout();
    }
}
