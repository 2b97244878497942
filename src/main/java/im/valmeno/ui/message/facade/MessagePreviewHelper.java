/*
 * Builds image preview items for a preview screen from stored chat messages and answers questions
 * about them. The four-argument constructor creates the MessageDao for one conversation that the
 * query methods need; the two-argument one leaves it null and only reads settings. toPreviews
 * turns one message into zero or more MessagePreviewVO items, and the query methods fetch image
 * and image-text messages on each side of a time range and flatten them. File state comes from a
 * lazily created FileManager.
 */
package im.valmeno.ui.message.facade;

import android.text.TextUtils;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.ui.message.facade.item.ImageMessageFacade;
import im.valmeno.ui.message.model.MessagePreviewVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览模式
 */
public class MessagePreviewHelper {

    /**
     * Route request supplying the button flags, channelId, domainId and the action runner used by
     * getItemFacade.
     */
    RouteRequest settings;
    boolean showShareBtn;
    boolean showSaveBtn;
    private String channelId;
    MessageDao messageDao;
    LanderContainer context;
    /**
     * Row limit passed to each DAO query, so loadAllPreviews reads at most twice this many
     * messages.
     */
    public int pageSize = 10;
    public interface OnChangeListener {
        void onChanged();
    }

    public OnChangeListener listener;

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
    public MessagePreviewHelper(LanderContainer account, RouteRequest settings) {
        this.context = account;
        this.settings = settings;
        // Each flag is parsed from its route string with true passed as the fallback value.
        showShareBtn = StringUtils.parseBooleanOr(settings.getString("isShowShareBtn"), true);
        showSaveBtn = StringUtils.parseBooleanOr(settings.getString("isShowSaveBtn"), true);
        StringUtils.parseBooleanOr(settings.getString("isShowEditBtn"), true);
        // A missing channelId is stored as "", so getChannelId never returns null.
        channelId = settings.getString("channelId");
        if (channelId == null) {
            channelId = "";
        }
    }
    public String getChannelId() {
        return channelId;
    }

    /**
     * Builds the DAO from objectId, chatType and the route's domainId. ChatType.valueOf throws
     * IllegalArgumentException when chatType names no ChatType constant, so construction fails for
     * an unknown type.
     */
    public MessagePreviewHelper(LanderContainer account, String objectId, String chatType, RouteRequest settings) {
        String domainId = settings.getString("domainId");
        MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(account);
        builder.setObjectId(objectId);
        builder.setChatTypeName(chatType);
        builder.setDomainId(domainId);
        messageDao = builder.build();
        MessageInfo.ChatType.valueOf(chatType);
        context = account;
        this.settings = settings;
        showShareBtn = StringUtils.parseBooleanOr(settings.getString("isShowShareBtn"), true);
        showSaveBtn = StringUtils.parseBooleanOr(settings.getString("isShowSaveBtn"), true);
        StringUtils.parseBooleanOr(settings.getString("isShowEditBtn"), true);
        channelId = settings.getString("channelId");
        if (channelId == null) {
            channelId = "";
        }
    }

    /**
     * A null item counts as not shared; toPreviews sets share to 1 or 0 only for single-image
     * messages.
     */
    public boolean isShared(MessagePreviewVO vo) {
        if (vo == null) {
            return false;
        }
        return vo.share == 1 ? true : false;
    }

    /**
     * Returns a new list on each call. An ImgDetail message gives one item unless both path and
     * url are empty, and an ImgTextDetail gives one item per msgType 2 entry that has a path or
     * url. Any other detail, or a null message, gives an empty list.
     */
    public List<MessagePreviewVO> toPreviews(MessageDO message) {
        List<MessagePreviewVO> vos = new ArrayList<>();
        if (message == null) {
            return vos;
        }
        if (message.getDetail() instanceof ImgDetail) {
            if (TextUtils.isEmpty(((ImgDetail) message.getDetail()).path) && TextUtils.isEmpty(((ImgDetail) message.getDetail()).url)) {
                return vos;
            }
            MessagePreviewVO vo = new MessagePreviewVO();
            vo.url = ((ImgDetail) message.getDetail()).url;
            vo.path = ((ImgDetail) message.getDetail()).path;
            vo.body = message.body;
            vo.contenttype = ((ImgDetail) message.getDetail()).contenttype;
            vo.describe = ((ImgDetail) message.getDetail()).describe;
            vo.domainId = ((ImgDetail) message.getDetail()).domainId;
            vo.imageHeight = ((ImgDetail) message.getDetail()).imageHeight;
            vo.imageWidth = ((ImgDetail) message.getDetail()).imageWidth;
            vo.isOriginal = ((ImgDetail) message.getDetail()).isOriginal;
            vo.length = ((ImgDetail) message.getDetail()).length;
            vo.name = ((ImgDetail) message.getDetail()).name;
            vo.creatorId = ((ImgDetail) message.getDetail()).creatorId;
            //下载权限
            if (((ImgDetail) message.detail).download == null || "1".equals(((ImgDetail) message.detail).download)) {
                vo.download = 1;
            } else {
                vo.download = 0;
            }
            //转发权限
            if (((ImgDetail) message.detail).share == null || "1".equals(((ImgDetail) message.detail).share)) {
                vo.share = 1;
            } else {
                vo.share = 0;
            }
            vo.type = message.type;
            vo.msgId = message.getMsgId();
            vo.msgTime = message.xTime;
            vos.add(vo);
        } else if (message.getDetail() instanceof ImgTextDetail) {
            ImgTextDetail detail = (ImgTextDetail)message.getDetail();
            if (detail.msgInfos != null) {
                for (ImgTextDetail.Info msgInfo : detail.msgInfos) {
                    if (msgInfo.msgType == 2) {
                        if (TextUtils.isEmpty(msgInfo.imgDetail.path) && TextUtils.isEmpty(msgInfo.imgDetail.url)) {
                            continue;
                        }
                        MessagePreviewVO vo = new MessagePreviewVO();
                        vo.url = msgInfo.imgDetail.url;
                        vo.path = msgInfo.imgDetail.path;
                        vo.body = msgInfo.body;
                        vo.contenttype = msgInfo.imgDetail.contenttype;
                        vo.describe = msgInfo.imgDetail.describe;
                        // Items from image-text messages take domainId from the detail's
                        // enterpriseId, type img, and the parent message's id and time. download
                        // and share are not set here, so they keep MessagePreviewVO's initial
                        // values.
                        vo.domainId = detail.enterpriseId;
                        vo.imageWidth = msgInfo.imgDetail.imageWidth;
                        vo.imageHeight = msgInfo.imgDetail.imageHeight;
                        vo.isOriginal = msgInfo.imgDetail.isOriginal;
                        vo.length = msgInfo.imgDetail.length;
                        vo.name = msgInfo.imgDetail.name;
                        vo.type = MessageInfo.Type.img.name();
                        vo.msgId = message.getMsgId();
                        vo.msgTime = message.xTime;
                        vos.add(vo);
                    }
                }
            }
        }
        return vos;
    }

    /**
     * Fetches up to pageSize image or image-text messages through queryMessagesBefore for the
     * range, treating a null result as none, then flattens each message into its previews.
     */
    public List<MessagePreviewVO> queryPreviewsFromDb(long startTime, long endTime) {
        QtList<MessageDO> messages = new QtList<>();
        List<MessageDO> messagesBefore = messageDao.queryMessagesBefore(pageSize, startTime, endTime,
                "img", "imgText");
        if (messagesBefore != null) {
            messages.addAll(messagesBefore);
        }
        List<MessagePreviewVO> result = new ArrayList<>();
        for (MessageDO imgMsg : messages) {
            result.addAll(toPreviews(imgMsg));
        }
        return result;
    }

    /**
     * The same flattening, using queryMessagesAfter with the same range and limit.
     */
    public List<MessagePreviewVO> queryPreviews(long startTime, long endTime) {
        List<MessageDO> messagesAfter = messageDao.queryMessagesAfter(pageSize, startTime, endTime, "img", "imgText");
        List<MessagePreviewVO> result = new ArrayList<>();
        for (MessageDO imgMsg : messagesAfter) {
            result.addAll(toPreviews(imgMsg));
        }
        return result;
    }


    /**
     * Places the earlier-side previews before the later-side ones. Because allMessages starts
     * empty, inserting at index 0 is the same as appending.
     */
    public List<MessagePreviewVO> loadAllPreviews(long startTime, long endTime) {
        List<MessagePreviewVO> allMessages = new ArrayList<>();
        List<MessagePreviewVO> msgsBefore = queryPreviewsFromDb(startTime, endTime);

        allMessages.addAll(0, msgsBefore);

        List<MessagePreviewVO> msgsAfter = queryPreviews(startTime, endTime);

        allMessages.addAll(msgsAfter);
        return allMessages;
    }


    /**
     * Returns the FileManager's recorded file path for the item's url, or "" when nothing is
     * recorded.
     */
    public String getLocalFilePath(MessagePreviewVO messageVO) {
        if (getFileManager().getDownloadedFile(messageVO.url) == null) {
            return "";
        }
        return getFileManager().getDownloadedFile(messageVO.url).filepath;
    }

    public MessageDO getMessage(Long original_id) throws DbException {
        return messageDao.getMessage(original_id);

    }

    public boolean isDownloaded(MessagePreviewVO messageVO) {
        return getFileManager().isDownloaded(messageVO.url);
    }

    public String getUrl(MessagePreviewVO messageVO) {
        return messageVO.url;
    }

    /**
     * Casts the route's action runner to ImageMessageFacade on first call and caches it; a runner
     * of another type throws ClassCastException.
     */
    public ImageMessageFacade getItemFacade() {
        if (itemFacade == null) {
            itemFacade = (ImageMessageFacade) settings.getActionRunner();
        }
        return itemFacade;
    }

    ImageMessageFacade itemFacade;
    FileManager fileManager;

    /**
     * True only when the flag is set and url is non-empty; for example, isOriginal true with a
     * null url gives false.
     */
    public boolean isOriginalImage(MessagePreviewVO messageVO) {
        if (messageVO.isOriginal && messageVO.url != null && messageVO.url.length() != 0) {
            return true;
        }
        return false;
    }

    public LanderContainer getContext() {
        return context;
    }
    /*操作*/
    public void setPath(MessagePreviewVO vo, String filePath) {
        vo.setPath(filePath);
    }

    /**
     * Returns "" instead of null.
     */
    public String getPath(MessagePreviewVO vo) {
        return vo.path == null ?  "": vo.path;
    }

    public String getSizeText(MessagePreviewVO vo) {
        return FileUtils.formatFileSize(vo.length);
    }

    public boolean isSaveEnabled() {
        return showSaveBtn;
    }

    public boolean isShareEnabled() {
        return showShareBtn;
    }

    /**
     * Created on first use from the account and reused afterwards.
     */
    public FileManager getFileManager() {
        if (fileManager == null) {
            fileManager = FileManager.getInstance(getContext());
        }
        return fileManager;
    }
    /**
     * Runs the CloudDriveManager check inside ThreadUtils.postAsyncIfMain and reports the answer
     * through MainThreadCallback. This method itself only ever calls onSuccess.
     */
    public void checkStorage(SimpleCallback<Boolean> callback) {
        final MainThreadCallback<Boolean> maincall = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(() -> {
            boolean hasEnterpriseStorage = CloudDriveManager.getInstance(context).hasEnterpriseStorage();
            maincall.onSuccess(hasEnterpriseStorage);
        });
    }
}
