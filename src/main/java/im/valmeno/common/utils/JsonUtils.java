/*
 * Converts between object shapes by round-tripping through Gson JSON. An object becomes another
 * class, or a raw list becomes a typed list built with a hand-made List<T> type.
 */
package im.valmeno.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

  /**
   * Returns null for null input, and also when serialising or parsing throws.
   */
  public static <A, T> T convertObject(A object, Class<T> clazz) {
    if (object == null) return null;
    try {
      Gson gson = new Gson();
      String json = gson.toJson(object);
      return gson.fromJson(json, clazz);
    } catch (Exception e) {
      return null;
    }
  }

  public static <T> List<T> convertList(List source, Class<T> clazz) {
    if (source == null) return null;

    String json = GsonUtils.toJson(source);
    ListParameterizedType type = new ListParameterizedType(clazz);
    return new Gson().fromJson(json, type);
  }

  /**
   * Describes List<elementType> with no owner, so Gson creates elements of the given class instead
   * of generic maps.
   */
  private static class ListParameterizedType implements ParameterizedType {
    Class elementType;

    public ListParameterizedType(Class elementType) {
      this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
      return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
      return List.class;
    }

    @Override
    public Type getOwnerType() {
      return null;
    }
  }
}
