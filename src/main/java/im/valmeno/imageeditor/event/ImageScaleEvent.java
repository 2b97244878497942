package im.valmeno.imageeditor.event;

//通知图片进行缩放的事件
public class ImageScaleEvent {
}
