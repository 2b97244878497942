/*
 * Sets the title and the items with their listener in one chained call; the dialog itself is built
 * by ListQtDialogBuilder's create.
 */
package im.valmeno.qtui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The list dialog of DialogFactory.createTitledListDialog: a title above the items.
 */
public class NewListDialogAndTitleBuilder extends ListQtDialogBuilder {

    public NewListDialogAndTitleBuilder(Activity context) {
        super(context);
    }

    public NewListDialogAndTitleBuilder setTitleAndItems(String title, String[] items, DialogInterface.OnClickListener listener) {
        setTitle(title);
        setItems(items, listener);
        return this;
    }
}
