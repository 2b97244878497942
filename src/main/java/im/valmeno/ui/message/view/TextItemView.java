/*
 * Item view whose only addition to BaseItemView is supplying LayoutRes2.text_view as its content
 * layout.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;

import app.emoji.ios9.LayoutRes2;

public class TextItemView extends BaseItemView {

    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLayoutRes() {
        return LayoutRes2.text_view;
    }


}
