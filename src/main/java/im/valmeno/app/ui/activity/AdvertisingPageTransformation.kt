/*
 * Draws the source image onto a new screen-sized RGB_565 bitmap with a white background. The
 * requested output size is ignored. The image is stretched to the full screen width and centred
 * vertically, keeping its aspect ratio. transform only builds the screen rectangle and passes it
 * to drawLetterboxed, which does all the drawing. getId returns a constant key that identifies
 * this transformation to Glide.
 */
package im.valmeno.app.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils

class AdvertisingPageTransformation(private val context: Context) : BitmapTransformation(context) {

    override fun transform(pool: BitmapPool?, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val rect = Rect(
            0, 0, DensityUtils.getScreenWidth(context),
            DensityUtils.getScreenHeight(context)
        )
        return drawLetterboxed(toTransform, rect)
    }
    //在指定的rect中绘制出信箱样式
    private fun drawLetterboxed(bmp: Bitmap, rect: Rect): Bitmap {
        //新建指定宽高的空位图
        val bm = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bm)
        //白色背景=信箱效果
        canvas.drawColor(Color.WHITE)
        //原图
        val bmpRect = Rect(0, 0, bmp.width, bmp.height)
        //模拟要绘制的目标图，中间显示，左右两真，固定宽度都无留白，全屏显示。
        val ratio = bmpRect.width().toFloat() / bmpRect.height().toFloat()
        // For example, a 1080x1920 screen and a 1000x500 image give ratio 2 and heightScaled 540,
        // so dstRect spans top 690 to bottom 1230. An image proportionally taller than the screen
        // gives a negative top, so its top and bottom are cut off.
        val heightScaled = rect.width().toFloat() / ratio
        val dstRect = Rect(
            0,
            ((rect.height().toFloat() - heightScaled) / 2f).toInt(),
            rect.width(),
            ((rect.height().toFloat() - heightScaled) / 2 + heightScaled).toInt()
        )
        LogUtils.logDebug("dstRect:$dstRect")
        canvas.drawBitmap(bmp, bmpRect, dstRect, null)
        return bm
    }

    override fun getId(): String {
        return "AdvertisingPage"
    }
}
