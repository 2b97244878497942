/*
 * Undoable font-size change for a text item: forward() applies the new size and backward()
 * restores the original. After setting the size on the TextAction, each direction sends the item's
 * TextActionView the relative scale and selects the item. That view step is skipped when no view
 * was found for the item at construction.
 */
package im.valmeno.imageeditor.action2;

import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.event.TextFontSizeChangeEvent;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.TextActionView;

public class TextFontSizeAction implements ActionAnimation {

    private TextAction textItem;
    private TextActionView textAction;
    private ImageEditViewV2 editView;
    private float originalSize;
    private float newSize;

    public TextFontSizeAction(ImageEditViewV2 editView, TextAction textItem, float originalSize, float newSize) {
        this.textAction = editView.getActionView().getTextView(textItem);
        this.textItem = textItem;
        this.originalSize = originalSize;
        this.newSize = newSize;
        this.editView = editView;
    }

    @Override
    public void forward() {
        // 更新item大小
        textItem.setFontSize(newSize);

        // 触发view更新事件
        if (textAction != null) {
            // The event carries a ratio rather than a size: going from 20 to 30 passes 1.5, and
            // backward() passes 20/30, about 0.667, so the two steps cancel out.
            textAction.onTextFontSizeChangeEvent(new TextFontSizeChangeEvent(newSize / originalSize, textItem));
            editView.getActionView().selectAction(textItem);
        }
    }

    @Override
    public void backward() {
        textItem.setFontSize(originalSize);

        if (textAction != null) {
            textAction.onTextFontSizeChangeEvent(new TextFontSizeChangeEvent(originalSize / newSize, textItem));
            editView.getActionView().selectAction(textItem);
        }
    }

}
