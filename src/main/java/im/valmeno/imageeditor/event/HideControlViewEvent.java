package im.valmeno.imageeditor.event;

//隐藏整个控制界面ui的事件
public class HideControlViewEvent {
}
