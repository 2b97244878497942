/*
 * A String-typed panel item that adds a title field to the base item.
 */
package im.valmeno.ui.message.view.pannel;

import android.view.View;

public class TitleItem extends PanelItem<String> {

    String title;

    public TitleItem(String type, String key, View.OnClickListener onClickListener) {
        super(type, key, onClickListener);
    }
}
