package im.valmeno.imageeditor.common;

/**
 * 图片编辑器当前的各种状体
 */
public enum ImageEditorState {
    //默认就是选择中
    SELECTING,
    //只能编辑线条
    LINE_EDITING,
    //只能编辑矩形
    RECT_EDITING,
    //编辑文字
    TEXT_EDITING,
    NEW_RECT,
    NEW_LINE,
    NEW_TEXT,
    MOVING,
    //图片在放大缩小移动
    IMAGE_SCALING_MOVING,
    /**
     * IDLE is separate from SELECTING, which the comment above names as the default.
     */
    IDLE
}
