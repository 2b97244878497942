/*
 * Plain mutable record of the active edit tool, its stroke size and its color, read and written
 * through public fields.
 */
package im.valmeno.views.image.model;

public class EditModeModel {

    public enum Type{
        LINE, //画笔
        RECT, // 矩形框
        TEXT, // 文字框
    }

    public Type editType;
    public float strokeSize;
    public int color;

    public EditModeModel(Type editType, float strokeSize, int color) {
        this.editType = editType;
        this.strokeSize = strokeSize;
        this.color = color;
    }
}
