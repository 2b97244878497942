/*
 * A checkable text view, based on AppCompatCheckedTextView, that the default menu adapter builds
 * when it has no layout to inflate; every constructor chains to the three-argument form.
 */
package im.valmeno.qtui.widget.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class MenuItemView extends AppCompatCheckedTextView {
    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle );
    }
}
