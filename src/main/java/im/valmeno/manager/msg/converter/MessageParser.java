/*
 * Turns wire messages into MessageDO models and back by picking a converter from
 * ConverterRegistry. Incoming messages are first checked against MessageConfig. Filtered commands
 * are rejected, and unsupported command/version pairs become nonsupport placeholders that keep the
 * raw QtMessage. The rest go through the converter registered for their command. Converter
 * instances are created reflectively on first use and reused from a cache, and fillNonSupport
 * later re-converts a placeholder in place.
 */
package im.valmeno.manager.msg.converter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.convert.MessageConverter;
import im.valmeno.manager.msg.converter2.TextConverter;
import im.valmeno.manager.msg.converter2.VideoCallConverter;
import im.valmeno.manager.msg.converter2.VoiceCallConverter;
import im.valmeno.manager.msg.configs.MessageConfig;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.manager.msg.model.detail.DetailManager;
import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class MessageParser {

    static {
        List supportedVersions = MessageInfo.CONFIG.VERSION.CURRENT_SUPPORT_VERSION;
        Set<Integer> unsupportedVersions = MessageInfo.CONFIG.VERSION.CLIENT_NONSUPPORT_VERSIONS;
    }

    /**
     * Holds one converter instance per class, shared by every call. Keys are weakly held, so an
     * entry can disappear and be recreated.
     */
    static final WeakHashMap<Class, MessageConverter> converterCache = new WeakHashMap<>();

    /**
     * On a cache miss, creates the converter with its no-argument constructor. A null class, an
     * instantiation failure and an access failure all surface as ClassNotFoundException, which
     * callers treat as "no converter".
     */
    static <T extends MessageConverter> T getConverter(Class<T> converterClass) throws ClassNotFoundException {
        if (converterClass == null) throw new ClassNotFoundException("class is null!!");
        T converter = (T) converterCache.get(converterClass);
        if (converter == null) {
            try {
                converter = converterClass.newInstance();
                converterCache.put(converterClass, converter);
            } catch (InstantiationException e) {
                throw new ClassNotFoundException(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                throw new ClassNotFoundException(e.getMessage(), e);
            }
        }
        return converter;
    }

    /**
     * Filtering is checked before support. Only a missing converter falls back to a nonsupport
     * placeholder; a converter that throws fails the whole parse.
     */
    public static MessageDO parse(QtMessage msg) throws ParserMessageException {
        MessageDO messageDO;
        if (isFiltered(msg)) {
            throw new ParserMessageException(new Exception());
        } else if (isUnsupported(msg)) {
            messageDO = toNonSupportMessage(msg);
        } else {
            try {
                messageDO = getConverterByCmd(msg.getCmd()).toModel(msg);
            } catch (ClassNotFoundException e) {
                LogUtils.logException(e);
                // The message is logged, then kept as a nonsupport message so fillNonSupport can
                // fill it later.
                messageDO = toNonSupportMessage(msg);
            } catch (Exception e) {//QtMessage to MessageDO fail
                throw new ParserMessageException(e);
            }
        }
        return messageDO;
    }

    public static boolean isFiltered(QtMessage msg) {
        if (MessageConfig.isFilter(msg.getCmd())) {
            return true;
        }
        return false;
    }

    public static boolean isIqMessage(QtMessage msg) {
        return msg.isIQ();
    }

    /**
     * is nonSupport message ?
     *
     * @param msg qt message
     * @return true:不支持  false:支持
     */
    public static boolean isUnsupported(QtMessage msg) {
        if (msg == null) {
            return true;
        } else {
            // Support depends on both the command and the protocol version of the message.
            return !MessageConfig.isSupport(msg.getCmd(), msg.getVer());
        }
    }

    public static MessageConverter getConverterByCmd(int cmd) throws ClassNotFoundException {
        Class<? extends MessageConverter> aClass = ConverterRegistry.findConverterClassByCmd(cmd);
        if (aClass == null) {
            throw new ClassNotFoundException("class is null!!CMD:" + cmd);
        }
        return getConverter(aClass);
    }

    public static QtMessage toQtMessage(MessageDO messageDO) throws ParserMessageException {
        // TextConverter is the fallback when the detail is null.
        Class<? extends MessageConverter> converter = TextConverter.class;
        // Voice and video calls share CallDetail, so the isVideo flag picks the converter instead
        // of a class lookup.
        if (messageDO.getDetail() instanceof CallDetail) {
            if (((CallDetail) messageDO.getDetail()).isVideo) {
                converter = VideoCallConverter.class;
            } else {
                converter = VoiceCallConverter.class;
            }
        } else if (messageDO.getDetail() != null) {
            // An unregistered detail class gives null here. getConverter reports that as a
            // ClassNotFoundException, which is wrapped below.
            converter = ConverterRegistry.findConverterClassByDetail(messageDO.getDetail().getClass());
        }
        try {
            return getConverter(converter).toMessage(messageDO);
        } catch (ClassNotFoundException | IllegalArgumentException e) {
            throw new ParserMessageException(e.getMessage(),e);
        }
    }

    public static MessageDO parseString(String message) throws ParserMessageException {
        QtMessage qtMessage;
        try {
            qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(message);
        } catch (Exception e) {
            throw new ParserMessageException(e);
        }
        return parse(qtMessage);
    }

    /**
     * Replaces a placeholder's detail, type and cmd with the real conversion of its stored
     * QtMessage. If no converter is registered yet, messageDO is left unchanged.
     */
    public static void fillNonSupport(NonSupportDetail nonsupport, MessageDO messageDO) {
        try {
            BaseDetail detail = getConverterByCmd(nonsupport.getQtMessage().getCmd()).toDetail(nonsupport.getQtMessage());
            messageDO.setDetail(detail);
            messageDO.setType(DetailManager.getTypeByDetailClass(detail.getClass()).name());
            messageDO.setCmd(nonsupport.getCMD());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static MessageDO<NonSupportDetail> toNonSupportMessage(QtMessage msg) {
        MessageDO messageDO = new MessageDO();
        messageDO.setBody(msg.getBody());
        messageDO.setTo(msg.getTo());
        messageDO.setFrom(msg.getFrom());
        messageDO.setMsgId(msg.getId());
        messageDO.setxTime(msg.getTime());
        // Uses the same status value that ServerMessageConverter.fillFromServer assigns.
        messageDO.setStatus(2);
        messageDO.setType(MessageInfo.Type.nonsupport.name());
        // Keeping the original QtMessage, cmd and version lets fillNonSupport convert the message
        // once a converter is available.
        messageDO.setDetail(new NonSupportDetail(msg, msg.getCmd(), msg.getVer()));
        return messageDO;
    }
}
