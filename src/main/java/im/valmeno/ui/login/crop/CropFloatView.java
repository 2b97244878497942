package im.valmeno.ui.login.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The crop frame over CropLayout's image: the area outside the cropWidth x cropHeight frame at
 * (hOffset, vOffset) is dimmed and the frame is outlined. It takes no touches, so they reach the
 * image below.
 */
public class CropFloatView extends View {

    private int hOffset;
    private int vOffset;
    private int cropWidth;
    private int cropHeight;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropFloatView(Context context) {
        super(context);
        maskPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
    }

    public void setHOffset(int hOffset) {
        this.hOffset = hOffset;
        invalidate();
    }

    public void setVOffset(int vOffset) {
        this.vOffset = vOffset;
        invalidate();
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        invalidate();
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(hOffset, vOffset, hOffset + cropWidth, vOffset + cropHeight, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(hOffset, vOffset, hOffset + cropWidth, vOffset + cropHeight, framePaint);
    }
}
