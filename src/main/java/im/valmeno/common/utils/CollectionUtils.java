/*
 * Collection checks: a null-safe empty test for lists, and a test of whether any string in src
 * also appears in values.
 */
package im.valmeno.common.utils;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

  public static boolean isListEmpty(List list) {
    return list == null || list.isEmpty();
  }

  public static boolean containsAny(Collection<String> src, Collection<String> values) {
    for (String s : src) {
      if (values.contains(s)) return true;
    }
    return false;
  }

}
