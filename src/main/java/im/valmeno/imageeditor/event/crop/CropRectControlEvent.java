package im.valmeno.imageeditor.event.crop;

//裁剪框控制事件
public class CropRectControlEvent {

}
