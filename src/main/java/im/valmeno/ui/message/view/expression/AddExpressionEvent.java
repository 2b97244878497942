/*
 * Marker event for an added expression; the constructor keeps nothing from its argument.
 */
package im.valmeno.ui.message.view.expression;

import im.valmeno.sdk.contact.model.ExpressionDO;

public class AddExpressionEvent {

    public AddExpressionEvent(ExpressionDO data) {
    }

}
