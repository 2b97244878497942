package im.valmeno.imageeditor.event;

//隐藏底部可删除区域view事件
public class HideDeleteViewEvent {
}
