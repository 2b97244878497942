/*
 * Lets each selector part hand its root view to the page that assembles them.
 */
package app.contacts.selector;

import android.view.View;

public interface SelectorComponent {
    View getView();
}
