/*
 * Seven step-type constants whose ordinal() values follow declaration order, starting with
 * NEW_ACTION at 0.
 */
package im.valmeno.imageeditor.common;

/**
 * <p>描述:某步骤类型 </p>
 */
public enum StepTypeTag {
    //最开始的，新添加
    NEW_ACTION,
    //矩形拉伸
    RECT_STRETCH,
    MOVEMENT,
    LINE_WIDTH_CHANGE,
    LINE_STRETCH,
    DELETE_ACTION,
    COLOR_CHANGE

}
