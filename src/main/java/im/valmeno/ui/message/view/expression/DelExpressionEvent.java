/*
 * Empty marker event that carries no data beyond its type.
 */
package im.valmeno.ui.message.view.expression;

public class DelExpressionEvent {

}
