package im.valmeno.imageeditor.event;

//拖动到可删除区域事件
public class DragInDeleteViewEvent {
}
