/*
 * An image span that centres its drawable vertically within the line. getSize reports the right
 * edge of the drawable's bounds as the width and, when font metrics are requested, sets them
 * around half the drawable's height shifted up by a quarter of the font height. draw moves the
 * canvas so the drawable sits midway between the line's top and bottom.
 */
package im.valmeno.views.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class BaseImageSpan extends ImageSpan {

    public BaseImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,int start,int end, float x,int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = 0;
        // Example: top 0, bottom 60 and a drawable 40 high give (60-0-40)/2+0 = 10, leaving 10 px
        // above and 10 px below.
        transY = (bottom-top-b.getBounds().bottom)/2+top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint,CharSequence text,int start, int end, Paint.FontMetricsInt fm ) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int bottom = drHeight/2 ;
            // Example: font height 40 and drawable height 48 give bottom 24, ascent -34 and
            // descent 14. That spans 48 px, raised 10 px relative to the baseline.
            fm.ascent = -bottom-fontHeight/4;
            fm.top = fm.ascent;
            fm.bottom = bottom-fontHeight/4;
            fm.descent = bottom-fontHeight/4;
        }

        return rect.right;
    }
}
