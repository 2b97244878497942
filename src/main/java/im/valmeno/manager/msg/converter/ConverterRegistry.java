/*
 * Maps message converter classes to the keys used to pick them: a numeric command code, and the
 * detail or protocol message class each converter handles. The static block calls register for
 * every known converter when the class is first initialized. register reflects on each converter's
 * parameterized superclass to derive both kinds of key. MessageParser reads converterByCmd when
 * decoding incoming QtMessages and converterByDetailClass when encoding a MessageDO back out. Both
 * maps are plain HashMaps, so a later registration for an existing key replaces the earlier one.
 */
package im.valmeno.manager.msg.converter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.convert.MessageConverter;
import im.valmeno.manager.msg.converter2.AppNameCardConverter;
import im.valmeno.manager.msg.converter2.BiDaTextConverter;
import im.valmeno.manager.msg.converter2.CardConverter;
import im.valmeno.manager.msg.converter2.ChartDataConverter;
import im.valmeno.manager.msg.converter2.CustomCardConverter;
import im.valmeno.manager.msg.converter2.EncryptedConverter;
import im.valmeno.manager.msg.converter2.ExpressionConverter;
import im.valmeno.manager.msg.converter2.FastTransferFileConverter;
import im.valmeno.manager.msg.converter2.FileConverter;
import im.valmeno.manager.msg.converter2.HtmlTextConverter;
import im.valmeno.manager.msg.converter2.ImageConverter;
import im.valmeno.manager.msg.converter2.LinkConverter;
import im.valmeno.manager.msg.converter2.LocationConverter;
import im.valmeno.manager.msg.converter2.ManagerAssistConverter;
import im.valmeno.manager.msg.converter2.QuestionAnswerConverter;
import im.valmeno.manager.msg.converter2.RefConverter;
import im.valmeno.manager.msg.converter2.ServicenoCardConverter;
import im.valmeno.manager.msg.converter2.ServicenoKVDetailConverter;
import im.valmeno.manager.msg.converter2.ShortVideoConverter;
import im.valmeno.manager.msg.converter2.TextConverter;
import im.valmeno.manager.msg.converter2.TopicCommentNoticeConverter;
import im.valmeno.manager.msg.converter2.TopicItemNoticeConverter;
import im.valmeno.manager.msg.converter2.TopicNoticeConverter;
import im.valmeno.manager.msg.converter2.TopicShareConverter;
import im.valmeno.manager.msg.converter2.VideoCallConverter;
import im.valmeno.manager.msg.converter2.VideoConferenceConverter;
import im.valmeno.manager.msg.converter2.VisitingCardConverter;
import im.valmeno.manager.msg.converter2.VoiceCallConverter;
import im.valmeno.manager.msg.converter2.VoiceConverter;
import im.valmeno.manager.msg.converter2.WpsFileConverter;
import im.valmeno.manager.msg.c0.notify.CallConferenceStatusConverter;
import im.valmeno.manager.msg.c0.notify.ChannelAddRobotDetail;
import im.valmeno.manager.msg.c0.notify.ChannelAdminRemoveDetail;
import im.valmeno.manager.msg.c0.notify.ChannelAdminUpdateDetail;
import im.valmeno.manager.msg.c0.notify.ChannelAnnounceDetail;
import im.valmeno.manager.msg.c0.notify.ChannelArchivedDetail;
import im.valmeno.manager.msg.c0.notify.ChannelCreateDetail;
import im.valmeno.manager.msg.c0.notify.ChannelInviteAddDetail;
import im.valmeno.manager.msg.c0.notify.ChannelInviteTypeChangeDetail;
import im.valmeno.manager.msg.c0.notify.ChannelMemberAddDetail;
import im.valmeno.manager.msg.c0.notify.ChannelMemberExitDetail;
import im.valmeno.manager.msg.c0.notify.ChannelRemoveRobotDetail;
import im.valmeno.manager.msg.c0.notify.ChannelSpeakTypeChangeDetail;
import im.valmeno.manager.msg.c0.notify.ChannelSpeakerChangeDetail;
import im.valmeno.manager.msg.c0.notify.ChannelUpdateDescriptionDetail;
import im.valmeno.manager.msg.c0.notify.ChannelUpdateNameDetail;
import im.valmeno.manager.msg.c0.notify.ExecutiveAgreeConverter;
import im.valmeno.manager.msg.c0.notify.FriendAgreeConverter;
import im.valmeno.manager.msg.c0.notify.FriendDeleteConverter;
import im.valmeno.manager.msg.c0.notify.RecallConverter;
import im.valmeno.manager.msg.c0.notify.SendMeetingInGroupConverter;
import im.valmeno.manager.msg.c0.content.RichMultiImageTextConverter;
import im.valmeno.manager.msg.c0.content.RichTextConverter;
import im.valmeno.manager.msg.c0.content.TodoConverter;
import im.valmeno.manager.msg.model.detail.BaseDetail;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry {
    /**
     * Maps a command code to a converter class. A converter is added here only when its protocol
     * class exposes a public CMD field readable as an int.
     */
    static final Map<Integer, Class<? extends MessageConverter>> converterByCmd = new HashMap<>();
    /**
     * Keyed by both the first and the second generic type argument of each converter's superclass,
     * so one converter appears here twice. For example, ImageTextConverter is stored under
     * ImgTextDetail and under QtImageTextMsg. Lookups use exact Class equality, so a subclass of a
     * registered detail class finds nothing.
     */
    static final Map<Class, Class<? extends MessageConverter>> converterByDetailClass = new HashMap<>();

    static {
        // Runs once at class initialization. The order only matters when two converters declare
        // the same detail class, protocol class or CMD; in that case the one registered last wins.
        register(BiDaTextConverter.class);

        register(VideoCallConverter.class);
        register(VoiceCallConverter.class);

        register(EncryptedConverter.class);
        register(FileConverter.class);
        register(ExpressionConverter.class);
        register(CardConverter.class);
        register(ImageConverter.class);
        register(LinkConverter.class);
        register(TextConverter.class);
        register(ShortVideoConverter.class);
        register(VisitingCardConverter.class);
        register(AppNameCardConverter.class);
        register(VoiceConverter.class);
        register(ServicenoCardConverter.class);
        register(ServicenoKVDetailConverter.class);
        register(ManagerAssistConverter.class);
        register(RefConverter.class);
        register(ImageTextConverter.class);
        register(TopicShareConverter.class);
        // 通知消息
        register(FriendAgreeConverter.class);
        register(FriendDeleteConverter.class);

        register(ChannelCreateDetail.class);
        register(ChannelArchivedDetail.class);
        register(ChannelMemberAddDetail.class);
        register(ChannelMemberExitDetail.class);
        register(ChannelInviteAddDetail.class);
        register(ChannelAdminRemoveDetail.class);
        register(ChannelSpeakerChangeDetail.class);
        register(ChannelAdminUpdateDetail.class);
        register(ChannelUpdateDescriptionDetail.class);
        register(ChannelUpdateNameDetail.class);

        register(ChannelInviteTypeChangeDetail.class);
        register(ChannelSpeakTypeChangeDetail.class);
        register(ChannelAnnounceDetail.class);

        register(RecallConverter.class);
        register(RecallConverter.class);

        register(RichMultiImageTextConverter.class);
        register(RichTextConverter.class);
        register(TodoConverter.class);

        register(ExecutiveAgreeConverter.class);
        register(CallConferenceStatusConverter.class);

        register(LocationConverter.class);
        register(FastTransferFileConverter.class);

        register(SendMeetingInGroupConverter.class);

        register(TopicCommentNoticeConverter.class);
        register(TopicItemNoticeConverter.class);
        register(TopicNoticeConverter.class);

        register(WpsFileConverter.class);

        register(VideoConferenceConverter.class);
        register(QuestionAnswerConverter.class);
        register(HtmlTextConverter.class);

        register(ChartDataConverter.class);

        register(CustomCardConverter.class);

        register(ChannelAddRobotDetail.class);
        register(ChannelRemoveRobotDetail.class);
    }

    /**
     * Returns null for an unregistered cmd. MessageParser.getConverterByCmd turns that null into a
     * ClassNotFoundException.
     */
    public static Class<? extends MessageConverter> findConverterClassByCmd(int cmd) {
        return ConverterRegistry.converterByCmd.get(cmd);
    }

    /**
     * Derives the lookup keys from the generic type arguments of the converter's direct
     * superclass, expecting the AbstractMessageConverter<Detail, QtMsg> shape that
     * ImageTextConverter uses. If a converter extends a non-generic class, the cast to
     * ParameterizedType fails. The catch below handles that, and the converter stays unregistered.
     */
    public static void register(Class<? extends MessageConverter> converterClass) {
        try {
            ParameterizedType genericSuperclass = (ParameterizedType) converterClass.getGenericSuperclass();
            // Argument 0 is the detail model class.
            Class detailClass = (Class) genericSuperclass.getActualTypeArguments()[0];
            if (detailClass != null) {
                converterByDetailClass.put(detailClass, converterClass);
            }
            // Argument 1 is the protocol message class, and its CMD constant supplies the command
            // key.
            Class qtClass = (Class) genericSuperclass.getActualTypeArguments()[1];
            if (qtClass != null) {
                converterByDetailClass.put(qtClass, converterClass);
                try {
                    // getField sees only public fields. Because CMD is static, the object passed
                    // to getInt is ignored. A missing or non-numeric field lands in the catch
                    // below.
                    int cmd = qtClass.getField("CMD").getInt(qtClass);
                    converterByCmd.put(cmd, converterClass);
                } catch (Exception e) {
                    // Without CMD the converter can still be found by class, but incoming messages
                    // cannot be routed to it by command code.
                    LogUtils.logVerbose("MessageConverter register to converterAndCMDMap fail!!" + qtClass.getSimpleName() + " need 'CMD' field.");
                }
            }

        } catch (Exception e) {
            // Any failure skips this converter, including a superclass that is not parameterized
            // or a type argument that is not a plain Class. Keys put before the failure stay in
            // the maps.
            LogUtils.logVerbose("MessageConverter register fail!!" + converterClass.getSimpleName() + " need extends BaseMessageConverter.class");
            e.printStackTrace();
        }
    }

    /**
     * MessageParser.toQtMessage calls this with the runtime class of a MessageDO detail. It
     * returns null when nothing matches.
     */
    public static Class<? extends MessageConverter> findConverterClassByDetail(Class<? extends BaseDetail> detailClass) {
        return converterByDetailClass.get(detailClass);
    }
}
