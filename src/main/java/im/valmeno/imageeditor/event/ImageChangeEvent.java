/*
 * Carries the updated bitmap in a public field for subscribers.
 */
package im.valmeno.imageeditor.event;

import android.graphics.Bitmap;

//通知主界面图片更新的事件
public class ImageChangeEvent {
    public Bitmap bitmap;

    public ImageChangeEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
