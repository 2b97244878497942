/*
 * Turns route parameters for a chat item into an outgoing message in the current chat.
 * buildMessage switches on the "type" parameter. Some types go to a specialised facade: file,
 * image, expression, short video and image-text. For the others, the chat data manager creates the
 * message, a detail is filled from request keys, and sending is queued on a background thread. The
 * message is returned before the send runs. buildForwardMessages replays every message picked in
 * the published ForwardSelection through buildMessage. sendSelectedFiles asks the file manager to
 * authorize the selection's file URLs for a channel, then drops authorized messages from the
 * selection.
 */
package im.valmeno.ui.message.facade;

import android.text.TextUtils;

import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.model.server.FileBatchAuthSO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.ChartDataDetail;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.HtmlTextDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.manager.msg.model.detail.LocationDetail;
import im.valmeno.manager.msg.model.detail.ServicenoVisitingCardDetail;
import im.valmeno.manager.msg.model.detail.TopicShareDetail;
import im.valmeno.manager.msg.model.detail.VideoConferenceDetail;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.manager.msg.model.detail.VisitingCardDetail;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageBuilder {
    BaseChatFacade chatFacade;

    public MessageBuilder(BaseChatFacade chatFacade) {
        this.chatFacade = chatFacade;
    }

    public MessageDO buildMessage(RouteRequest request) {
        String t = request.getString("type");
        // A type string that names no constant throws IllegalArgumentException before any branch
        // runs; the final return null is reached only for a constant that no branch handles.
        final MessageInfo.Type type = MessageInfo.Type.valueOf(t);
        final MessageDO forwardMsg;

        if (MessageInfo.Type.text.equals(type)) {
            String text = request.getString("text");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);
            // Sending on the "forward_msg" named thread keeps the caller's thread free; the caller
            // gets the message before it has been sent.
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.file.equals(type)) {
            // The file facade builds the message from the request; no send is started in this
            // method.
            forwardMsg = chatFacade.getFileFacade().createFromRecord(request);
            return forwardMsg;
        } else if (MessageInfo.Type.img.equals(type)) {
            // A missing or non-numeric fileLength leaves 0 here, which routes the forward to the
            // image path.
            long fileLength = 0;
            try {
                fileLength = Long.parseLong(request.getString("fileLength"));
            } catch (Exception e) {
            }

            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. For example, a 25 MB image
            // (26,214,400 bytes) is forwarded as a file, and a 5 MB one as an image.
            if (fileLength > 20 * 1024 * 1024) {
                forwardMsg = chatFacade.getFileFacade().createFromRecord(request);
            } else {
                forwardMsg = chatFacade.getImageFacade().createFromRecord(request);
            }
            return forwardMsg;
        } else if (MessageInfo.Type.expression.equals(type)) {
            // The expression facade both builds the message and sends it, and the send is queued
            // on the same named thread.
            forwardMsg = chatFacade.getExpressionFacade().buildForwardMessage(request);
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getExpressionFacade().sendExpression(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.shortVideo.name().equals(t)) {
            // the video facade handles the forward itself; no message is returned
            chatFacade.getVideoFacade().forwardFromRoute(request);
            return null;
        } else if (MessageInfo.Type.link.equals(type)) {
            String text = request.getString("text");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);
            String linkTitle = request.getString("linkTitle");
            if (!TextUtils.isEmpty(linkTitle)) {
                LinkDetail linkDetail = new LinkDetail();
                linkDetail.title = linkTitle;
                linkDetail.content = request.getString("linkContent");
                linkDetail.image = request.getString("linkImage");
                linkDetail.from = request.getString("linkFrom");
                forwardMsg.setDetail(linkDetail);
            }
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.visitingCard.equals(type)) { // 转发名片
            String text = request.getString("text");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);
            // Only the name, id and avatar of the card are copied from the request.
            VisitingCardDetail visitingCardDetail = new VisitingCardDetail();
            visitingCardDetail.name                = request.getString("visitingCardName");
            visitingCardDetail.id                  = request.getString("visitingCardId");
            visitingCardDetail.avatar              = request.getString("visitingCardAvatar");
            forwardMsg.detail = visitingCardDetail;
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.servicenoVisitingCard.equals(type)) {
            String text = request.getString("text");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text,type);
            ServicenoVisitingCardDetail detail = new ServicenoVisitingCardDetail();
            detail.appId = request.getString("servicenoVisitingCardId");
            detail.name = request.getString("servicenoVisitingCardName");
            detail.avatar = request.getString("servicenoVisitingCardAvatar");
            detail.type = request.getString("servicenoVisitingCardType");
            detail.domainId = request.getString("servicenoVisitingCardDomainId");
            detail.domainName = request.getString("servicenoVisitingCardDomainName");
            forwardMsg.detail = detail;
            // Unlike the other branches, this send runs through AppHelper.executeCompute instead
            // of the "forward_msg" named thread.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.location.equals(type)) {
            final LocationDetail detail;
            // A location message has empty text; its body comes separately from the "body"
            // parameter.
            forwardMsg = chatFacade.getChatDataManager().createMessage("", type);
            detail = new LocationDetail();
            detail.title     = request.getString("title");
            detail.content   = request.getString("content");
            // A non-numeric coordinate throws here, after the message has been created but before
            // any send is queued.
            detail.latitude  = Double.parseDouble(request.getString("latitude"));
            detail.longitude = Double.parseDouble(request.getString("longitude"));
            forwardMsg.detail = detail;
            forwardMsg.setBody(request.getString("body"));
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.imgText.equals(type)) {
            String text = request.getString("text");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);

            String json = request.getString("imgTextDetail");
            // A null JSON string gives a null detail, which the null check below tolerates.
            ImgTextDetail imgTextDetail = new Gson().fromJson(json, ImgTextDetail.class);
            if (imgTextDetail != null && imgTextDetail.msgInfos != null) {
                for (ImgTextDetail.Info msgInfo : imgTextDetail.msgInfos) {
                    // Clearing atDetail on each entry means the forwarded copy carries none of the
                    // original's at-details.
                    msgInfo.atDetail = null;
                }
            }
            forwardMsg.detail = imgTextDetail;
            // Image-text messages are handed to the topic share facade to forward, instead of
            // being sent directly here.
            chatFacade.getTopicShareFacade().forward(forwardMsg);
            return forwardMsg;
        } else if (MessageInfo.Type.topicShare.equals(type)) {
            final TopicShareDetail detail;
            forwardMsg = chatFacade.getChatDataManager().createMessage("", type);
            detail = new TopicShareDetail();
            detail.name     = request.getString("name");
            detail.id       = request.getString("id");
            detail.avatar   = request.getString("avatar");
            detail.domainId = request.getString("domainId");
            forwardMsg.detail = detail;
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.WPSFile.equals(type)) {
            final WPSFileDetail detail;
            forwardMsg = chatFacade.getChatDataManager().createMessage("", type);
            detail = new WPSFileDetail();
            detail.teamworkId   = request.getString("teamworkId");
            detail.url          = request.getString("teamworkUrl");
            detail.name         = request.getString("name");
            detail.contentType  = request.getString("contentType");
            detail.creatorId    = request.getString("creatorId");
            detail.domainId     = request.getString("teamworkDomainId");
            forwardMsg.detail = detail;
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.videoConference.equals(type)) {
            final VideoConferenceDetail detail;
            forwardMsg = chatFacade.getChatDataManager().createMessage("", type);
            detail = new VideoConferenceDetail();
            detail.meetingNumber = request.getString("meetingNumber");
            detail.senderAid     = request.getString("senderAid");
            detail.senderName    = request.getString("senderName");
            // ver and createTime must be numeric strings; otherwise parsing throws and nothing is
            // sent.
            detail.ver           = Integer.parseInt(request.getString("ver"));
            detail.createTime    = Long.parseLong(request.getString("createTime"));
            forwardMsg.detail = detail;
            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.htmlText.equals(type)) {
            HtmlTextDetail detail = new HtmlTextDetail();
            detail.detailUrl   = request.getString("detailUrl");
            detail.htmlContent = request.getString("htmlContent");
            // The detail's domain comes from "htmlDomainId", and the message text comes from
            // "body".
            detail.domainId = request.getString("htmlDomainId");

            String text = request.getString("body");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);
            forwardMsg.detail = detail;

            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        } else if (MessageInfo.Type.chartData.equals(type)) {
            ChartDataDetail detail = new ChartDataDetail();
            detail.setTitle(request.getString("dataTitle"));
            detail.setDesc(request.getString("dataDesc"));
            detail.setShareInfo(request.getString("shareInfo"));
            detail.setIconUrl(request.getString("iconUrl"));
            detail.setDetailUrl(request.getString("detailUrl"));

            String text = request.getString("body");
            forwardMsg = chatFacade.getChatDataManager().createMessage(text, type);
            forwardMsg.detail = detail;

            ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
                public void run() {
                    chatFacade.getChatDataManager().send(forwardMsg);
                }
            });
            return forwardMsg;
        }

        return null;
    }

    /**
     * Messages are rebuilt in the selection's xTime order; with no published selection, an empty
     * list comes back at once.
     */
    public List<MessageDO> buildForwardMessages(RouteRequest request) {
        List<MessageDO> messages = new ArrayList<>();
        ForwardSelection selection = ForwardSelection.getInstance();
        if (selection == null) {
            return messages;
        }

        // Working on a copy keeps the loop stable if the shared selection list changes while
        // messages are built.
        List<MessageVO> selectedMsgs = new ArrayList<>(selection.getSelectedMessages());
        for (MessageVO msg : selectedMsgs) {
            RouteRequest content = selection.getSelectedParams().get(msg);
            buildMessage(content);
        }
        return messages;
    }

    /**
     * Returns false when there is no selection, when no selected message has a file URL, or when
     * the authorization call throws IOException. Example: selected are file A, a text and image B,
     * and the server returns [A]. Only file A is removed from the selection, and the result is
     * true.
     */
    public boolean sendSelectedFiles(LanderContainer container, RouteRequest request) {
        ForwardSelection selection = ForwardSelection.getInstance();
        if (selection == null) {
            return false;
        }

        List<MessageVO> selectedMsgs = new ArrayList<>(selection.getSelectedMessages());
        String channelId = request.getString("channelId");
        List<String> fileUrls = new ArrayList<>();
        for (MessageVO messageVO : selectedMsgs) {
            String fileUrl = getFileUrl(messageVO);
            if (TextUtils.isEmpty(fileUrl)) {
                continue;
            }

            fileUrls.add(fileUrl);
        }

        if (fileUrls.isEmpty()) {
            return false;
        }

        try {
            FileBatchAuthSO so = FileManager.getInstance(container).batchAuthFiles(channelId, fileUrls);
            // A non-empty response alone counts as success, even if none of its entries match a
            // selected URL.
            boolean succ = !so.data.isEmpty();
            for (MessageVO messageVO : selectedMsgs) {
                String fileUrl = getFileUrl(messageVO);
                if (so.data.contains(fileUrl)) {
                    // Removal goes through removeSelected, so the selection stays sorted and its
                    // domain is recomputed.
                    selection.removeSelected(messageVO);
                    succ = true;
                }
            }
            return succ;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only file, image and video details yield a URL; any other detail gives null, which the
     * caller skips as empty.
     */
    private String getFileUrl(MessageVO messageVO) {
        BaseDetail detail = messageVO.getDetail();
        String url = null;
        if (detail instanceof FileDetail) {
            url = ((FileDetail) detail).url;
        }
        if (detail instanceof ImgDetail) {
            url = ((ImgDetail) detail).url;
        }
        if (detail instanceof VideoDetail) {
            url = ((VideoDetail) detail).url;
        }
        return url;
    }
}
