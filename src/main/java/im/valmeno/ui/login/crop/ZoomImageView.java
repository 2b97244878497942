package im.valmeno.ui.login.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The zoomable image under CropLayout's crop frame: the frame is cropWidth x cropHeight at
 * (hOffset, vOffset) in this view, and cropBitmap returns what the frame shows.
 */
public class ZoomImageView extends im.valmeno.imageeditor.view.ZoomImageView {

    private int hOffset;
    private int vOffset;
    private int cropWidth;
    private int cropHeight;

    public ZoomImageView(Context context) {
        super(context);
    }

    public void setHOffset(int hOffset) {
        this.hOffset = hOffset;
    }

    public void setVOffset(int vOffset) {
        this.vOffset = vOffset;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    /**
     * The part of the shown image inside the crop frame, at its size on screen.
     */
    public Bitmap cropBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-hOffset, -vOffset);
            canvas.concat(getImageMatrix());
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
