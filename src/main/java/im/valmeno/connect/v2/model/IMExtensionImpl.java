/*
 * Wraps any object and exposes its public fields as named string attributes and as child
 * extensions, reading them by reflection. Each child is a new IMExtensionImpl around a field's
 * value, so nested objects can be walked level by level. The public-field array is captured once
 * in the constructor and shared by index lookup, name lookup and the cached child list.
 */
package im.valmeno.connect.v2.model;

import im.valmeno.common.model.connection.IMExtension;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IMExtensionImpl implements IMExtension {

    final Object extension;
    Class extensionClass;
    /**
     * From getFields, which includes inherited public fields and has no guaranteed order, so index
     * lookups depend on this array's order.
     */
    Field[] fields;
    /**
     * Built on first getChilds call and then reused, so later field changes on the wrapped object
     * are not reflected.
     */
    List<IMExtension> imExtensionList;

    public IMExtensionImpl(Object extension) {
        this.extension = extension;
        this.extensionClass = extension.getClass();
        fields = extensionClass.getFields();
    }

    @Override
    public String getAttr(String attrName) {
        try {
            Field field = extensionClass.getField(attrName);
            // The field value is cast to String, so a public field of another type throws
            // ClassCastException, which is not caught here.
            return (String) field.get(extension);
        } catch (NoSuchFieldException e) {
            // A missing public field is printed and the method returns null.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Set<String> getAttrs() {
        Set<String> attrs = new HashSet<>();
        for (Field field : fields) {
            attrs.add(field.getName());
        }
        return attrs;
    }

    @Override
    public IMExtension getChild(int index) {
        // An index equal to or past the field count returns null instead of throwing.
        if (index < fields.length) {
            Field field = fields[index];
            try {
                // The constructor calls getClass on the value, so a null field value throws
                // NullPointerException.
                return new IMExtensionImpl(field.get(extension));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public IMExtension getChild(String name){
        for (Field field : fields) {
            // Returns the first field whose name matches, or null when none does.
            if (name.equals(field.getName())) {
                try {
                    return new IMExtensionImpl(field.get(extension));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public List<IMExtension> getChilds() {
        if (imExtensionList == null) {
            imExtensionList = new ArrayList<>();
            for (Field field : fields) {
                try {
                    // Fields whose read fails with IllegalAccessException are skipped, so list
                    // positions can drift from field indices.
                    imExtensionList.add(new IMExtensionImpl(field.get(extension)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return imExtensionList;
    }

    @Override
    public <T> T toObject(Class<T> classz) {
        // The class argument is not checked; the wrapped object is cast unchecked, so a mismatch
        // fails where the caller uses it.
        return (T) extension;
    }

    public static IMExtension from(Object extension){
        return new IMExtensionImpl(extension);
    }

}
