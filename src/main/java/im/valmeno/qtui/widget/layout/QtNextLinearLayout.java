/*
 * A LinearLayout that inflates a row made of a main label, icon, description, unread badge,
 * content text, tag badge and arrow, then configures those parts from XML attributes. The
 * constructor looks up every child before applyAttributes runs, because that method writes to
 * them. The enable setters switch single parts between VISIBLE and GONE. The getters hand the
 * child views out so callers can style them directly.
 */
package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleableIds;
import im.valmeno.common.utils.DensityUtils;

import im.valmeno.qtui.widget.view.DigitalBadgeView;

public class QtNextLinearLayout extends LinearLayout {
    private TextView contentView;
    private TextView descriptionView;
    private TextView mainTextView;
    private DigitalBadgeView tagView;
    private DigitalBadgeView unreadView;

    public QtNextLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the five enable flags are applied first, all defaulting to false except the
     * arrow, so the later drawable and text attributes can switch their views back on.
     * enableContent false together with a non-empty contentText still shows the content view.
     */
    private void applyAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.QtNextLinearLayout);
        boolean z = obtainStyledAttributes.getBoolean(StyleableIds.QtNextLinearLayout_enableUnreadCount, false);
        boolean z2 = obtainStyledAttributes.getBoolean(StyleableIds.QtNextLinearLayout_enableDescription, false);
        boolean z3 = obtainStyledAttributes.getBoolean(StyleableIds.QtNextLinearLayout_enableContent, false);
        boolean z4 = obtainStyledAttributes.getBoolean(StyleableIds.QtNextLinearLayout_enableIcon, false);
        boolean z5 = obtainStyledAttributes.getBoolean(StyleableIds.QtNextLinearLayout_isShowArrowIcon, true);
        setUnreadViewEnable(z);
        setDescriptionEnable(z2);
        setContentEnable(z3);
        setIconEnable(z4);
        setArrowIconEnable(z5);
        Drawable drawable = obtainStyledAttributes.getDrawable(StyleableIds.QtNextLinearLayout_iconDrawable);
        if (drawable != null) {
            this.iconView.setVisibility(VISIBLE);
            this.iconView.setImageDrawable(drawable);
        }
        String string = obtainStyledAttributes.getString(StyleableIds.QtNextLinearLayout_android_text);
        if (!TextUtils.isEmpty(string)) {
            this.mainTextView.setText(string);
        }
        // Sizes come back in pixels, hence unit 0 (TypedValue.COMPLEX_UNIT_PX) in setTextSize. The
        // -1 default marks a missing attribute, so a main size of 0 is applied but the content
        // size must be above 0.
        float dimension = obtainStyledAttributes.getDimension(StyleableIds.QtNextLinearLayout_android_textSize, -1.0f);
        if (dimension >= 0.0f) {
            this.mainTextView.setTextSize(0, dimension);
        }
        String string2 = obtainStyledAttributes.getString(StyleableIds.QtNextLinearLayout_descriptionText);
        if (!TextUtils.isEmpty(string2)) {
            setDescriptionEnable(true);
            this.descriptionView.setText(string2);
        }
        float dimension2 = obtainStyledAttributes.getDimension(StyleableIds.QtNextLinearLayout_contentTextSize, -1.0f);
        if (dimension2 > 0.0f) {
            this.contentView.setTextSize(0, dimension2);
        }
        // getColorStateList returns null when the attribute is absent, which leaves the inflated
        // color in place.
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(StyleableIds.QtNextLinearLayout_contentTextColor);
        if (colorStateList != null) {
            this.contentView.setTextColor(colorStateList);
        }
        String string3 = obtainStyledAttributes.getString(StyleableIds.QtNextLinearLayout_contentText);
        if (!TextUtils.isEmpty(string3)) {
            setContentEnable(true);
            this.contentView.setText(string3);
        }
        // getDimensionPixelOffset truncates to whole pixels; a missing attribute falls back to 20
        // dp converted by DensityUtils.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(StyleableIds.QtNextLinearLayout_iconWidth, DensityUtils.dpToPx(getContext(), 20.0f));
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(StyleableIds.QtNextLinearLayout_iconWidth, DensityUtils.dpToPx(getContext(), 20.0f));
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
        layoutParams.width = dimensionPixelOffset;
        layoutParams.height = dimensionPixelOffset2;
        this.iconView.setLayoutParams(layoutParams);
        // Recycle only after the last read, since the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * The getters return the live child views, so callers can change text, listeners or visibility
     * directly.
     */
    public ImageView getArrowRightView() {
        return this.arrowRightView;
    }

    public TextView getContentView() {
        return this.contentView;
    }

    public TextView getDescriptionView() {
        return this.descriptionView;
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    /**
     * parentLayout is the inflated ll_parent container, not this view itself.
     */
    public LinearLayout getLlParent() {
        return this.parentLayout;
    }

    public TextView getMainTextView() {
        return this.mainTextView;
    }

    public DigitalBadgeView getTagView() {
        return this.tagView;
    }

    public DigitalBadgeView getUnreadView() {
        return this.unreadView;
    }

    /**
     * GONE rather than INVISIBLE, so a disabled part frees its space in the row; the same holds
     * for each setter below.
     */
    public void setArrowIconEnable(boolean z) {
        if (z) {
            this.arrowRightView.setVisibility(VISIBLE);
        } else {
            this.arrowRightView.setVisibility(GONE);
        }
    }

    public void setContentEnable(boolean z) {
        if (z) {
            this.contentView.setVisibility(VISIBLE);
        } else {
            this.contentView.setVisibility(GONE);
        }
    }

    public void setDescriptionEnable(boolean z) {
        if (z) {
            this.descriptionView.setVisibility(VISIBLE);
        } else {
            this.descriptionView.setVisibility(GONE);
        }
    }

    public void setIconEnable(boolean z) {
        if (z) {
            this.iconView.setVisibility(VISIBLE);
        } else {
            this.iconView.setVisibility(GONE);
        }
    }

    public void setUnreadViewEnable(boolean z) {
        if (z) {
            this.unreadView.setVisibility(VISIBLE);
        } else {
            this.unreadView.setVisibility(GONE);
        }
    }

    private LinearLayout parentLayout;
    private ImageView iconView;
    private ImageView arrowRightView;

    public QtNextLinearLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every child lookup must come before applyAttributes, which dereferences these fields;
     * reordering would hit null views.
     */
    public QtNextLinearLayout(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(LayoutRes2.layout_widget_next_linearlayout, this, true);
        this.parentLayout = (LinearLayout) findViewById(IdRes2.ll_parent);
        this.mainTextView = (TextView) findViewById(IdRes2.tv_text);
        this.iconView = (ImageView) findViewById(IdRes2.iv_icon);
        this.descriptionView = (TextView) findViewById(IdRes2.tv_description);
        this.unreadView = (DigitalBadgeView) findViewById(IdRes2.tv_unread_count);
        this.arrowRightView = (ImageView) findViewById(IdRes2.iv_arrow);
        this.contentView = (TextView) findViewById(IdRes2.tv_content);
        this.tagView = (DigitalBadgeView) findViewById(IdRes2.iv_tag);
        applyAttributes(attributeSet);
    }

    /**
     * defStyleRes i2 is dropped; only the style attribute i is passed on.
     */
    public QtNextLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, attributeSet, i);
    }
}
