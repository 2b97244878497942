/*
 * Abstract View base that only passes the context to View's constructor.
 */
package im.valmeno.imageeditor.view.v2.action;

import android.content.Context;
import android.view.View;

public abstract class BaseActionView extends View {
    public BaseActionView(Context context) {
        super(context);
    }
}
