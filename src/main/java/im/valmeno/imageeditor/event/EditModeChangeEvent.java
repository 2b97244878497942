/*
 * Carries the new edit mode model in a field set at construction.
 */
package im.valmeno.imageeditor.event;

import im.valmeno.imageeditor.model.EditModeModel;

//图片绘制方式的事件（文本、直线、矩形）
public class EditModeChangeEvent {
    public EditModeModel model;

    public EditModeChangeEvent(EditModeModel model) {
        this.model = model;
    }
}
