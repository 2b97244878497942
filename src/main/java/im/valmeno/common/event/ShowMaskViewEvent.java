/*
 * Carries one boolean; true means the mask view should be shown, false hidden.
 */
package im.valmeno.common.event;

/**
 * 用于管理蒙层视图显示隐藏的事件
 */
public class ShowMaskViewEvent {
    public boolean visible;

    public ShowMaskViewEvent(boolean showMaskView) {
        this.visible = showMaskView;
    }
}
