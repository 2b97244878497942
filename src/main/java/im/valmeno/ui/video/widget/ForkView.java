/*
 * Draws an X from two round-capped white lines, 4 dp thick, centred in the view.
 */
package im.valmeno.ui.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The close control of the video players: a white cross ("fork") drawn across the view.
 */
public class ForkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ForkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cross spans half the shorter side: a 100 by 60 view gets a 30 px square from (35,15)
        // to (65,45).
        int size = Math.min(getWidth(), getHeight()) / 2;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawLine(left, top, left + size, top + size, paint);
        canvas.drawLine(left + size, top, left, top + size, paint);
    }
}
