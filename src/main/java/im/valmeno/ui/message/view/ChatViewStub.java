/*
 * Declares an empty public class with no fields or methods.
 */
package im.valmeno.ui.message.view;

public class ChatViewStub {

}
