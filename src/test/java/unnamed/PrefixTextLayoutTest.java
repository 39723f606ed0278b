/*
 * Checks PrefixTextLayout built over Example's attribute layout. It covers which attributes reach
 * the prefix text and the start icon, how the icon width and the prefix padding change when the
 * icon goes, when the whole row hides, and that a negative icon size is refused.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefixTextLayoutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsThePrefixAndStartIconFromTheStyledAttributes() {
        PrefixTextLayout row = Example.prefixRow(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "+44")
                .addAttribute(android.R.attr.textColor, "#ff0000")
                .addAttribute(android.R.attr.contentDescription, "Call")
                .addAttribute(android.R.attr.src, "@android:drawable/ic_menu_call")
                .addAttribute(android.R.attr.maxWidth, "40px")
                .addAttribute(android.R.attr.scaleType, "center")
                .addAttribute(android.R.attr.tintMode, "multiply")
                .build());
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("+44", row.prefixTextView.getText().toString());
        assertEquals(Color.RED, row.prefixTextView.getCurrentTextColor());
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        assertEquals("Call", row.startIconView.getContentDescription());
        // The maxWidth attribute at index 68 sets the icon's minimum width, so 40px gives 40.
        assertEquals(40, row.startIconView.getMinimumWidth());
        assertEquals(ImageView.ScaleType.CENTER, row.startIconView.getScaleType());
        assertEquals(PorterDuff.Mode.MULTIPLY, row.startIconTintMode);

        // Measuring first matters, because getIconWidth adds the icon's measured width, which is
        // zero before any measure.
        row.measure(0, 0);
        int marginEnd = ((ViewGroup.MarginLayoutParams) row.startIconView.getLayoutParams()).getMarginEnd();
        assertEquals(marginEnd + row.startIconView.getMeasuredWidth(), row.getIconWidth());
        // While the icon shows, it supplies the start space, so the prefix text gets no start
        // padding of its own.
        assertEquals(0, row.prefixTextView.getPaddingStart());

        row.setStartIconDrawable(null);
        // Without an icon, the prefix text takes the EditText's start padding, and that padding
        // becomes the reported icon width.
        int editTextPadding = row.textInputLayout.editText.getPaddingStart();
        assertEquals(editTextPadding, row.prefixTextView.getPaddingStart());
        assertEquals(editTextPadding, row.getIconWidth());
        assertEquals(View.GONE, row.startIconView.getVisibility());
        assertNull(row.startIconView.getContentDescription());
        // The row stays visible because the prefix text still has content.
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    @Test
    public void theRowHidesWithoutPrefixOrIconAndShowsWithAnIcon() {
        PrefixTextLayout row = Example.prefixRow(app, Robolectric.buildAttributeSet().build());
        // With no prefix text and no icon, both the row and the prefix view are hidden.
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(View.GONE, row.prefixTextView.getVisibility());
        // Any drawable, here a plain colour, is enough to show the row again.
        row.setStartIconDrawable(new ColorDrawable(Color.BLUE));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        row.setStartIconDrawable(null);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void aNegativeIconSizeIsRefused() {
        // A size of -1px fails while the row is being built.
        assertThrows(IllegalArgumentException.class, () -> Example.prefixRow(app,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxWidth, "-1px").build()));
    }

    @Test
    public void anUnknownTintModeGivesTheDefault() {
        assertEquals(PorterDuff.Mode.SRC_IN, TintModeParser.parse(1, PorterDuff.Mode.SRC_IN));
    }
}
