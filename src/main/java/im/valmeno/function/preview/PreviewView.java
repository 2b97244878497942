/*
 * RelativeLayout for the preview screen that reports the current position from the shared
 * PreviewManager builder.
 */
package im.valmeno.function.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.emoji.ios5.StyleableIds;
import app.graphics.shape.ThemeUtils;
import app.ui.res.Styleables;

public class PreviewView extends RelativeLayout {

    private View bottomView;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads a color from the PreviewView styled attributes, falling back to the theme's black
        // color when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PreviewView);
        int colorQtuiePreviewNumColor1 = typedArray.getColor(StyleableIds.DigitalBadgeView_dbt_badge_bg_color, ThemeUtils.getThemeColor(app.ui.res.AttrIds.qtui_color_black, context));
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PreviewView);
        int colorQtuiePreviewNumColor1 = typedArray.getColor(StyleableIds.DigitalBadgeView_dbt_badge_bg_color, ThemeUtils.getThemeColor(app.ui.res.AttrIds.qtui_color_black, context));
    }

    public View getBottomView() {
        return bottomView;
    }

    /**
     * Clamps an index one past the end to the last item: with 3 items and index 3 this returns 2;
     * any other index is returned as it is.
     */
    public int getCurrentPosition() {
        if (PreviewManager.getInstance().getIndex() == PreviewManager.getInstance().getItems().size()) {
            return PreviewManager.getInstance().getIndex() - 1;
        }
        return PreviewManager.getInstance().getIndex();
    }

}
