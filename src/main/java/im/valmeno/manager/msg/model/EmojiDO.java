/*
 * Empty class with no fields or methods.
 */
package im.valmeno.manager.msg.model;

public class EmojiDO {
}
