/*
 * Builds the start section of a TextInputLayout: a horizontal row holding a checkable start icon
 * and a prefix text view. The constructor reads styled attributes to configure both and then adds
 * them in that order. The row shows when the icon is visible or a non-empty prefix is present and
 * not suppressed. Every visibility change goes through updateVisibility, which also has the
 * TextInputLayout refresh its dummy drawables. The prefix padding follows the edit text's paddings
 * and is recomputed after every measure.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import dev.urmirahman.authenticator.R;

public final class PrefixTextLayout extends LinearLayout {

    public final TextInputLayout textInputLayout;

    public final CheckableImageButton startIconView;

    public final PrefixTextView prefixTextView;

    public View.OnLongClickListener startIconLongClickListener;

    public PorterDuff.Mode startIconTintMode;

    public ImageView.ScaleType startIconScaleType;

    public ColorStateList startIconTintList;

    public CharSequence prefixText;

    public int startIconSize;

    public boolean prefixSuppressed;

    public PrefixTextLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility near the end of the constructor decides the final state.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated without attaching, so the addView calls at the end fix the order: icon, then
        // prefix text.
        CheckableImageButton newIcon = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        startIconView = newIcon;
        PrefixTextView newText = new PrefixTextView(getContext(), null);
        prefixTextView = newText;
        // At a large font scale the icon keeps no end margin next to the prefix.
        if (ResourceHelper.hasLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) newIcon.getLayoutParams()).setMarginEnd(0);
        }
        // The long-click field is still null here, so these calls leave the icon with no click or
        // long-click listener.
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        newIcon.setOnClickListener(null);
        IconHelper.setLongClickListener(newIcon, longClickListener);
        startIconLongClickListener = null;
        newIcon.setOnLongClickListener(null);
        IconHelper.setLongClickListener(newIcon, null);

        // Tint list and mode are read before the drawable, because setStartIconDrawable applies
        // them.
        TypedArray typedArray = attributes.typedArray;
        if (typedArray.hasValue(70)) {
            startIconTintList = ResourceHelper.getColorStateList(getContext(), attributes, 70);
        }
        if (typedArray.hasValue(71)) {
            startIconTintMode = TintModeParser.parse(typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            setStartIconDrawable(attributes.getDrawable(67));
            // A description is read only when a drawable attribute exists, and it is set only when
            // it is a different object from the current one.
            if (typedArray.hasValue(66)) {
                CharSequence description = typedArray.getText(66);
                if (newIcon.getContentDescription() != description) {
                    newIcon.setContentDescription(description);
                }
            }
            newIcon.setCheckable(typedArray.getBoolean(65, true));
        }
        // Defaults to the minimum touch target size. startIconSize starts at 0, so a size of 48
        // pixels is applied as the icon's minimum width and height, while a size of 0 leaves them
        // untouched.
        int iconSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            Failures.invalidArgument("startIconSize cannot be less than 0");
        }
        if (iconSize != startIconSize) {
            startIconSize = iconSize;
            newIcon.setMinimumWidth(iconSize);
            newIcon.setMinimumHeight(iconSize);
        }
        if (typedArray.hasValue(69)) {
            newIcon.setScaleType(startIconScaleType = IconHelper.toScaleType(typedArray.getInt(69, -1)));
        }
        newText.setVisibility(View.GONE);
        newText.setId(R.id.textinput_prefix_text);
        newText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting.
        newText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        newText.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            newText.setTextColor(attributes.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // An empty prefix is stored as null, which updateVisibility treats as hidden, while the
        // view still receives the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        newText.setText(text);
        updateVisibility();
        addView(newIcon);
        addView(newText);
    }

    /**
     * Adds the row's start padding, the prefix's start padding and, if the icon is visible, its
     * end margin plus measured width: for example 0 + 0 + 4 + 48 = 52. It uses the measured width,
     * so it only holds after the icon has been measured.
     */
    public final int getIconWidth() {
        int currentMarginWidth = 0;
        CheckableImageButton icon = startIconView;
        if (icon.getVisibility() == View.VISIBLE) {
            currentMarginWidth = ((ViewGroup.MarginLayoutParams) icon.getLayoutParams()).getMarginEnd() + icon.getMeasuredWidth();
        }
        return getPaddingStart() + prefixTextView.getPaddingStart() + currentMarginWidth;
    }

    /**
     * A drawable shows and tints the icon; null hides it and clears its listeners and content
     * description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton startIcon = this.startIconView;
        startIcon.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList colorStateList = startIconTintList;
            PorterDuff.Mode mode = startIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            IconHelper.applyTint(textInputLayout, startIcon, colorStateList, mode);
            setStartIconVisible(true);
            IconHelper.refreshTint(textInputLayout, startIcon, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIcon.setOnClickListener(null);
            IconHelper.setLongClickListener(startIcon, longClickListener);
            startIconLongClickListener = null;
            startIcon.setOnLongClickListener(null);
            IconHelper.setLongClickListener(startIcon, null);
            if (startIcon.getContentDescription() != null) {
                startIcon.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        CheckableImageButton startIcon = this.startIconView;
        // Acts only on an actual change, so padding and visibility are not recomputed needlessly.
        if ((startIcon.getVisibility() == View.VISIBLE) != visible) {
            startIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Does nothing until the TextInputLayout has an edit text.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.editText;
        if (editText == null) {
            return;
        }
        // A visible icon already occupies the start, so the prefix needs no start padding;
        // otherwise the prefix copies the edit text's start padding.
        int startPadding = startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        // Top and bottom match the edit text's compound paddings so the prefix lines up with the
        // typed text.
        int topPadding = editText.getCompoundPaddingTop();
        int endPadding = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int bottomPadding = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding);
    }

    public final void updateVisibility() {
        int visibility = View.GONE;
        // With prefix "$", not suppressed and the icon gone, both the row and the prefix are
        // visible; with no prefix and no icon the whole row is GONE.
        boolean prefixHidden = this.prefixText == null || this.prefixSuppressed;
        boolean iconVisible = startIconView.getVisibility() == View.VISIBLE;
        if (!prefixHidden || iconVisible) {
            visibility = View.VISIBLE;
        }
        setVisibility(visibility);
        PrefixTextView prefixTextView = this.prefixTextView;
        prefixTextView.setVisibility(prefixHidden ? View.GONE : View.VISIBLE);
        this.textInputLayout.updateDummyDrawables();
    }

    /**
     * Padding is refreshed after each measure so it follows the edit text's current paddings.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
