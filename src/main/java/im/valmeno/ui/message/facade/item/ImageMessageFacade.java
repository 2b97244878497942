/*
 * Supplies the image-specific parts of a file message item: where the ImgDetail keeps its local
 * path, URL, channel and name, where a local copy of the file goes, how an image message is built
 * from a path or from a route request's fields, and which form fields describe the image when it
 * is sent. Before an upload starts, onUploadStarted replaces the picked file with a compressed
 * copy, or with an unchanged copy when the image is marked original. fillFileInfo then rereads
 * size, type and bounds from the new file.
 */
package im.valmeno.ui.message.facade.item;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.emoji.ios9.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;

import java.io.File;
import java.io.IOException;

public class ImageMessageFacade extends AbstractFileMessageItem<ImgDetail> {

    public ImageMessageFacade(BaseChatFacade chatFacade) {
        super(chatFacade);
    }

    private void setFileName(MessageDO<ImgDetail> message, String name) {
        message.detail.name = name;
    }

    @Override
    public void saveLocalPath(MessageDO<ImgDetail> message, String path) {
        message.getDetail().path = path;
    }

    /**
     * Writes the given URL into the detail's url field and leaves the path as it is.
     */
    @Override
    protected void clearLocalPath(String url, MessageDO<ImgDetail> message) {
        message.getDetail().url = url;
    }

    /**
     * A missing channel id becomes an empty string, never null.
     */
    @Override
    protected String getChannelId(MessageDO<ImgDetail> message) {
        String channelId = message.getDetail().channelId;
        return TextUtils.isEmpty(channelId) ? "" : channelId;
    }

    /**
     * Returns the detail's content type.
     */
    @Override
    protected String getUploadPath(MessageDO<ImgDetail> message) {
        return message.getDetail().contenttype;
    }

    @Override
    public String getLocalPath(MessageDO<ImgDetail> message) {
        return message.getDetail().path;
    }

    @Override
    public String getFileUrl(MessageDO<ImgDetail> message) {
        return message.getDetail().url;
    }

    @Override
    @Subscribe2(alias = "getLander")
    public LanderContainer getLander() {
        return lander;
    }

    /**
     * Builds the local file for this image from the img folder and the file name, using the
     * message id when the name is empty. For example, an unnamed message with id 42 gives
     * buildFilePath("img") + "42", which is then passed through FileUtils.getSafeParentPath.
     */
    @Override
    protected String getDownloadPath(MessageDO<ImgDetail> message) {
        String name = getFileName(message);
        if (TextUtils.isEmpty(name)) {
            name = message.getMsgId() + "";
        }
        return FileUtils.getSafeParentPath(buildFilePath("img") + name);
    }

    // msgIds[0] is the image path, msgIds[1] the original-image flag
    @Override
    protected MessageDO<ImgDetail> buildMessageFromIds(String... msgIds) {
        MessageDO message = msgManager.createMessage("[" + landerHolder.getContext().getResources().getString(StringIds.image) + "]", MessageInfo.Type.img);
        ImgDetail detail = new ImgDetail();
        message.detail = detail;
        detail.domainId = null;
        // Size, type, bounds and name come from the file at msgIds[0].
        fillFileInfo(message, "", msgIds[0]);
        // Boolean.parseBoolean gives true only for "true", ignoring case; any other text means not
        // original.
        detail.isOriginal = Boolean.parseBoolean(msgIds[1]);
        return message;
    }

    @Override
    public MessageDO<ImgDetail> buildMessage(RouteRequest request) {
    String url=request.getString("url");
    String path=request.getString("path");
            String contentType=request.getString("contentType");
            String describe=request.getString("describe");
            String fileLength=request.getString("fileLength");
            String fileName=request.getString("fileName");
            String imageHeight=request.getString("imageHeight");
            String imageWidth=request.getString("imageWidth");
            // Follows the same Boolean.parseBoolean rule, so an absent key gives false.
            boolean isOriginal=Boolean.parseBoolean(request.getString("isOriginal"));
            String domainId=request.getString("domainId");
            String channelId=request.getString("channelId");
            String download=request.getString("download");
            String share=request.getString("share");
            String creatorId=request.getString("creatorId");
        return createFromFields(url,path,contentType,describe,fileLength,fileName,imageHeight,imageWidth,isOriginal,domainId,channelId,download,share,creatorId);
    }
    /**
     * Builds an image message from explicit fields. domainId is kept only when a URL is given.
     * With no URL but a local path, size, type, name and bounds are read from the file and the
     * passed metadata is ignored; otherwise the passed values are copied as they are. channelId,
     * download, share and creatorId are set last in every case, so they replace the "1" values
     * that fillFileInfo writes.
     */
    public MessageDO<ImgDetail> createFromFields(String url,String path,String contentType,String describe,String fileLength,String fileName,String imageHeight,String imageWidth,boolean isOriginal,String domainId,String channelId,String download,String share,String creatorId){
        MessageDO message = msgManager.createMessage("[" + landerHolder.getContext().getResources().getString(StringIds.image) + "]", MessageInfo.Type.img);
        ImgDetail detail = new ImgDetail();
        message.setDetail(detail);
        detail.url = url;
        detail.path=path;
        if (!TextUtils.isEmpty(url)) {
            detail.domainId = domainId;
        }

        if (TextUtils.isEmpty(detail.url) && !TextUtils.isEmpty(detail.path)) {
            fillFileInfo(message, "", detail.path);
        } else {
            detail.contenttype = contentType;
            detail.describe = describe;
            detail.length = fileLength;
            detail.name = fileName;
            detail.imageHeight = imageHeight;
            detail.imageWidth = imageWidth;
        }
        detail.isOriginal= isOriginal;
        detail.channelId = channelId;
        detail.download=download;
        detail.share=share;
        detail.creatorId=creatorId;
        return message;
    }
    private boolean isOriginal(MessageDO<ImgDetail> message) {
        return message.detail.isOriginal;
    }

    private String getFileName(MessageDO<ImgDetail> message) {
        return message.detail.name;
    }

    @Override
    protected RequestParams buildRequestParams(String chatType, MessageDO<ImgDetail> message) throws IOException {
        ImgDetail imgDetail = message.detail;
        RequestParams params = super.buildRequestParams(chatType, message);
        params.addFormField("fileInfos[0].fileUrl", imgDetail.url);
        params.addFormField("fileInfos[0].fileName", imgDetail.name);
        params.addFormField("fileInfos[0].fileLength", imgDetail.length);
        params.addFormField("fileInfos[0].contentType", imgDetail.contenttype);
        params.addFormField("fileInfos[0].imageWidth", imgDetail.imageWidth);
        params.addFormField("fileInfos[0].imageHeight", imgDetail.imageHeight);
        params.addFormField("fileInfos[0].imageOriginal", String.valueOf(imgDetail.isOriginal));
        return params;
    }

    @Override
    protected void onUploadStarted(MessageUploadTask info) throws IOException {
        if (!isOriginal(info.message)) {
            LogUtils.logDebug("compressSizeFromFile:" + getLocalPath(info.message));
            String path = getDownloadPath(info.message);
            if(ImageUtils.compressImageFile(getLocalPath(info.message), path)){
                String name = getFileName(info.message);
                fillFileInfo(info.message, "", path);
                setFileName(info.message, name);
                info.setFilePath(path);
                info.setFileName(name);
            }
        } else {
            // Original images are copied unchanged. On success, the detail's path and file info
            // point at the copy; any exception is only logged, and the detail stays as it was.
            String path = getDownloadPath(info.message);
            try {
                boolean resalt = ImageUtils.copyFile(getLocalPath(info.message), new File(path));
                if (resalt) fillFileInfo(info.message, "", path);
            } catch (Exception e) {
                LogUtils.logInfo(e.getMessage());
            }
        }
    }

    @Override
    protected String getSendApiPath() {
        return MsgUrls.MSG_URLS.sendHistoryUrl;
    }

    /**
     * Overwrites path, length, content type, width, height, download and share from the file at
     * path. The name is kept unless it is empty, in which case the file's own name is used;
     * File.length gives 0 for a missing file.
     */
    protected void fillFileInfo(MessageDO<ImgDetail> message, String name, String path) {
        File file = new File(path);
        message.detail.path = path;
        message.detail.name = TextUtils.isEmpty(message.detail.name) ? file.getName() : message.detail.name;
        message.detail.length = "" + file.length();
        BitmapFactory.Options bitmapOptions = ImageUtils.getImageBounds(path);
        message.detail.contenttype = bitmapOptions.outMimeType;
        message.detail.imageWidth = "" + bitmapOptions.outWidth;
        message.detail.imageHeight = "" + bitmapOptions.outHeight;
        message.detail.download = "1";
        message.detail.share = "1";
    }

}
