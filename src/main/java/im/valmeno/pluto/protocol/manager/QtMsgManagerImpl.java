/*
 * Turns raw serialized message strings into typed QtMessage objects and back, through one shared
 * instance whose JSON serializer (Gson or Fastjson) is fixed when that instance is first created.
 * A static block registers each message class by reading its public static CMD and VER ints. Each
 * class is filed in an IM or an IQ table according to its direct superclass. convert2QtMessage
 * parses the string once as a plain QtMessage to read type, cmd and ver, picks the IM table for a
 * type up to 127 and the IQ table otherwise, then parses the same string again into the registered
 * class. Unknown commands, and messages newer than the registered class, become an
 * UnsupportedQtMessage that keeps the raw text. convert2String returns that text unchanged, and
 * restoreUnsupportedMessage can feed it back through the conversion.
 */
package im.valmeno.pluto.protocol.manager;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.QtIQMessage;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.base.QtMessageShadow;
import im.valmeno.pluto.protocol.base.UnsupportedQtMessage;
import im.valmeno.pluto.protocol.encryption.Base64EncryptionImpl;
import im.valmeno.pluto.protocol.encryption.Encryption;
import im.valmeno.pluto.protocol.im.QbChartDataMsg;
import im.valmeno.pluto.protocol.im.QbDataMsg;
import im.valmeno.pluto.protocol.im.QtAppNameCardMsg;
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;
import im.valmeno.pluto.protocol.im.QtCallConferenceStatusMsg;
import im.valmeno.pluto.protocol.im.QtCardMsg;
import im.valmeno.pluto.protocol.im.QtChannelAddRobotMsg;
import im.valmeno.pluto.protocol.im.QtChannelAdminRemoveMsg;
import im.valmeno.pluto.protocol.im.QtChannelAdminUpdateMsg;
import im.valmeno.pluto.protocol.im.QtChannelAnnounceMsg;
import im.valmeno.pluto.protocol.im.QtChannelArchivedMsg;
import im.valmeno.pluto.protocol.im.QtChannelCreateMsg;
import im.valmeno.pluto.protocol.im.QtChannelInviteAddMsg;
import im.valmeno.pluto.protocol.im.QtChannelInviteTypeChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelMemberAddMsg;
import im.valmeno.pluto.protocol.im.QtChannelMemberExitMsg;
import im.valmeno.pluto.protocol.im.QtChannelRemoveRobotMsg;
import im.valmeno.pluto.protocol.im.QtChannelSpeakTypeChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelSpeakerChangeMsg;
import im.valmeno.pluto.protocol.im.QtChannelUpdateDescriptionMsg;
import im.valmeno.pluto.protocol.im.QtChannelUpdateNameMsg;
import im.valmeno.pluto.protocol.im.QtCustomCardMsg;
import im.valmeno.pluto.protocol.im.QtDataMsg;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.pluto.protocol.im.QtEncryptedMsg;
import im.valmeno.pluto.protocol.im.QtExecutiveAgreeMsg;
import im.valmeno.pluto.protocol.im.QtFastTransferFileMsg;
import im.valmeno.pluto.protocol.im.QtFileMsg;
import im.valmeno.pluto.protocol.im.QtFriendAgreeMsg;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;
import im.valmeno.pluto.protocol.im.QtGifMsg;
import im.valmeno.pluto.protocol.im.QtImageMsg;
import im.valmeno.pluto.protocol.im.QtImageTextMsg;
import im.valmeno.pluto.protocol.im.QtKeyValueMsg;
import im.valmeno.pluto.protocol.im.QtLinkMsg;
import im.valmeno.pluto.protocol.im.QtLocationMsg;
import im.valmeno.pluto.protocol.im.QtManagerAssistMsg;
import im.valmeno.pluto.protocol.im.QtMultiImageTextMsg;
import im.valmeno.pluto.protocol.im.QtNameCardMsg;
import im.valmeno.pluto.protocol.im.QtQuestionAnswerMsg;
import im.valmeno.pluto.protocol.im.QtRecallMsg;
import im.valmeno.pluto.protocol.im.QtRefMsg;
import im.valmeno.pluto.protocol.im.QtRemoteControlNotifyMsg;
import im.valmeno.pluto.protocol.im.QtRichTextMsg;
import im.valmeno.pluto.protocol.im.QtSendMeetingInGroupMsg;
import im.valmeno.pluto.protocol.im.QtShareTopicMsg;
import im.valmeno.pluto.protocol.im.QtShortVideoMsg;
import im.valmeno.pluto.protocol.im.QtTextCardMsg;
import im.valmeno.pluto.protocol.im.QtTextMsg;
import im.valmeno.pluto.protocol.im.QtTodoMsg;
import im.valmeno.pluto.protocol.im.QtTopicCommentNoticeMsg;
import im.valmeno.pluto.protocol.im.QtTopicItemNoticeMsg;
import im.valmeno.pluto.protocol.im.QtTopicNoticeMsg;
import im.valmeno.pluto.protocol.im.QtVideoCallMsg;
import im.valmeno.pluto.protocol.im.QtVideoConferenceMsg;
import im.valmeno.pluto.protocol.im.QtVoiceCallMsg;
import im.valmeno.pluto.protocol.im.QtVoiceMsg;
import im.valmeno.pluto.protocol.im.QtWPSCooperateFileMsg;
import im.valmeno.pluto.protocol.im.QtXYVideoConferencingMsg;
import im.valmeno.pluto.protocol.iq.QtAddPendingMsgIQ;
import im.valmeno.pluto.protocol.iq.QtAppApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtAppApplicationResultIQ;
import im.valmeno.pluto.protocol.iq.QtAppPermissionApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtAppPermissionApplicationResultIQ;
import im.valmeno.pluto.protocol.iq.QtAtOrBiDaReadIQ;
import im.valmeno.pluto.protocol.iq.QtCancelPendingMsgIQ;
import im.valmeno.pluto.protocol.iq.QtClientConfigUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtCustomCardInteractiveIQ;
import im.valmeno.pluto.protocol.iq.QtDataIQ;
import im.valmeno.pluto.protocol.iq.QtEmojiPasteIQ;
import im.valmeno.pluto.protocol.iq.QtEmojiRecallIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseApplyNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseDisbandNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseExitIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseInviteNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseJoinNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseKickNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseRejectApplyNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtExecutiveApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtExecutiveAuthorizationIQ;
import im.valmeno.pluto.protocol.iq.QtFinishTaskIQ;
import im.valmeno.pluto.protocol.iq.QtFollowTopicNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtFriendApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtFriendGroupMoveIQ;
import im.valmeno.pluto.protocol.iq.QtFriendGroupOperationIQ;
import im.valmeno.pluto.protocol.iq.QtGroupKickMineIQ;
import im.valmeno.pluto.protocol.iq.QtGroupReceiveInviteIQ;
import im.valmeno.pluto.protocol.iq.QtManualControlLogoutIQ;
import im.valmeno.pluto.protocol.iq.QtMessageContentUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtMessageRecallIQ;
import im.valmeno.pluto.protocol.iq.QtMptyStatusUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtMsgTopOperationIQ;
import im.valmeno.pluto.protocol.iq.QtMsgTopSyncIQ;
import im.valmeno.pluto.protocol.iq.QtNotifyReadChatIQ;
import im.valmeno.pluto.protocol.iq.QtNotifySyncMsgIQ;
import im.valmeno.pluto.protocol.iq.QtReadBiDaIQ;
import im.valmeno.pluto.protocol.iq.QtReadDialogMsgIQ;
import im.valmeno.pluto.protocol.iq.QtReadTaskIQ;
import im.valmeno.pluto.protocol.iq.QtRemoteControlNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtServiceNoTodoIQ;
import im.valmeno.pluto.protocol.iq.QtSyncMessagePacketIQ;
import im.valmeno.pluto.protocol.iq.QtTaskFeedbackUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtTempContainerIQ;
import im.valmeno.pluto.protocol.iq.QtTopContactsGroupMoveIQ;
import im.valmeno.pluto.protocol.iq.QtTopContactsGroupOperationIQ;
import im.valmeno.pluto.protocol.iq.QtUpdateTaskStatusIQ;
import im.valmeno.pluto.protocol.iq.QtVideoCallStatusIQ;
import im.valmeno.pluto.protocol.iq.QtVideoConferencingSetMainScreenIQ;
import im.valmeno.pluto.protocol.iq.QtVideoConferencingStartRecordIQ;
import im.valmeno.pluto.protocol.iq.QtVideoConferencingStopRecordIQ;
import im.valmeno.pluto.protocol.iq.QtVoiceCallStatusIQ;
import im.valmeno.pluto.protocol.manager.model.QtMsgDto;
import im.valmeno.pluto.protocol.serialized.FastJsonSerializableImpl;
import im.valmeno.pluto.protocol.serialized.GsonSerializableImpl;
import im.valmeno.pluto.protocol.serialized.Serializable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息管理类，使用单例模式构造
 */
public class QtMsgManagerImpl implements MsgManager {
    /**
     * Chosen once by initSerializable and used for every parse and serialize below. Both static
     * getInstance methods create at most one instance, so this choice holds for the life of the
     * class.
     */
    private Serializable serializedImpl;
    private Encryption encryption;

    /**
     * 单例模式
     */
    private static MsgManager instance;

    private static final String IM_MSG_PACKAGE  = "";
    private static final String IQ_MSG_PACKAGE  = "";
    /**
     * Maps CMD to the registered class and its VER. Filled only by registerMsg from the static
     * block. IM and IQ codes live in separate tables, so one cmd value may name different classes
     * for the two kinds.
     */
    private static Map<Integer, QtMsgDto> imMsgMap = new HashMap<>();
    private static Map<Integer, QtMsgDto> iqMsgMap = new HashMap<>();

    static {
        // Each call reads the class's CMD and VER by reflection, and any failure throws during
        // class initialization, so the class cannot load. If two classes in the same table share a
        // CMD, the later put replaces the earlier one, so registration order decides which wins.
        registerMsg(QtAppNameCardMsg.class);
        registerMsg(QtBiDaTextMsg.class);
        registerMsg(QtCallConferenceStatusMsg.class);
        registerMsg(QtCardMsg.class);
        registerMsg(QtChannelAdminRemoveMsg.class);
        registerMsg(QtChannelAdminUpdateMsg.class);
        registerMsg(QtChannelArchivedMsg.class);
        registerMsg(QtChannelCreateMsg.class);
        registerMsg(QtChannelInviteAddMsg.class);
        registerMsg(QtChannelMemberAddMsg.class);
        registerMsg(QtChannelMemberExitMsg.class);
        registerMsg(QtChannelSpeakerChangeMsg.class);
        registerMsg(QtChannelSpeakTypeChangeMsg.class);
        registerMsg(QtChannelUpdateDescriptionMsg.class);
        registerMsg(QtChannelUpdateNameMsg.class);
        registerMsg(QtDataMsg.class);
        registerMsg(QtDialogMsg.class);
        registerMsg(QtEncryptedMsg.class);
        registerMsg(QtExecutiveAgreeMsg.class);
        registerMsg(QtFastTransferFileMsg.class);
        registerMsg(QtFileMsg.class);
        registerMsg(QtFriendAgreeMsg.class);
        registerMsg(QtFriendDeleteMsg.class);
        registerMsg(QtGifMsg.class);
        registerMsg(QtImageMsg.class);
        registerMsg(QtKeyValueMsg.class);
        registerMsg(QtLinkMsg.class);
        registerMsg(QtLocationMsg.class);
        registerMsg(QtManagerAssistMsg.class);
        registerMsg(QtMultiImageTextMsg.class);
        registerMsg(QtNameCardMsg.class);
        registerMsg(QtRecallMsg.class);
        registerMsg(QtRemoteControlNotifyMsg.class);

        registerMsg(QtRichTextMsg.class);
        registerMsg(QtShortVideoMsg.class);
        registerMsg(QtTextCardMsg.class);
        registerMsg(QtTextMsg.class);
        registerMsg(QtTodoMsg.class);
        registerMsg(QtVideoCallMsg.class);
        registerMsg(QtVideoConferenceMsg.class);
        registerMsg(QtVoiceCallMsg.class);
        registerMsg(QtVoiceMsg.class);
        registerMsg(QtSendMeetingInGroupMsg.class);
        registerMsg(QtRefMsg.class);
        registerMsg(QtChannelInviteTypeChangeMsg.class);
        registerMsg(QtImageTextMsg.class);
        registerMsg(QtTopicNoticeMsg.class);
        registerMsg(QtTopicCommentNoticeMsg.class);
        registerMsg(QtTopicItemNoticeMsg.class);
        registerMsg(QtShareTopicMsg.class);
        registerMsg(QtWPSCooperateFileMsg.class);
        registerMsg(QtXYVideoConferencingMsg.class);
        registerMsg(QtQuestionAnswerMsg.class);
        registerMsg(QbDataMsg.class);

        registerMsg(QtChannelAnnounceMsg.class);
        registerMsg(QtCustomCardMsg.class);
        registerMsg(QtChannelAddRobotMsg.class);
        registerMsg(QtChannelRemoveRobotMsg.class);

        registerMsg(QtAppPermissionApplicationIQ.class);
        registerMsg(QtAppPermissionApplicationResultIQ.class);
        registerMsg(QtAppApplicationIQ.class);
        registerMsg(QtAppApplicationResultIQ.class);
        registerMsg(QtClientConfigUpdateIQ.class);
        registerMsg(QtDataIQ.class);
        registerMsg(QtEmojiPasteIQ.class);
        registerMsg(QtEmojiRecallIQ.class);
        registerMsg(QtEnterpriseApplyNotifyIQ.class);
        registerMsg(QtEnterpriseDisbandNotifyIQ.class);
        registerMsg(QtEnterpriseExitIQ.class);
        registerMsg(QtEnterpriseInviteNotifyIQ.class);
        registerMsg(QtEnterpriseJoinNotifyIQ.class);
        registerMsg(QtEnterpriseKickNotifyIQ.class);
        registerMsg(QtEnterpriseRejectApplyNotifyIQ.class);
        registerMsg(QtExecutiveApplicationIQ.class);
        registerMsg(QtExecutiveAuthorizationIQ.class);
        registerMsg(QtFinishTaskIQ.class);
        registerMsg(QtFriendApplicationIQ.class);
        registerMsg(QtGroupKickMineIQ.class);
        registerMsg(QtManualControlLogoutIQ.class);
        registerMsg(QtMessageRecallIQ.class);
        registerMsg(QtMptyStatusUpdateIQ.class);
        registerMsg(QtNotifyReadChatIQ.class);
        registerMsg(QtReadBiDaIQ.class);
        registerMsg(QtReadDialogMsgIQ.class);
        registerMsg(QtReadTaskIQ.class);
        registerMsg(QtRemoteControlNotifyIQ.class);
        registerMsg(QtServiceNoTodoIQ.class);
        registerMsg(QtTaskFeedbackUpdateIQ.class);
        registerMsg(QtUpdateTaskStatusIQ.class);
        registerMsg(QtVideoCallStatusIQ.class);
        registerMsg(QtVoiceCallStatusIQ.class);

        registerMsg(QtFriendGroupMoveIQ.class);
        registerMsg(QtFriendGroupOperationIQ.class);
        registerMsg(QtTopContactsGroupMoveIQ.class);
        registerMsg(QtTopContactsGroupOperationIQ.class);
        registerMsg(QtGroupReceiveInviteIQ.class);
        registerMsg(QtFollowTopicNotifyIQ.class);
        registerMsg(QtNotifySyncMsgIQ.class);
        registerMsg(QtSyncMessagePacketIQ.class);
        registerMsg(QtVideoConferencingStartRecordIQ.class);
        registerMsg(QtVideoConferencingStopRecordIQ.class);
        registerMsg(QtVideoConferencingSetMainScreenIQ.class);

        registerMsg(QtCustomCardInteractiveIQ.class);
        registerMsg(QtMessageContentUpdateIQ.class);

        registerMsg(QtTempContainerIQ.class);
        registerMsg(QbChartDataMsg.class);
        registerMsg(QtAddPendingMsgIQ.class);
        registerMsg(QtCancelPendingMsgIQ.class);
        registerMsg(QtAtOrBiDaReadIQ.class);
        registerMsg(QtMsgTopOperationIQ.class);
        registerMsg(QtMsgTopSyncIQ.class);
    }

    /**
     * Private, so instances come only from getInstance. The serializer is set before any
     * conversion method can run.
     */
    private QtMsgManagerImpl(boolean isGson) {
        initSerializable(isGson);
        initEncryption();
    }

    /**
     * 初始化
     *
     * @param isGson 解析方式，true：GSON   false ：FASTJSON
     */
    private void initSerializable(boolean isGson) {
        if (isGson) {
            serializedImpl = new GsonSerializableImpl();
        } else {
            serializedImpl = new FastJsonSerializableImpl();
        }
    }

    private void initEncryption() {
        encryption = new Base64EncryptionImpl();
    }

    /**
     * 获取 MsgManager 实例
     * @param isGson 解析方式，true：GSON   false ：FASTJSON
     * @return MsgManager
     */
    public synchronized static MsgManager getInstance(boolean isGson) {
        // Synchronized on the class, so concurrent first calls still build only one instance. Once
        // it exists, isGson is ignored: calling getInstance(false) after getInstance() still
        // returns the Gson-backed instance.
        if (null == instance) {
            instance = new QtMsgManagerImpl(isGson);
        }

        return instance;
    }

    /**
     * 默认使用GSON进行解析
     *
     * @return 消息管理类
     */
    public synchronized static MsgManager getInstance() {
        // Shares the same instance field as getInstance(boolean), so whichever of the two runs
        // first decides the serializer for every later caller.
        if (null == instance) {
            instance = new QtMsgManagerImpl(true);
        }

        return instance;
    }

    /**
     * 主要目的：
     * <p>使创建一个 QtMessage 对象过程分离</p>
     *
     * @param type IM：type <= 127
     * @param cmd type 对应的操作码
     * @param content  消息内容
     * @return {@link QtMessage}
     */
    @SuppressWarnings("unchecked")
    private QtMessage convertMessageWithTypeAndCmd(int type,
                                                   int cmd,
                                                   int version,
                                                   String content) {
        // Example: type 3 goes to the IM table, and type 128 or 200 goes to the IQ table. Any
        // value up to 127, including a negative one, counts as IM. The cmd is then looked up only
        // in the chosen table.
        if (type <= 127) {
            return convertIMWithCmd(cmd, version, content);
        } else {
            return convertIQWithCmd(cmd, version, content);
        }
    }

    /**
     * 将 type 为 IM 的字符串转化为 QtMessage 对象
     *
     * @param cmd ：操作码
     * @param content : cmd 为 cmd，消息数据原始数据
     * @return {@link QtMessage}
     */
    private QtMessage convertIMWithCmd(int cmd, int version, String content) {
        // Walks the keys and compares each by unboxing to int, so the result matches a direct
        // lookup of cmd. A cmd with no registered class falls through to an UnsupportedQtMessage
        // built from the whole raw content.
        for (Integer key : imMsgMap.keySet()) {
            // 已经注册过的
            if (key == cmd) {
                QtMsgDto dto = imMsgMap.get(key);
                return processMessageType(
                        version,
                        dto.msgVer,
                        content,
                        dto.msgClass);
            }
        }
        return getUnsupportedQtMessage(content);
    }

    private QtMessage processMessageType(int localVer, int remoteVer, String content, Class<? extends QtMessage> localVerClass) {
        // localVer is the version carried by the incoming message, and remoteVer is the VER
        // constant of the registered class. Example: with a class VER of 2, a message at ver 1 or
        // 2 is parsed into that class, while ver 3 is wrapped as unsupported, so fields the class
        // does not know are kept only in the raw text.
        if (localVer <= remoteVer) { //如果旧版本兼容目标新版本,则可以用旧版本的类进行解析
            return serializedImpl.fromSerialized(content, localVerClass);
        } else { //如果新版本不能兼容旧版本,则使用不支持的类进行解析
            return getUnsupportedQtMessage(content);
        }
    }

    private UnsupportedQtMessage getUnsupportedQtMessage(String content) {
        // Parses the common fields into UnsupportedQtMessage so type and cmd stay readable, then
        // stores the full raw string. convert2String returns that string as is, and
        // restoreUnsupportedMessage reads it back.
        UnsupportedQtMessage unsupportedQtMessage = serializedImpl.fromSerialized(content, UnsupportedQtMessage.class);
        unsupportedQtMessage.setMsgContent(content);
        return unsupportedQtMessage;
    }

    private static void registerMsg(Class<?> clazz) {
        try {
            // getField only finds public fields, so each registered class must expose public int
            // CMD and VER. The argument to getInt is ignored for static fields; a non-static field
            // would fail here, because a Class object is not an instance of the message class.
            Field ver = clazz.getField("VER");
            int verNum = ver.getInt(clazz);
            Field cmd = clazz.getField("CMD");
            int cmdNum = cmd.getInt(clazz);

            // Only the direct superclass is checked, so a class extending a subclass of
            // QtIMMessage or QtIQMessage is rejected. Its exception is caught below and rethrown
            // with the class name.
            if (clazz.getSuperclass() == QtIMMessage.class) {
                imMsgMap.put(cmdNum, new QtMsgDto(clazz, cmdNum, verNum));
            } else if (clazz.getSuperclass() == QtIQMessage.class) {
                iqMsgMap.put(cmdNum, new QtMsgDto(clazz, cmdNum, verNum));
            } else {
                throw new RuntimeException("" + clazz.getName());
            }
        } catch (Exception e) {
            // Every failure, including the rejection above, a missing field or a non-int value,
            // becomes a RuntimeException carrying the class name. Thrown from the static block, it
            // stops the whole class from initializing.
            throw new RuntimeException("" + clazz.getName());
        }
    }

    /**
     * 将 IQ 的类型的字符串转化为 QtMessage 对象
     *
     * @param cmd ：操作码
     * @param content 消息数据原始数据
     * @return {@link QtMessage}
     */
    private QtMessage convertIQWithCmd(int cmd, int version, String content) {
        // Same lookup as convertIMWithCmd but against the IQ table, with the same fallback for
        // unknown codes and for versions newer than the registered class.
        for (Integer key : iqMsgMap.keySet()) {
            // 已经注册过的
            if (key == cmd) {
                QtMsgDto dto = iqMsgMap.get(key);
                return processMessageType(
                        version,
                        dto.msgVer,
                        content,
                        dto.msgClass);
            }
        }
        return getUnsupportedQtMessage(content);
    }

    /**
     * 最后处理 body，目前保持原文不变
     * @param qtMessage qtMessage
     */
    private void decodeMessageBody(QtMessage qtMessage) {
        // Skips null and empty bodies. It runs after the concrete class is chosen, so it also sees
        // the body of an UnsupportedQtMessage.
        if (qtMessage.getBody() != null) {
            if (!qtMessage.getBody().equals("")) {
                qtMessage.setBody(qtMessage.getBody());
            }
        }
    }

    /**
     * 最后处理 body，目前保持原文不变
     * @param qtMessage qtMessage
     */
    private void encodeMessageBody(QtMessage qtMessage) {
        // Mirror of decodeMessageBody on the outgoing side. convert2String calls it only for
        // concrete types, never for an UnsupportedQtMessage.
        if (qtMessage.getBody() != null) {
            if (!qtMessage.getBody().equals("")) {
                qtMessage.setBody(qtMessage.getBody());
            }
        }
    }

    /**
     * 将消息对象转化为包含操作码（type 和 cmd）的对象
     *
     * @param content : 消息数据字符串
     * @return {@link QtMessage}
     */
    @Override
    public QtMessage convert2QtMessage(String content) {
        // The first pass reads only the shared header fields type, cmd and ver. The full content
        // string, not this object, is then parsed again into the class picked from them, so the
        // input is deserialized twice.
        QtMessage tempMessage = serializedImpl.fromSerialized(content, QtMessage.class);
        QtMessage qtMessage = convertMessageWithTypeAndCmd(tempMessage.getType(),
                tempMessage.getCmd(), tempMessage.getVer(), content);
        // Runs on whatever the lookup returned, concrete or unsupported, before the message
        // reaches the caller.
        decodeMessageBody(qtMessage);
        return qtMessage;
    }

    @Override
    public QtMessageShadow convert2QtMessageShadow(String content) {
        // Parses straight into QtMessageShadow with no cmd lookup or version check, so unknown
        // commands are not wrapped as unsupported here.
        return serializedImpl.fromSerialized(content, QtMessageShadow.class);
    }

    @Override
    public String convert2String(QtMessageShadow qtMessage) {
        // Serializes the shadow with the same serializer as every other path, with no body hook
        // and no raw-text passthrough.
        return serializedImpl.toSerialized(qtMessage);
    }

    /**
     * 将消息对象转化为字符串
     *
     * @param qtMessage : QtMessage
     * @return 消息数据字符串
     */
    @Override
    public String convert2String(QtMessage qtMessage) {
        // An unsupported message is returned as the exact text it was read from rather than
        // reserialized, so fields no local class knows survive a read and write round trip.
        if (qtMessage instanceof UnsupportedQtMessage) {
            return ((UnsupportedQtMessage) qtMessage).getMsgContent();
        }
        // The body hook works on the passed object itself before it is serialized, so the caller's
        // message sees the same change.
        encodeMessageBody(qtMessage);
        return serializedImpl.toSerialized(qtMessage);
    }

    /**
     * 用类来恢复错误的消息格式
     * @param content 消息的json串
     * @return qtMessage
     */
    @Override
    public QtMessage restoreUnsupportedMessage(String content) {
        // Expects JSON whose msgContent field holds an earlier raw message, such as a serialized
        // UnsupportedQtMessage. The inner text goes through the full convert2QtMessage path
        // against the current tables, so it may now resolve to a concrete class or come back
        // unsupported again. A null parse or a missing msgContent returns null.
        UnsupportedQtMessage qtMessage = serializedImpl.fromSerialized(content, UnsupportedQtMessage.class);
        if (qtMessage != null && qtMessage.getMsgContent() != null) {
            String orgContent = qtMessage.getMsgContent();
            return convert2QtMessage(orgContent);
        }
        return null;
    }

}
