/*
 * Contract for editable drawing operations: a selection flag and a color.
 */
package im.valmeno.imageeditor.action;

/**
 * 供ui进行交互的操作
 * 一个Action对应一次用户的图片操作行为（文字编辑、直线绘制、矩形绘制）
 */
public interface Action2 {
    void setSelected(boolean isSelect);

    boolean isSelected();

    int getColor();

    void setColor(int color);
}
