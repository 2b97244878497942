package im.valmeno.qtui.widget.dialog;

import android.app.Activity;

/**
 * The list dialog of DialogFactory.createListDialog: items only, no title.
 */
public class NewListDialogBuilder extends ListQtDialogBuilder {

    public NewListDialogBuilder(Activity context) {
        super(context);
    }
}
