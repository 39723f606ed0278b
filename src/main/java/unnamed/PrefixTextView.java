/*
 * TextView subclass built from layout attributes. It adds nothing to TextView's own behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class PrefixTextView extends TextView {
    public PrefixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
