/*
 * Simple holder for the current drawing mode: the kind of mark (line, rectangle or text), its
 * stroke size and its color.
 */
package im.valmeno.imageeditor.model;

public class EditModeModel {

    public enum Type{
        LINE,//线
        RECT,//矩形
        TEXT//文字
    }

    public Type editType;
    public float strokeSize;
    public int color;

    public EditModeModel(Type type, float strokeSize, int color) {
        editType = type;
        this.strokeSize = strokeSize;
        this.color  = color;
    }
}
