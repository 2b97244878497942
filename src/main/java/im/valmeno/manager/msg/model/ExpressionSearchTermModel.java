/*
 * Common base that lets key and history entries be handled through getKey and setKey.
 */
package im.valmeno.manager.msg.model;

public abstract class ExpressionSearchTermModel {
    abstract public String getKey();

    abstract public void setKey(String key);
}
