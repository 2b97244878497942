/*
 * Inflates a search layout into this LinearLayout, keeps its icon and hint text views, and copies
 * the android:text attribute from XML into the hint; callers then reach both views through the
 * getters.
 */
package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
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

public class QtSearchTextLayout extends LinearLayout {
    private ImageView searchIcon;
    private TextView searchHintText;

    public QtSearchTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QtSearchTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation with attachToRoot true must come first, since the lookups below search the
        // children it adds to this view.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_widget_search_text_layout, this, true);
        searchIcon = this.findViewById(IdRes2.iv_search);
        searchHintText = this.findViewById(IdRes2.tv_search_hint);
        // Runs last because it writes into searchHintText, found just above.
        applyTextAttribute(attrs);
    }

    private void applyTextAttribute(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.QtSearchTextLayout);
        // When the text is missing or empty, the hint keeps whatever the inflated layout set.
        String text = typedArray.getString(StyleableIds.QtSearchTextLayout_android_text);
        if (!TextUtils.isEmpty(text)) {
            searchHintText.setText(text);
        }
    }

    public TextView getSearchHintText() {
        return searchHintText;
    }

    public ImageView getSearchIcon() {
        return searchIcon;
    }
}
