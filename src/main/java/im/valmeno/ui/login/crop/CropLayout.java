/*
 * Overlays a CropFloatView on a ZoomImageView, both filling this layout, and keeps the crop size
 * and crop position the same in both. The crop size starts at 500 by 500 and each setter passes
 * the new value to both children. centerCropArea places the crop area in the middle of the screen
 * using the current crop size, so set the size first. getCroppedBitmap asks the image view for the
 * result.
 */
package im.valmeno.ui.login.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 封装的可裁剪的图片展示控件，该控件对外提供了一些用于截取的方法
 *
 * @see CropFloatView
 */
public class CropLayout extends FrameLayout {

    private ZoomImageView imageView;
    private CropFloatView floatView;

    /**
     * These fields hold the size used by centerCropArea; the setters keep them in step with both
     * children.
     */
    private int cropWidth = 500;
    private int cropHeight = 500;

    public CropLayout(Context context, AttributeSet attr) {
        super(context, attr);
        imageView = new ZoomImageView(context);
        floatView = new CropFloatView(context);

        LayoutParams Params_MM = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // The image view is added first, so the float view is drawn over it.
        addView(imageView, Params_MM);
        addView(floatView, Params_MM);

    }

    /**
     * 返回裁剪后的Bitmap对象
     */
    public Bitmap getCroppedBitmap() {
        // Cropping is done entirely by the image view.
        Bitmap bm = imageView.cropBitmap();
        return bm;
    }


    /**
     * 使裁剪区域居中
     */
    public void centerCropArea() {

        int screenHeight = getScreenHeight(getContext());
        int screenWidth = getScreenWidth(getContext());

        // Example: a 1080-pixel-wide screen with a 500-pixel crop gives (1080 - 500) / 2 = 290;
        // integer division makes 1081 give 290 as well, and a crop wider than the screen gives a
        // negative offset.
        int hOffset = (screenWidth - cropWidth) / 2;
        int vOffset = (screenHeight - cropHeight) / 2;

        //通过设置偏移量进行裁剪
        imageView.setHOffset(hOffset);
        imageView.setVOffset(vOffset);

        // The float view gets the same offsets, so the drawn crop area matches the area the image
        // view crops.
        floatView.setHOffset(hOffset);
        floatView.setVOffset(vOffset);

    }

    public ZoomImageView getImageView() {
        return imageView;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;

        floatView.setCropHeight(cropHeight);
        imageView.setCropHeight(cropHeight);
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;

        floatView.setCropWidth(cropWidth);
        imageView.setCropWidth(cropWidth);
    }

    private int getScreenHeight(Context context) {
        WindowManager winMan = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display's size, not this layout's size.
        return winMan.getDefaultDisplay().getHeight();
    }

    private int getScreenWidth(Context context) {
        WindowManager winMan = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return winMan.getDefaultDisplay().getWidth();
    }
}
