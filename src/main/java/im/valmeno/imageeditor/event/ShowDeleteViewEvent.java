package im.valmeno.imageeditor.event;

//显示底部可删除区域事件
public class ShowDeleteViewEvent {
}
