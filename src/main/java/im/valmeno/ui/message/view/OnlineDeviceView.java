/*
 * Row that shows a device icon, an online-device label, a quit action and a divider, inflated from
 * item_online_device into this LinearLayout. The constructor inflates first and only then applies
 * the OnlineDeviceView styleable attributes, because applying them writes into the child views. A
 * tap on the quit text is handled by this view's onClick. That method passes this whole row, not
 * the TextView, to the listener set with setQuitOnClickListener. Public setters change icon, text,
 * color, size and divider visibility after inflation.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.res.StyleableIds;
import app.emoji.ios9.ViewIds;

public class OnlineDeviceView extends LinearLayout implements View.OnClickListener {
    private ImageView deviceIcon;
    private TextView onlineNameView;
    private TextView quitView;
    private View.OnClickListener quitClickListener;
    private View dividerView;


    public OnlineDeviceView(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation and attribute
        // reading happen in one place.
        this(context, null);
    }

    public OnlineDeviceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no style resource fallback, values come only from the XML attributes and the
        // theme's defStyleAttr.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.OnlineDeviceView, defStyleAttr, 0);
        if (ta == null) {
            return;
        }
        // The online label, the quit label and the divider are handled first; the icon is set
        // last.
        applyOnlineAttributes(ta);
        applyQuitAttributes(ta);
        applyDividerAttributes(ta);

        // When the attribute is absent, getDrawable returns null and the icon is cleared.
        Drawable drawable = ta.getDrawable(StyleableIds.OnlineDeviceView_oldvDrawableRes);
        deviceIcon.setImageDrawable(drawable);
    }

    private void applyOnlineAttributes(TypedArray ta) {
        String onlineTextContent = ta.getString(StyleableIds.OnlineDeviceView_oldvOnlineDeviceText);
        // The 15 dp default is turned into pixels and applied with COMPLEX_UNIT_PX, the same unit
        // getDimension returns for XML values. For example, at density 2.0 that is 15 * 2 + 0.5,
        // truncated to 30 px.
        float onlineTextSize = ta.getDimension(StyleableIds.OnlineDeviceView_oldvOnlineDeviceTextSize, dpToPx(15));
        // Unless the attribute is set, the label color is #333333.
        int onlineTextColor = ta.getColor(StyleableIds.OnlineDeviceView_oldvOnlineDeviceTextColor, Color.parseColor("#333333"));
        // A missing or empty text attribute leaves whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(onlineTextContent)) setOnlineName(onlineTextContent);
        setOnlineTextSize(TypedValue.COMPLEX_UNIT_PX, onlineTextSize);
        setOnlineNameColor(onlineTextColor);
    }

    private void applyQuitAttributes(TypedArray ta) {
        String quitTextContent = ta.getString(StyleableIds.OnlineDeviceView_oldvQuitDeviceText);

        // The quit text defaults to 14 dp, converted the same way as the online label size.
        float quitTextSize = ta.getDimension(StyleableIds.OnlineDeviceView_oldvQuitDeviceTextSize, dpToPx(14));
        if (!TextUtils.isEmpty(quitTextContent)) setQuitName(quitTextContent);
        setQuitTextSize(TypedValue.COMPLEX_UNIT_PX, quitTextSize);

        // Quit clicks always pass through onClick first, even before any quit listener has been
        // set.
        quitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the quit TextView is registered with this listener, and taps are silently dropped
        // while no quit listener is set.
        if (viewId == ViewIds.tv_quit) {
            if (quitClickListener != null) {
                quitClickListener.onClick(this);
            }
        }
    }

    private void applyDividerAttributes(TypedArray ta) {
        // The divider is visible by default; false hides it with INVISIBLE, which keeps the row's
        // layout space.
        boolean dividerVisibility = ta.getBoolean(StyleableIds.OnlineDeviceView_oldvDividerIsVisible, true);
        setDividerVisibility(dividerVisibility ? VISIBLE : INVISIBLE);
    }

    private void inflateViews() {
        // Attaching to this view returns this view, so the child lookups search the inflated row.
        View v = LayoutInflater.from(getContext()).inflate(LayoutRes2.item_online_device, this);
        deviceIcon = (ImageView) v.findViewById(ViewIds.iv_device);
        onlineNameView = (TextView) v.findViewById(ViewIds.tv_online_device);
        quitView = (TextView) v.findViewById(ViewIds.tv_quit);
        dividerView = v.findViewById(ViewIds.divider_line);
    }

    public void setDividerVisibility(int visibility) {
        dividerView.setVisibility(visibility);
    }

    public void setImageResource(@DrawableRes int resId) {
        deviceIcon.setImageResource(resId);
    }

    public void setImageDrawable(@Nullable Drawable drawable) {
        deviceIcon.setImageDrawable(drawable);
    }

    public void setOnlineName(@StringRes int resId) {
        onlineNameView.setText(resId);
    }

    public void setOnlineName(CharSequence name) {
        onlineNameView.setText(name);
    }

    public void setOnlineNameColor(ColorStateList colorStateList) {
        onlineNameView.setTextColor(colorStateList);
    }

    public void setOnlineNameColor(@ColorInt int color) {
        onlineNameView.setTextColor(color);
    }

    /**
     * The one-argument setTextSize treats the value as sp; use setOnlineTextSize to pass another
     * unit.
     */
    public void setOnlineNameSize(float size) {
        onlineNameView.setTextSize(size);
    }

    public void setOnlineTextSize(int unit, float size) {
        onlineNameView.setTextSize(unit, size);
    }

    public void setQuitName(@StringRes int resId) {
        quitView.setText(resId);
    }

    public void setQuitName(CharSequence name) {
        quitView.setText(name);
    }

    public void setQuitNameColor(ColorStateList colorStateList) {
        quitView.setTextColor(colorStateList);
    }

    public void setQuitNameColor(@ColorInt int color) {
        quitView.setTextColor(color);
    }

    /**
     * Like setOnlineNameSize, this size is in sp.
     */
    public void setQuitNameSize(float size) {
        quitView.setTextSize(size);
    }

    public void setQuitTextSize(int unit, float size) {
        quitView.setTextSize(unit, size);
    }

    public void setQuitOnClickListener(OnClickListener quitClickListener) {
        this.quitClickListener = quitClickListener;
    }

    /**
     * The value is rounded to the nearest pixel by adding 0.5 before truncation. For example, 15
     * dp at density 2.75 gives 41.25 + 0.5, truncated to 41.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5F);
    }
}
