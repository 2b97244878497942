/*
 * Carries the loaded bitmap to whoever handles the load-complete notification.
 */
package im.valmeno.imageeditor.event;

import android.graphics.Bitmap;

//通知主界面图片加载完成的事件
public class LoadImageCompleteEvent {
    public Bitmap bitmap;

    public LoadImageCompleteEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
