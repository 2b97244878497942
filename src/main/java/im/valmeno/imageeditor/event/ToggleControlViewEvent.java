package im.valmeno.imageeditor.event;

//切换功能按钮区域ui事件
public class ToggleControlViewEvent {
}
