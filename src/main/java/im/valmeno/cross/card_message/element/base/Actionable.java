/*
 * Adds a readable and writable key to an element's name.
 */
package im.valmeno.cross.card_message.element.base;

/**
 * 可触发事件的元素，事件以其 key 提交。
 */
public interface Actionable extends Element {

    String getKey();

    void setKey(String key);
}
