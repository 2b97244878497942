/*
 * Tree node with string attributes and child nodes that are looked up by tag or index, and that
 * can be converted into a typed object.
 */
package im.valmeno.common.model.connection;

import java.util.List;
import java.util.Set;

/**
 * 可以代表一个extension, 也可以代表一个xobxject
 * 每个extension自己聚合自己的也是一个extensino
 *
 */
public interface IMExtension {
    <T> T toObject(Class<T> classz);

    String getAttr(String key);

    Set<String> getAttrs();

    List<IMExtension> getChilds();

    IMExtension getChild(String tag);

    IMExtension getChild(int index);
}
