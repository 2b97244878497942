package im.valmeno.imageeditor.event;

//显示功能按钮区域ui事件
public class ShowControlViewEvent {
}
