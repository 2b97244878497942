/*
 * ImageView that fills its bounds with white before drawing the image. It converts every non-null
 * drawable to a BitmapDrawable and posts that bitmap on the event bus as an ImageChangeEvent.
 * Passing null clears the image and posts nothing.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import im.valmeno.imageeditor.drawable.DrawableUtils;
import im.valmeno.imageeditor.event.ImageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class RootImageView extends ImageView {
    private EventBus eventBus;

    public RootImageView(EventBus eventBus, Context context) {
        super(context);
        this.eventBus = eventBus;
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), backgroundPaint);
    }

    /**
     * Initialised before the constructor body runs, so the constructor can set its colour and fill
     * style.
     */
    private Paint backgroundPaint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            BitmapDrawable targetDrawable = DrawableUtils.toBitmapDrawable(drawable);
            super.setImageDrawable(targetDrawable);
            // The event carries the converted bitmap and is posted after the view already shows
            // it.
            eventBus.post(new ImageChangeEvent(targetDrawable.getBitmap()));
        } else {
            super.setImageDrawable(null);
        }
    }
}
