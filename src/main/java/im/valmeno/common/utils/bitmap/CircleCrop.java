/*
 * Turns any input bitmap into a circular image sized to its shorter side, for use as a Glide
 * transformation. cropCircle first cuts a centred square out of the source, then paints a filled
 * circle onto a pooled or freshly allocated ARGB_8888 bitmap. It then draws the square over that
 * circle with SRC_IN compositing, so only pixels inside the circle survive and the corners stay
 * transparent. The requested output width and height are ignored.
 */
package im.valmeno.common.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCrop extends BitmapTransformation {


  public CircleCrop(Context context) {
    super(context);
  }

  private Bitmap cropCircle(BitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    // The square takes the shorter side and is centred on the longer one: a 300x200 input gives
    // squareSize 200, with offsets x = 50 and y = 0.
    int squareSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
    Bitmap squareBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - squareSize) / 2,
        (bitmap.getHeight() - squareSize) / 2, squareSize, squareSize);
    // The pool may have no bitmap of this size and config, so a null result falls back to a new
    // allocation.
    Bitmap target = pool.get(squareSize, squareSize, Bitmap.Config.ARGB_8888);
    if (target == null) {
      target = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(target);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
    int halfSize = squareSize / 2;
    float radius = halfSize;
    float borderWidth = 0.0f;
    // This circle is the mask: with the default opaque paint it marks the area SRC_IN will keep.
    canvas.drawCircle(radius, radius, radius - borderWidth, paint);
    Xfermode xfermode = paint.getXfermode();
    // SRC_IN draws source pixels only where the destination already has alpha, which clips the
    // square image to the circle drawn above.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    // squareBitmap is already square, so size is half its side and x and y come out as 0. For a
    // 201-pixel side, size is 100 and both rectangles span 200 pixels.
    int size = Math.min(squareBitmap.getWidth(), squareBitmap.getHeight()) / 2;
    int x = squareBitmap.getWidth() / 2 - size;
    int y = squareBitmap.getHeight() / 2 - size;
    canvas.drawBitmap(squareBitmap, new Rect(x, y, x + size * 2, y + size * 2),
        new Rect(0, 0, halfSize * 2, halfSize * 2), paint);
    // The original transfer mode is restored so the stroke passes below draw normally instead of
    // clipping again.
    paint.setXfermode(xfermode);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderWidth);
    paint.setColor(Color.parseColor("#00F8F8F8"));
    canvas.drawCircle(radius, radius, radius - borderWidth, paint);
    paint.setStrokeWidth(borderWidth);
    paint.setColor(Color.parseColor("#00F8F8F8"));
    canvas.drawCircle(radius, radius, radius, paint);
    return target;
  }

  @Override
  public String getId() {
    // The id takes no parameters, so every CircleCrop instance shares one cache key.
    return CircleCrop.class.getName();
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
      int outWidth, int outHeight) {
    return cropCircle(pool, toTransform);
  }
}
