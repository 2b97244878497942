/*
 * Registry that maps message type names to detail classes. register(Class) reads the @Detail
 * annotation and uses the type's name as the key; register(String, Class) puts a key directly,
 * which is how BaseDetail fills it. getDetailClass looks a type up by its enum name and returns
 * null when nothing is registered. A later registration for the same key replaces the earlier one.
 */
package im.valmeno.manager.msg.model.detail;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.configs.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class DetailManager {
    /**
     * Static HashMap without locking; it is filled by the static initializers of this class and of
     * BaseDetail.
     */
    final static Map<String,Class<? extends DetailInterface>> detailAndTypeMaps = new HashMap<>();

    static {
        // Each class registered here must carry @Detail; a class without it is logged and skipped.
        register(AtDetail.class);
        register(BiDaDetail.class);
        register(CallDetail.class);
        register(ExpressionDetail.class);
        register(FileDetail.class);
        register(HkDetail.class);
        register(ImgDetail.class);
        register(LinkDetail.class);
        register(MultiGraphDetail.class);
        register(NonSupportDetail.class);
        register(NotifyDetail.class);
        register(RichDetail.class);
        register(TodoDetail.class);
        register(VideoDetail.class);
        register(VisitingCardDetail.class);
        register(VoiceDetail.class);
        register(ServicenoCardDetail.class);
        register(ServicenoKVDetail.class);
        register(FastTransferFileDetail.class);
    }

    public static Class<? extends DetailInterface> getDetailClass(MessageInfo.Type type) {
        // Returns null for an unregistered type.
        return detailAndTypeMaps.get(type.name());
    }


    public static MessageInfo.Type getTypeByDetailClass(Class<? extends DetailInterface> detailClass) throws ClassNotFoundException {
        Detail annotation = detailClass.getAnnotation(Detail.class);
        if (annotation == null) {
            // ClassNotFoundException signals a missing annotation here; register(Class) catches
            // it.
            throw new ClassNotFoundException(detailClass.getSimpleName() + " must contain an @Detail annotation");
        }
        return annotation.type();
    }

    public static void register(DetailInterface detail) {
        register(detail.getClass());
    }

    public static void register(Class<? extends DetailInterface> detailClass) {
        try {
            register(getTypeByDetailClass(detailClass).name(), detailClass);
        } catch (ClassNotFoundException e) {
            LogUtils.logWarningThrowable("register DetailInterface error!!",e);
        }
    }

    /**
     * HashMap.put replaces any class that is already stored under the key.
     */
    public static void register(String key, Class<? extends DetailInterface> detailClass) {
        detailAndTypeMaps.put(key, detailClass);
    }

}
