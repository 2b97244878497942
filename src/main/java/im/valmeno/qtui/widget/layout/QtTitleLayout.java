/*
 * Inflates a title bar layout into this RelativeLayout, binds its root, back, title and info
 * containers, then reads the bar's styled attributes with their defaults. Callers reach the
 * containers and views through getters, and change the title text or color through setTitleText
 * and setTitleTextColor, which look up the tv_title view inside titleView.
 */
package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;
import app.emoji.ios5.StyleableIds;

public class QtTitleLayout extends RelativeLayout {

    private View backView;
    private View titleView;
    private View infoView;

    /**
     * Returns the container bound from rl_layout; it is set during construction, so it is null
     * only if the inflated layout lacks that id.
     */
    public RelativeLayout getLayout() {
        return layoutRoot;
    }

    private RelativeLayout layoutRoot, backLayout, titleLayout, infoLayout;

    public QtTitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QtTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bindViews, whose lookups search the children it adds.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_title, this, true);
        bindViews();
        readAttributes(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        layoutRoot = this.findViewById(IdRes2.rl_layout);
        backLayout = this.findViewById(IdRes2.rl_back);
        titleLayout = this.findViewById(IdRes2.rl_title);
        infoLayout = this.findViewById(IdRes2.rl_info);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing defStyleAttr lets values not set in XML come from the theme's default style
        // before the fallbacks below apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.QtTitleLayout, defStyleAttr, 0);
        if (typedArray == null) {

        } else {
            // When no value is given, the back layout and back icon default to visible, while the
            // back text, title and info parts default to hidden and the colors to black.
            boolean isBackLayoutVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_back_layout_visibility, true);
            boolean isBackIvVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_iv_back_visibility, true);
            Drawable backIvSourceId = typedArray.getDrawable(StyleableIds.QtTitleLayout_iv_back_src);
            boolean isBackTvVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_tv_back_visibility, false);
            String backTvText = typedArray.getString(StyleableIds.QtTitleLayout_tv_back_text);
            int backTvColor = typedArray.getColor(StyleableIds.QtTitleLayout_tv_back_color, Color.BLACK);


            boolean isTitleTvVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_tv_title_visibility, false);
            String titleText = typedArray.getString(StyleableIds.QtTitleLayout_tv_title_text);
            int titleTextColor = typedArray.getColor(StyleableIds.QtTitleLayout_tv_title_color, Color.BLACK);

            boolean isInfoIvVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_iv_info_visibility, false);
            Drawable infoIvSource = typedArray.getDrawable(StyleableIds.QtTitleLayout_iv_info_src);
            boolean isInfoTvVisible = typedArray.getBoolean(StyleableIds.QtTitleLayout_tv_info_visibility, false);

            String infoText = typedArray.getString(StyleableIds.QtTitleLayout_tv_info_text);
            int infoTextColor = typedArray.getColor(StyleableIds.QtTitleLayout_tv_info_color, Color.BLACK);

            // Returns the array for reuse; every read above must come before this call.
            typedArray.recycle();
        }
    }

    public View getBackView() {
        return backView;
    }

    public View getInfoView() {
        return infoView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleText(String title) {
        // tv_title is looked up on each call; if titleView holds no such view, the text is left
        // unchanged.
        TextView textView = titleView.findViewById(IdRes2.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void setTitleTextColor(int ColorInt) {
        TextView textView = titleView.findViewById(IdRes2.tv_title);
        if (textView != null) {
            textView.setTextColor(ColorInt);
        }
    }
}
