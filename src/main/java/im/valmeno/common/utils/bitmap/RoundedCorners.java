/*
 * Rounds the corners of a bitmap for Glide while keeping its full width and height. The
 * constructor turns a dp-like value into pixels and stores it in a static field. roundBitmap reads
 * that field to draw the image through a BitmapShader into a rounded rectangle, and getId reads it
 * for the cache key.
 */
package im.valmeno.common.utils.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCorners extends BitmapTransformation {

  private static float radius;//圆角半径

  public RoundedCorners(Context context, int px) {
    super(context);
    // The value is scaled by the system display density: 8 at density 3.0 gives a 24-pixel radius.
    // The passed context plays no part in this.
    radius = px * Resources.getSystem().getDisplayMetrics().density;
  }

  private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    Bitmap target = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (target == null) {
      target = Bitmap
          .createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(target);

    Paint paint = new Paint();
    // The shader paints the source pixels at their own coordinates. Because the rectangle matches
    // the bitmap size, nothing is stretched, and only the corners outside the curve are left
    // undrawn.
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    canvas.drawRoundRect(rect, radius, radius, paint);
    return target;
  }

  @Override
  public String getId() {
    // Adding the rounded radius keeps cache entries for different radii apart, for example the
    // class name followed by 24.
    return RoundedCorners.class.getName() + Math.round(radius);
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return roundBitmap(pool, toTransform);
  }
}
