/*
 * Forwards a message to contacts picked in a selection screen; the message is described by string
 * keys in a RouteRequest. As the SelectListener it receives the picked items. A single pick
 * without direct mode just opens that chat. Otherwise a ForwardDialog is built on the main thread,
 * with a preview chosen by the "type" key, and the calling thread blocks in ForwardTask.getResult.
 * The dialog calls back into ForwardTask, which sends to each target through chat facades, as one
 * batched group request, or through the drive service. It then stores a Boolean result, wakes the
 * waiter and finishes the activity.
 */
package im.valmeno.ui.message.facade;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import contacts.select.Selectable;
import contacts.select.SelectListener;

import contacts.select.adapter.SelectionResolver;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.CallbackProxy;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.ForwardDriveFileModel;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.chat.ManagerChatFacade;
import im.valmeno.ui.message.view.dialog.ForwardDialog;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.fonticon.FontIconUtils;
import im.valmeno.views.util.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ForwardFacade extends ActivityStackManager implements SelectListener {

    /**
     * Message to forward, as string fields keyed by name ("type", "url", "fileName" and so on).
     * The dialog preview and every send path read it, and the card branches write composed text
     * back into it.
     */
    RouteRequest params;

    BaseLoginedActivity activity;

    /**
     * Per-lander sender, used only for the plain file send that runs before a note is added.
     */
    MsgManager2 messageSender;

    /**
     * Works with single: decides whether a single pick opens the chat (false) or still goes
     * through the confirmation dialog (true).
     */
    boolean direct;

    boolean single;

    /**
     * True only for an expression whose length parses to at most 20971520 (20 × 1024 × 1024).
     * Because && short-circuits, the length is parsed only once the type has matched.
     */
    public static boolean isExpressionWithinLimit(String type, String contentLength) {
        return type.equals(MessageInfo.Type.expression.name()) && Long.parseLong(contentLength) <= 20971520L;
    }

    /**
     * Checks the type alone; the length argument is not read.
     */
    public static boolean isShortVideo(String type, String contentLength) {
        return type.equals(MessageInfo.Type.shortVideo.name());
    }

    /**
     * Needs download other than "0" (null passes), type "img" and a length of at most 20971520.
     * E.g. ("img", "1048576", "1") gives true, while download "0" gives false before the length is
     * parsed.
     */
    public static boolean isDownloadableImage(String type, String contentLength, String canDownload) {
        return !"0".equals(canDownload) && type.equals("img") && Long.parseLong(contentLength) <= 20971520L;
    }

    public static boolean isMultiple(String type) {
        return "multiple".equals(type);
    }

    /**
     * Stores the arguments and looks up the message manager for the activity's lander.
     */
    public ForwardFacade(RouteRequest params, BaseLoginedActivity activity, boolean selectSingle, boolean direct) {
        this.params = params;
        this.activity = activity;
        this.direct = direct;
        this.single = selectSingle;
        messageSender = MsgManager2.getInstance(activity.getLander());
    }

    @Override
    public void onSelectEnd(SelectionResolver resolver, boolean softEnd) {

    }

    /**
     * Routes to the chat screen for the item type, passing the forward params along with the item
     * id: 2 opens the channel chat, 1 the single chat and 5 the manage box. Any other type, or a
     * null item, does nothing.
     */
    public void openTarget(Selectable item) {
        if (item != null) {
            if(item.getType() == 2) {
                RouteBuilder builder = RouteBuilder.of(activity,"/message/chat/channel");
                builder.withParams(params);
                builder.putValue("id",item.getId());
                builder.navigate();
            } else if (item.getType() == 1) {
                RouteBuilder builder = RouteBuilder.of(activity,"/message/chat/single");
                builder.withParams(params);
                builder.putValue("id",item.getId());
                builder.navigate();
            } else if (item.getType() == 5) {
                RouteBuilder builder = RouteBuilder.of(activity,"/message/chat/managebox");
                builder.withParams(params);
                builder.putValue("id",item.getId());
                builder.navigate();
            }
        }
    }

    @Override
    public boolean onCancelSelect() {
        activity.finish();
        return true;
    }

    @Override
    public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
        List<Selectable> items = resolver.getSelectables();
        LogUtils.logDebug("选择完成，size：" + items.size());
        // 如果多选，则需要显示确认弹窗
        if (items == null || items.size() == 0) {
            activity.finish();
            return true;
        }
        if (single && !direct) {
            // Only the first pick is used here, so any other picks are ignored in this mode.
            Selectable item = items.get(0);
            openTarget(item);
            activity.finish();
            return true;
        }
        return showForwardDialog(items);
    }

    /**
     * The task is created on the calling thread and handed to the dialog as its listener. The
     * dialog is built in a runnable on the main thread, and getResult then blocks this thread
     * until the task sets result, through cancel or a finished send.
     */
    private boolean showForwardDialog(List<Selectable> items) {
        ForwardTask task = new ForwardTask(items);
        ThreadUtils.runOnMain(new Runnable() {

            @Override
            public void run() {
                // Branch order matters: text is checked first, then the size-limited image and
                // expression checks. An image or expression over the limit matches no later branch
                // and ends in the generic file preview.
                String type = params.getString("type");
                ForwardDialog dialog = new ForwardDialog(ActivityStack.currentActivity());
                // The dialog is shown before items and content are set; all later calls fill in
                // the already visible dialog.
                dialog.show();
                dialog.setItems(items);
                if (type.equals("text")) {
                    dialog.showText(params.getString("text"));
                } else if (isDownloadableImage(type,
                        params.getString("fileLength"),
                        params.getString("download"))) {
                    dialog.showImageSized(params.getString("url"), params.getString("path"),
                            params.getString("imageWidth"), params.getString("imageHeight"), activity.getLander());
                } else if (isExpressionWithinLimit(type, params.getString("length"))) {
                    dialog.showGifSized(params.getString("url"), params.getString("path"),
                            params.getString("width"), params.getString("height"), activity.getLander());
                } else if (isShortVideo(type, params.getString("length"))) {
                    // Width and height are parsed as ints here, so a missing or non-numeric value
                    // throws inside this runnable.
                    dialog.showVideo(params.getString("url"), params.getString("framePath"),
                            params.getString("time"), params.getString("transverse"),
                            Integer.parseInt(params.getString("width")),
                            Integer.parseInt(params.getString("height")), params.getString("channelId"), activity.getLander());
                } else if (MessageInfo.Type.link.name().equals(type)) {
                    View view = LinearLayout.inflate(activity.getApplicationContext(), LayoutRes2.view_share_link, null);
                    TextView title = view.findViewById(ViewIds.tv_link_content);
                    ImageView icon = view.findViewById(ViewIds.iv_link_image);
                    title.setText(params.getString("linkTitle") + ":" + params.getString("linkContent"));
                    String url = params.getString("linkImage");
                    // The same icon bitmap serves as placeholder and as error image, so a failed
                    // link image still shows an icon.
                    BitmapDrawable drawable =
                            new BitmapDrawable(FontIconUtils.getIconBitmapUnitDP(activity.getApplicationContext(),
                                    "\ue620", Color.rgb(204, 204, 204), 60, 15));
                    Glide.with(ActivityStack.currentActivity())
                            .load(ImageLoader.buildGlideUrl(url, params.getString("text")))
                            .error(drawable).centerCrop().placeholder(drawable).into(icon);
                    dialog.addContentView(view);
                } else if (MessageInfo.Type.chartData.name().equals(type)) {
                    View view = LinearLayout.inflate(activity, LayoutRes2.view_share_chart_data, null);
                    TextView titleText = view.findViewById(ViewIds.tv_chart_data_title);
                    TextView descText = view.findViewById(ViewIds.tv_chart_data_desc);
                    ImageView icon = view.findViewById(ViewIds.iv_chart_data_icon);
                    String chartDataTitle = params.getString("dataTitle");
                    String chartDataDesc = params.getString("dataDesc");
                    String iconUrl = params.getString("iconUrl");
                    titleText.setText(chartDataTitle);
                    descText.setText(chartDataDesc);
                    Glide.with(ActivityStack.currentActivity()).load(iconUrl).into(icon);
                    dialog.addContentView(view);
                    // This title is replaced by the setTitle call after the branches, which uses
                    // the "title" param.
                    dialog.setTitle(activity.getResources().getString(StringIds.forward_to));
                } else if (MessageInfo.Type.visitingCard.equalsName(type)) {
                    // The composed text is stored back under "text", so later sends that read
                    // params see the same string as the preview.
                    String text = activity.getString(StringIds.chat_message_visiting_card) + params.getString("visitingCardName");
                    params.putString("text", text);
                    dialog.showText(text);
                } else if (MessageInfo.Type.servicenoVisitingCard.equalsName(type)) {
                    int stringId = StringIds.chat_message_sub_visiting_card;
                    // Card type "app" switches to the tool-card label; any other value keeps the
                    // subscription label.
                    if (params.getString("servicenoVisitingCardType").equals("app")) {
                        stringId = StringIds.chat_message_tool_visiting_card;
                    }
                    String text = activity.getString(stringId) + params.getString("servicenoVisitingCardName");
                    params.putString("text", text);
                    dialog.showText(text);
                } else if (isMultiple(type)) {
                    dialog.showText(activity.getString(StringIds.share_dialog_all_x_msg, params.getString("msgCount")));
                } else if (MessageInfo.Type.location.equalsName(type)) {
                    dialog.showText(activity.getString(StringIds.chat_forward_location, params.getString("title")));
                } else if (MessageInfo.Type.imgText.equalsName(type)) {
                    // Joins the parts in order: a part with msgType 1 adds its body, any other
                    // part adds the image label in brackets. E.g. the text "hi" followed by a
                    // picture gives "hi[" + image label + "]". A null or empty list previews an
                    // empty string.
                    String text = "";
                    String imgTextDetail = params.getString("imgTextDetail");
                    ImgTextDetail imgTextDetail1 = (new Gson()).fromJson(imgTextDetail, ImgTextDetail.class);
                    List<ImgTextDetail.Info> infoList = imgTextDetail1.msgInfos;
                    if (infoList != null && infoList.size() > 0) {
                        for (ImgTextDetail.Info info : imgTextDetail1.msgInfos) {
                            if (info.msgType == 1) {
                                text += info.body;
                            } else {
                                text += "[" + activity.getResources().getString(StringIds.image) + "]";
                            }
                        }
                    }
                    dialog.showText(text);
                } else if (MessageInfo.Type.topicShare.equalsName(type)) {
                    String text = "[" + activity.getResources().getString(StringIds.chat_item_topic) + "]" + params.getString("name");
                    dialog.showText(text);
                    // The analytics event is logged when the preview is built, before anything is
                    // sent.
                    QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_forward_success");
                } else if (MessageInfo.Type.WPSFile.equalsName(type)) {
                    String text = "[" + activity.getResources().getString(StringIds.teamwork_file) + "]";
                    dialog.showText(text);
                } else if (MessageInfo.Type.videoConference.equalsName(type)) {
                    String content = "[" + activity.getResources().getString(StringIds.video_conference) + "]";
                    dialog.showText(content);
                } else if (MessageInfo.Type.htmlText.equalsName(type)) {
                    String content = params.getString("body");
                    dialog.showText(content);
                } else if (MessageInfo.Type.msgBath.equalsName(type)) {
                    String content = params.getString("body");
                    dialog.showText(content);
                } else {
                    dialog.showFile(params.getString("fileName"), params.getString("contentType"));
                }
                // Runs for every type, after the type-specific content.
                dialog.setTitle(params.getString("title"));
                dialog.setSendText(params.getString("send"));
                String from = params.getString("from");
                // The dialog type is set only for a non-empty "from"; sendForward reads the same
                // key to choose the drive path.
                if (!TextUtils.isEmpty(from)) {
                    dialog.setType(from);
                }

                // Set last, so the task receives forward, addNote and onCancel only from the fully
                // built dialog.
                dialog.setListener(task);
            }
        });
        return task.getResult();
    }

    /**
     * Listener for the dialog and the monitor the selecting thread waits on. Its finishing paths
     * store a Boolean in result and call notifyEnd, which wakes waitEnd inside getResult.
     */
    class ForwardTask implements ForwardDialog.ForwardListener {

        private List<Selectable> selectItems;

        public ForwardTask(List<Selectable> selectItems) {
            this.selectItems = selectItems;
        }

        @Override
        public void addNote(String note, SimpleCallback<Boolean> callback) {
            sendFileMessage(new SimpleCallback() {

                @Override
                public void onFailure(Exception e) {
                    QtToast.showToast(activity, StringIds.share_faile);
                    callback.onSuccess(false);
                }

                @Override
                public void onSuccess(Object body) {
                    boolean result = sendForward(note);
                    callback.onSuccess(result);
                }

            });
        }

        @Override
        public void onCancel() {
            // Setting false before notifying makes the loop in waitEnd see a non-null value and
            // return.
            result = false;
            notifyEnd();
        }

        @Override
        public void forward(final String contextNote, SimpleCallback<Boolean> callback) {
            if (contextNote != null && contextNote.length() > 4096) {
                QtToast.showToast(activity.getApplicationContext(), ErrorMessages.getErrorStringRes(Integer.valueOf(9964096)));
                callback.onSuccess(false);
                return;
            }
            Callback proxy = CallbackProxy.createProxy(callback);
            ThreadUtils.postAsyncIfMain(new Runnable() {
                @Override
                public void run() {
                    boolean success = sendForward(contextNote);
                    proxy.onSuccess(success);
                }
            });
            
        }

        /**
         * Picks one send strategy. A "drive" origin goes to sendToTargets. More than nine targets
         * with no note and a WPSFile type go to the batched sendWpsFile. Anything else is sent
         * target by target, by type. The method returns true on every path; the per-target outcome
         * is stored in result.
         */
        private boolean sendForward(String contextNote) {
            boolean resultReady = true;
            String notSendTips = "";
            if (selectItems != null) {
                String from = params.getString("from");
                if (!TextUtils.isEmpty(from)) {
                    // 网盘接入的文件
                    if ("drive".equals(from)) {
                        sendToTargets(contextNote);
                        return true;
                    }
                }
                // Example: 12 targets, an empty note and type WPSFile take the batch path. The
                // same with a note, or with exactly 9 targets, falls through to the per-target
                // loop.
                if (selectItems.size() > 9 && TextUtils.isEmpty(contextNote)) {
                    MessageInfo.Type type = MessageInfo.Type.valueOf(params.getString("type"));
                    if (MessageInfo.Type.WPSFile.equals(type)) {
                        sendWpsFile();
                        return true;
                    }
                }
                MessageInfo.Type type = MessageInfo.Type.valueOf(params.getString("type"));
                // A msgBath message is first sent as one batched request through sendMsgJson; the
                // per-target loop below still runs for it afterwards.
                if (MessageInfo.Type.msgBath.equals(type)) {
                    sendMsgJson();
                }
                for (Selectable item : selectItems) {
                    // A failure on one target is caught here, and the loop carries on with the
                    // remaining targets.
                    try {
                        if (item.getType() == 2) {
                            sendToChannel(item, contextNote);
                        } else if (item.getType() == 1) {
                            sendToSingle(item, contextNote);
                        } else if (item.getType() == 5) {
                            sendToBox(item, contextNote);
                        }
                    } catch (APIServerException e) {
                        LogUtils.logException(e);
                        // An error with a positive code gets its own toast. For any other code,
                        // the target's name is formatted with the double_quote string and added to
                        // a comma-separated list, shown once after the loop. E.g. two such
                        // failures give two formatted names joined by a single comma.
                        if (e.getCode() > 0) {
                            showToast(activity.getString(ErrorMessages.getErrorStringRes(e)));
                        } else {
                            String appender = activity.getString(StringIds.double_quote);
                            if (notSendTips.length() > 0) {
                                notSendTips += ",";
                            }
                            notSendTips += StringUtils.formatSafely(appender, new Object[]{item.getName()});
                        }
                        // Only an APIServerException turns the overall result to false.
                        resultReady = false;
                    } catch (DataException e) {
                        LogUtils.logException(e);
                        // A DataException shows a toast for a positive code but leaves resultReady
                        // true.
                        if (e.getErrorCode() > 0) {
                            showToast(activity.getString(ErrorMessages.getErrorStringRes(Integer.valueOf(e.getErrorCode()))));
                        }
                    }
                }
            }
            if (notSendTips.length() > 0) {
                showToast(StringUtils.formatSafely(
                        activity.getResources().getString(StringIds.choose_archive_channel_hint),
                        new Object[]{notSendTips}));
            }
            // The result is stored and the waiter woken before the activity finish is posted to
            // the main thread.
            result = resultReady;
            notifyEnd();
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
            return true;
        }

        /**
         * Sends the prebuilt "msgJson" param as one group request with the send_msg_success tip.
         */
        private void sendMsgJson() {
            String msgJson = params.getString("msgJson");
            String body = params.getString("body");
            sendGroup(msgJson, StringIds.send_msg_success);
        }

        /**
         * Builds a WPSFile message from the teamwork params through a chat facade for the lander's
         * own id. It converts the message to JSON and sends it as one group request; a conversion
         * failure only shows the failure toast.
         */
        private void sendWpsFile() {
            WPSFileDetail detail = new WPSFileDetail();
            detail.teamworkId = params.getString("teamworkId");
            detail.url = params.getString("teamworkUrl");
            detail.name = params.getString("name");
            detail.contentType = params.getString("contentType");
            detail.creatorId = params.getString("creatorId");
            detail.domainId = params.getString("domainId");

            MessageDO messageDO = new ApplyChatFacade(activity.getLander(), activity.getLander().getId()).getChatDataManager()
                    .createMessage(activity.getResources().getString(StringIds.teamwork_file), MessageInfo.Type.WPSFile);
            messageDO.detail = detail;
            try {
                String msgJson = GsonUtils.toJson(MessageParser.toQtMessage(messageDO));
                sendGroup(msgJson, StringIds.teamwork_file_send_success);
            } catch (ParserMessageException e) {
                e.printStackTrace();
                QtToast.showToast(activity, activity.getResources().getString(StringIds.send_msg_fail), 1000);
            }
        }

        /**
         * Splits targets into channel ids (type 2) and single ids (type 1); type 5 targets are
         * left out of this request. Group lookups and the send run off the main thread, then the
         * toast and the result are handled on the main thread.
         */
        private void sendGroup(String msgJson, int successTip) {
            List<String> singleIds = new ArrayList<>();
            List<String> channelIds = new ArrayList<>();
            for (Selectable item : selectItems) {
                if (item.getType() == 2) {
                    channelIds.add(item.getId());
                } else if (item.getType() == 1) {
                    singleIds.add(item.getId());
                }
            }
            ThreadUtils.postAsync(() -> {
                List<GroupDTO> group = new ArrayList<>();
                if (channelIds.size() > 0) {
                    GroupService groupService =
                            QtRouter.getInstance().navigation(activity.getLander().getId(), GroupService.class);
                    for (String channelId : channelIds) {
                        GroupDTO dto = groupService.getGroupFromId(channelId);
                        group.add(dto);
                    }
                }
                BaseNewSO resModel =
                        MsgManager2.getInstance(activity.getLander()).sendChannelMessage(singleIds, group, msgJson);
                ThreadUtils.runOnMain(() -> {
                    // Only a non-null OK response sets result, wakes the waiter and finishes the
                    // activity; otherwise just the failure toast is shown.
                    if (null != resModel && resModel.isOk()) {
                        QtToast.showToast(activity, activity.getResources().getString(successTip), 3000);
                        result = true;
                        notifyEnd();
                        activity.finish();
                    } else {
                        QtToast.showToast(activity, activity.getResources().getString(StringIds.send_msg_fail), 3000);
                    }
                });
            });
        }

        private void sendFileMessage(SimpleCallback callback) {
            // The send runs through postAsync, and its outcome reaches the caller's callback
            // through a MainThreadCallback wrapper.
            MainThreadCallback proxy = new MainThreadCallback<>(callback);
            ThreadUtils.postAsync(new Runnable() {
                @Override
                public void run() {
                    BaseNewSO model =
                            messageSender.sendFileMessage(params.getString("url"), params.getString("fileName"),
                                    params.getString("fileLength"), params.getString("contentType"));
                    // Codes 0 and 49006 both count as success; a null model or any other code is
                    // reported as a plain Exception.
                    if (model != null && (model.code == 0 || model.code == 49006)) {
                        proxy.onSuccess(model);
                    } else {
                        proxy.onFailure(new Exception());
                    }
                }
            });
        }

        /**
         * Forwards one drive file ("fileId" within "enterpriseId") with the note in a single
         * forwardFiles call. The call covers all picked singles (type 1), groups (type 2) and
         * type-5 targets.
         */
        private void sendToTargets(String contextNote) {
            List<String> singleIds = new ArrayList<>();
            List<String> groupIds = new ArrayList<>();
            List<String> serviceIds = new ArrayList<>();
            for (Selectable item : selectItems) {
                if (item.getType() == 2) {
                    groupIds.add(item.getId());
                } else if (item.getType() == 1) {
                    singleIds.add(item.getId());
                } else if (item.getType() == 5) {
                    serviceIds.add(item.getId());
                }
            }

            List<ForwardDriveFileModel> files = new ArrayList<>();
            files.add(new ForwardDriveFileModel(null, 1, params.getString("fileId"), 1));
            // The request runs asynchronously. The result is set to true and the waiter woken
            // right after posting it, without waiting for the response, so the outcome shows up
            // only as a toast.
            ThreadUtils.postAsyncIfMain(() -> {
                try {
                    BaseNewSO resModel = DriveManager.getInstance(activity.getLander())
                            .forwardFiles(params.getString("enterpriseId"), files, singleIds, groupIds, serviceIds,
                                    contextNote);
                    if (null != resModel && resModel.isOk()) {
                        ThreadUtils.runOnMain(() -> {
                            QtToast.showToast(activity, activity.getResources().getString(StringIds.has_sent), 3000);
                        });
                    } else if (null != resModel) {
                        ThreadUtils.runOnMain(() -> {
                            ToastUtil.show(ErrorMessages.getErrorStringRes(resModel.code));
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            result = true;
            notifyEnd();
            ThreadUtils.runOnMain(() -> {
                activity.finish();
            });
        }

        /**
         * Each target gets a new facade keyed by its id; the send itself goes through
         * sendViaFacade.
         */
        public void sendToSingle(Selectable item, String contextNote) throws APIServerException {
            String id = item.getId();
            ApplyChatFacade singleChatManager = new ApplyChatFacade(activity.getLander(), item.getId());
            sendViaFacade(singleChatManager, contextNote);
        }

        public void sendToChannel(Selectable item, String contextNote)
                throws APIServerException, DataException {
            GroupChatFacade groupChatManager =
                    new GroupChatFacade(activity.getLander(), item.getId());
            // Group info is loaded first, then the send uses the shared facade path.
            groupChatManager.loadGroupInfo();
            sendViaFacade(groupChatManager, contextNote);
        }

        public void sendToBox(Selectable item, String contextNote) throws APIServerException {
            String boxId = item.getId();
            ManagerChatFacade boxChatManager =
                    new ManagerChatFacade(activity.getLander(), boxId);
            sendViaFacade(boxChatManager, contextNote);
        }

        /**
         * Type "multiple" goes to dispatchForward, which receives the note itself. Any other type
         * forwards the message, sends a non-empty note as a separate text message, then shows
         * share_sent, so that toast appears once per target.
         */
        public void sendViaFacade(BaseChatFacade chatManager, String contextNote)
                throws APIServerException {
            String msgType = params.getString("type");
            if (msgType.equals("multiple")) {
                chatManager.dispatchForward(params, contextNote);
            } else {
                chatManager.forwardMessage(params);
                if (contextNote != null && contextNote.length() > 0) {
                    chatManager.sendTextMessage((CharSequence) contextNote);
                }
                showToast(activity.getResources().getString(StringIds.share_sent));
            }
        }

        /**
         * Posts to the main thread because the send paths may run on background threads.
         */
        void showToast(final String tip) {
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(activity.getApplicationContext(), tip, 1500);
                }
            });
        }

        /**
         * Holds the task's monitor, which notify requires, and wakes the thread blocked in
         * waitEnd.
         */
        private synchronized void notifyEnd() {
            LogUtils.logDebug("notify End.");
            notify();
        }

        /**
         * The while loop re-checks result, so a notify that came before the wait, or a spurious
         * wakeup, cannot cause an early return.
         */
        public synchronized void waitEnd() throws InterruptedException {
            LogUtils.logDebug("wait End.");
            while (result == null) {
                wait();
            }
        }

        // stays null until the dialog is cancelled or the forward has finished
        private volatile Boolean result;

        /**
         * Blocks until result is non-null; an interrupt is only printed before result is read.
         */
        public boolean getResult() {
            try {
                waitEnd();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return result.booleanValue();
        }
    }


    /**
     * This listener never locks the selection.
     */
    public boolean isSelectionLocked() {
        return false;
    }
}
