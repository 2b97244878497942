/*
 * Shows an image through Glide, fitted to the view and cached on disk, or shows the placeholder
 * when the path is empty.
 */
package e.a.d.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载工具
 */

public class ImageLoader {
  public static void loadImage(Context context, ImageView view, String path, int placeholderId) {
    // Only an empty string selects the placeholder; a null path is passed to Glide.
    if (path != null && path.isEmpty()) {
      view.setImageResource(placeholderId);
    } else {
      Glide.with(context).load(path).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }
  }
}
