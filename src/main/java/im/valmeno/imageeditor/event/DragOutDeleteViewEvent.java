package im.valmeno.imageeditor.event;

//拖动移出删除区域事件
public class DragOutDeleteViewEvent {
}
