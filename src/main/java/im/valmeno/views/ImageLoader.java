/*
 * Loads images through Glide. loadThumbnail decodes a bitmap at a small preview size and sets it
 * on the view itself, while loadImage lets Glide put the bitmap straight into the view. Both set
 * the placeholder directly when the url is an empty string.
 */
package im.valmeno.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import im.valmeno.common.utils.DensityUtils;

public class ImageLoader {

    //显示缩略图
    public static void loadThumbnail(Context context, final ImageView imageView, String url, int placeholderId){
        // Only a non-null empty url takes this branch; a null url still goes to Glide.
        if(url!=null&&url.isEmpty()){
            imageView.setImageResource(placeholderId);
        }else{
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .fitCenter()
                    .placeholder(placeholderId)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(DensityUtils.dp2px(context,46f),DensityUtils.dp2px(context,34f))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // On failure only the base handling runs, so nothing here changes the
                            // view.
                            super.onLoadFailed(e, errorDrawable);
                        }
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
        }

    }
    //显示原图
    public static void loadImage(Context context, final ImageView imageView, String url, int placeholderId) {
        if (url != null && url.isEmpty()) {
            imageView.setImageResource(placeholderId);
        } else {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .fitCenter()
                    .placeholder(placeholderId)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        }
    }

}
