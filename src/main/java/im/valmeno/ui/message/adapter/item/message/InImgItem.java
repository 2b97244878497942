/*
 * Renders an incoming image chat message in a list row. It sizes the picture view from the screen
 * and the image's stored dimensions, then shows the image from a cached chat path, an existing
 * local file, or a download through BitmapHelper, with progress, retry and deleted states.
 * Download callbacks arrive through the BitmapLoadListener methods, and each one drops events
 * whose request sign differs from the current detail url, so a recycled row ignores another
 * message's load. onCreateView must run before render because it measures the size limits and
 * obtains imgFacade, which keeps this item registered for DeleteFileEvent until onDestroy. The
 * isClick flag is set by the load and error states and gates the preview tap, the long-press menu
 * and forwarding.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.helper.RouteIntentHolder;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.function.ReturningMethodFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.drive.SaveQtFileToDriveModel;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.activity.MessagePreviewActivity;
import im.valmeno.ui.message.facade.item.ImageMessageFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InImgItem extends BaseItem<ImgDetail> implements BitmapLoadListener {
    /**
     * Obtained from the parent facade in onCreateView, so onDestroy, the preview tap and the
     * facade calls all depend on onCreateView having run first.
     */
    protected ImageMessageFacade imgFacade;

    /**
     * Keeps the aspect ratio at the fixed view width maxWidth, then clamps the height to the range
     * minHeight to maxHeight. Example with maxWidth 607 and a 1000x500 image: 607/1000*500 =
     * 303.5, which is inside the range, so +0.5 and truncation give 304. The result is also stored
     * as the decode size for Glide and BitmapHelper.
     */
    protected void setViewHeight(View field, int width, int height) {
        ViewGroup.LayoutParams params = field.getLayoutParams();
        double calculate = maxWidth * 1.0 / width * height;
        if (calculate > maxHeight) {
            params.height = maxHeight;
        } else if (calculate < minHeight) {
            params.height = minHeight;
        } else {
            params.height = (int) (calculate + 0.5);
        }
        field.setLayoutParams(params);
        loadWidth = maxWidth;
        loadHeight = params.height;
    }

    protected void setImageViewHeight(int width, int height) {
        setViewHeight(picImageView, width, height);
    }

    ImageView imgRedownload;
    ProgressBar loadProBar;
    TextView loadProTextView;
    RoundImageView picImageView;
    LinearLayout mErrorLayout;
    TextView errorTV;
    ImageView ivErrorIcon;
    ImageView ivPrivateFile;
    /**
     * The three limits are set once by initImageSize; loadWidth and loadHeight follow every resize
     * and are the target size passed to Glide and BitmapHelper.loadChat.
     */
    int maxWidth;
    int maxHeight;
    int minHeight;
    int loadWidth;
    int loadHeight;

    /**
     * Example on a 1080x1920 screen: maxWidth = 607, minHeight = 299 and maxHeight = 808, each
     * truncated toward zero by the int cast.
     */
    public void initImageSize() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;//屏幕宽度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;//屏幕高度
        maxWidth = (int) (screenWidth * 0.5625);
        minHeight = (int) (screenHeight * 0.156);
        maxHeight = (int) (screenHeight * 0.421);
        picImageView.setMaxHeight(maxHeight);
        resizeImageView();
    }

    /**
     * Fallback used when the image dimensions are unknown or unparsable: the view takes the full
     * maxWidth by maxHeight box, and the decode size follows it.
     */
    protected void resizeImageView() {
        picImageView.setMinimumHeight(minHeight);
        ViewGroup.LayoutParams params = picImageView.getLayoutParams();
        params.width = maxWidth;
        params.height = maxHeight;
        picImageView.setLayoutParams(params);
        loadWidth = maxWidth;
        loadHeight = params.height;
    }


    @Override
    protected void findView() {
        super.findView();
        picImageView = (RoundImageView) findViewById(ViewIds.iv_chat_content_img);
        loadProBar = (ProgressBar) findViewById(ViewIds.pb_chat_content_progress);
        loadProTextView = (TextView) findViewById(ViewIds.tv_chat_content_progress_size);
        imgRedownload = (ImageView) findViewById(ViewIds.iv_chat_content_redown);
        mErrorLayout = (LinearLayout) findViewById(ViewIds.img_chat_content_delete);
        errorTV = (TextView) findViewById(ViewIds.tv_chat_content_delete);
        ivErrorIcon = (ImageView) findViewById(ViewIds.iv_error_icon);
        ivPrivateFile = (ImageView) findViewById(ViewIds.item_chat_file_icon_private);
    }
    
    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // The retry icon is null-checked here and in every state method, because findViewById may
        // not find it in every layout the constructor can be given.
        if (imgRedownload != null) {
            imgRedownload.setOnClickListener(retryLoadImgClickListener);
        }
        picImageView.setOnClickListener(picClickListener);
        picImageView.setOnLongClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops DeleteFileEvent from reaching an item that
        // is being destroyed.
        imgFacade.unregisterSubscriber(this);
        super.onDestroy();
    }

    @Override
    public BaseItem onCreateView() {
        super.onCreateView();
        // initImageSize dereferences picImageView, so the views must already be found at this
        // point; the facade registration below pairs with the unregister call in onDestroy.
        initImageSize();
        imgFacade = facade.getImageFacade();
        imgFacade.registerSubscriber(this);
        editImage = context.getString(StringIds.edit);
        return this;
    }

    String editImage;

    /**
     * Set in both constructors to 50dp converted to pixels.
     */
    final int deletedHeight;

    /**
     * Does nothing when offline and only shows a toast. Otherwise it clears the view tag keyed by
     * the image view id, which the failure and deletion paths also clear, and reruns renderImage
     * for the current detail.
     */
    View.OnClickListener retryLoadImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetworkUtils.isConnected(context)) {
                QtToast.showToast(context, context.getResources().getString(StringIds.please_connect_to_the_network), 1500);
                return; // 没网不走点击逻辑
            }
            picImageView.setTag(ViewIds.iv_chat_content_img, null);
            renderImage(getMessageVO().getDetail());
        }
    };
    //点击图片展示详情页面
    View.OnClickListener picClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isClick is true only after loadImgFromPath has handed a path to Glide, so taps on a
            // placeholder, a failed image or a deleted image are ignored.
            if (!isClick) {
                return;
            }
            RouteBuilder builder = RouteBuilder.of(facade.getActivity(), "/message/preview");
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            initForwardParams(getMessageVO(), builder);
            builder.putString("chatType", facade.getChatType().name());
            builder.putString("callId", facade.getChatId());
            builder.putString("msgId", String.valueOf(getMessageVO().getMsgId()));
            builder.putString("channelId", facade.getChatId());
            builder.putString("domainId", facade.getChatIdDO().domainId);
            builder.putFacade(imgFacade);
            builder.withFunction("getLander", new ReturningMethodFunction("getLander", imgFacade));
            // App and media chats open the preview with its share, save and edit buttons hidden,
            // matching the menu items removed for those chat types in getDialogItem.
            if (facade.getChatType() == MessageInfo.ChatType.app
                    || facade.getChatType() == MessageInfo.ChatType.media) {
                builder.putValue("isShowShareBtn", false);
                builder.putValue("isShowSaveBtn", false);
                builder.putValue("isShowEditBtn", false);
            }
            // The built route intent and the local path go through the RouteIntentHolder
            // singleton; the Intent that actually starts MessagePreviewActivity carries no extras
            // of its own.
            RouteIntentHolder.getInstance().intent = builder.toIntent();
            RouteIntentHolder.getInstance().path = messageVO.getDetail().path;
            Intent intent = new Intent(getActivity(), MessagePreviewActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(AnimationResources.activity_preview_img_exit,
                    AnimationResources.activity_preview_img_enter);
        }
    };
    /**
     * Resolved once per item; onDialogClick compares menu labels to these same strings by equals,
     * so the labels added and the labels dispatched stay identical.
     */
    final String textSaveToWPSCloud = context.getResources().getString(StringIds.save_to_wps_cloud);
    final String textSaveToDrive = context.getResources().getString(StringIds.save_to_drive);

    /**
     * Builds the long-press menu. Edit is added first only when the status is neither -1 nor 1 and
     * the chat is not app or media. When the image is shown, the base items follow and drive and
     * WPS saving are added under their conditions. When it is not shown, the list is reset to at
     * most a delete entry.
     */
    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList<String> itemNames) {
        if (messageVO.getStatus() != -1
                && messageVO.getStatus() != 1
                && facade.getChatType() != MessageInfo.ChatType.app
                && facade.getChatType() != MessageInfo.ChatType.media) {
            itemNames.add(editImage);
        }
        if (isClick) {
            itemNames = super.getDialogItem(itemNames);
            int errorCode = (int) getMessageVO().getTag("errorCode", 0);
            // Save to drive needs an enterprise with drive enabled, permission to download, and no
            // errorCode tag on the message (the tag defaults to 0).
            if (isShowDrive() && canDownload() && errorCode == 0) {
                itemNames.add(textSaveToDrive);
            }
            //增加保存到WPS云文档
            if (canDownload() && getFacade().getFileManager().isWpsEnabled() && !isMediaOrApp()) {
                itemNames.add(textSaveToWPSCloud);
            }
            if (facade.canDelete()) {
                // Removing and re-adding moves delete to the end of the list; if it was absent, it
                // is simply appended.
                itemNames.remove(textDel);
                itemNames.add(textDel);
            }
        } else {
            // Clearing also drops the edit entry added above.
            itemNames.clear();
            // Since && binds tighter than ||, delete is offered when the message has neither url
            // nor path, or when the error layout is showing, and in both cases only if the facade
            // allows deletion.
            if ((TextUtils.isEmpty(getMessageVO().getDetail().url) && TextUtils.isEmpty(getMessageVO().getDetail().path) || mErrorLayout.getVisibility() == View.VISIBLE) && facade.canDelete()) {
                itemNames.add(textDel);
            }
        }
        // Share and edit are stripped last, so they disappear for media and app chats whichever
        // branch ran.
        if (isMediaOrApp()) {
            itemNames.remove(textShare);
            itemNames.remove(editImage);
        }
        return itemNames;
    }

    void setClickImg(boolean clickImg) {
        isClick = clickImg;
    }

    /**
     * Starts true. showFailed, showDeleted and setVisible set it to false, and loadImgFromPath
     * sets it back to true.
     */
    boolean isClick = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent deleteFileEvent) {
        // Matches the event path against the message url, not its local path, and passes the event
        // type on as the error code that picks the deleted-state text.
        if (deleteFileEvent.path.equals(getMessageVO().getDetail().url)) {
            onImageDeleted(false, deleteFileEvent.type);
        }
    }

    @Override
    protected void initForwardParams(MessageVO<ImgDetail> messageVO, RouteBuilder builder) {
        super.initForwardParams(messageVO, builder);
        // With no detail only the base parameters are sent; the image dimensions and isOriginal
        // are passed as strings.
        if (messageVO.getDetail() == null) {
            return;
        }
        builder.putString("url", messageVO.getDetail().url);
        builder.putString("path", messageVO.getDetail().path);
        builder.putString("contentType", messageVO.getDetail().contenttype);
        builder.putString("describe", messageVO.getDetail().describe);
        builder.putString("fileName", messageVO.getDetail().name);
        builder.putValue("fileLength", messageVO.getDetail().length);
        builder.putString("imageHeight", messageVO.getDetail().imageHeight);
        builder.putString("imageWidth", messageVO.getDetail().imageWidth);
        builder.putString("isOriginal", messageVO.getDetail().isOriginal + "");
        builder.putString("domainId", messageVO.getDetail().domainId);
        // channelId is the chat id only for channel chats and an empty string otherwise.
        String channelId = facade.getChatType().equals(MessageInfo.ChatType.channel) ? facade.getChatId() : "";
        builder.putString("channelId", channelId);
        builder.putString("download", messageVO.getDetail().download);
        builder.putString("share", messageVO.getDetail().share);
    }

    /**
     * Dropping the cached chat path keeps the next renderImage from taking the cached-path branch
     * and showing the removed image again.
     */
    protected void onImageDeleted(boolean isDelPath, int errorCode) {
        showDeleted(isDelPath, errorCode);
        picImageView.setTag(ViewIds.iv_chat_content_img, null);
        if (!TextUtils.isEmpty(getMessageVO().getChatImgPath())) {
            getMessageVO().setChatImgPath(null);
        }
    }

    /**
     * Leaves the retry icon as the only overlay; tapping it reruns renderImage through
     * retryLoadImgClickListener.
     */
    protected void showFailed() {
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.VISIBLE);
        }
        picImageView.setBackgroundResource(DrawableIds.bg_item_chat_img);
        loadProTextView.setVisibility(View.GONE);
        loadProBar.setVisibility(View.GONE);
        setClickImg(false);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void showProgress() {
        loadProTextView.setVisibility(View.VISIBLE);
        loadProBar.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        // The loading placeholder is set again on every progress update, because onLoading calls
        // this method each time the percentage changes.
        picImageView.setImageResource(DrawableIds.img_chat_img_loading);
        picImageView.setBackgroundResource(DrawableIds.bg_item_chat_img);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
    }

    protected void hideProgress() {
        // The white background sits behind a loaded image, replacing the placeholder background
        // that showProgress, showFailed and showDeleted set.
        picImageView.setBackgroundColor(Color.WHITE);
        loadProTextView.setVisibility(View.GONE);
        loadProBar.setVisibility(View.GONE);
    }

    protected void showDeleted(boolean isDelPath, int errorCode) {
        loadProBar.setVisibility(View.GONE);
        loadProTextView.setVisibility(View.GONE);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
        picImageView.setImageBitmap(null);
        picImageView.setBackgroundResource(DrawableIds.bg_item_chat_img);
        setClickImg(false);
        ViewGroup.LayoutParams layoutParams = ivErrorIcon.getLayoutParams();
        // The error icon scales with fontScale, so with a fontScale of 1.2 it becomes 72 by 72
        // pixels.
        layoutParams.width = layoutParams.height = (int) (fontScale * 60.0F);
        ivErrorIcon.setLayoutParams(layoutParams);
        mErrorLayout.setVisibility(View.VISIBLE);

        // Only the exited-enterprise code gets its own text; every other code, including 0, shows
        // the deleted message.
        if (errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE.intValue()) {
            errorTV.setText(StringIds.chat_item_img_exited_enterprise);
        } else {
            errorTV.setText(StringIds.img_has_been_deleted);
        }

        // The picture view stays hidden until render binds a different message, which makes it
        // visible again.
        picImageView.setVisibility(View.GONE);
    }

    /**
     * Called when a load starts: it hides every overlay and disables taps until onLoadCompleted
     * enables them through loadImgFromPath.
     */
    protected void setVisible() {
        loadProTextView.setVisibility(View.GONE);
        loadProBar.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
        setClickImg(false);
    }

    @Override
    public void onLoadStarted(String requestSign) {
        // Each load callback checks the request sign against the current url, because the same
        // listener outlives the message bound to a recycled row.
        if (!requestSign.equals(getMessageVO().getDetail().url)) {
            return;
        }
        setVisible();
    }

    @Override
    protected void onDialogClick(final MessageVO messageVO, DialogInterface dialog, String itemName) {
        // Dispatches on label equality with the strings cached on this item; any label that is not
        // one of these three goes to the base handler.
        if (itemName.equals(editImage)) {
            startImageEditActivity();
        } else if (itemName.equals(textSaveToWPSCloud)) {
            // 保存到WPS云文档
            saveToWPSCloud((ImgDetail) messageVO.getDetail());
        } else if (itemName.equals(textSaveToDrive)) {
            // 保存到企业网盘
            saveToDrive((ImgDetail) messageVO.getDetail());
        } else {
            super.onDialogClick(messageVO,dialog, itemName);
        }
    }
    
    /**
     * Returns true as soon as one enterprise of the current lander has drive enabled and the user
     * is not a guest there. Enterprises without a function entry are skipped, and an empty list, a
     * null list or a DbException gives false.
     */
    private boolean isShowDrive() {
        try {
            EnterpriseService router = (EnterpriseService) QtRouter.getInstance()
                                                                   .navigation(facade.getLander().getId(), EnterpriseService.class);
            List<EnterpriseDO> enterpriseList = router.getAccountEnterpriseHelper().getEnterpriseList();
            if (enterpriseList == null || enterpriseList.size() == 0) {
                return false;
            }
            for (EnterpriseDO enterpriseDO : enterpriseList) {
                EnterpriseFunctionItemDO function = router.getAccountEnterpriseHelper()
                                                          .getEnterpriseFunctionById(enterpriseDO.id);
                if (function == null) {
                    continue;
                }
                if (function.driveEnable && !enterpriseDO.isGuest) {
                    return true;
                }
            }
        } catch (DbException e) {
            return false;
        }
        return false;
    }
    
    private boolean canDownload() {
        // Downloading is allowed when no restriction is stored (null), when the flag is "1", or
        // when the current user created the message.
        return getMessageVO().getDetail().download == null || "1".equals(getMessageVO().getDetail().download) || getFacade().getUserId()
                                                                                                                          .equals(getMessageVO().getDetail().creatorId);
    }
    private void saveToDrive(final ImgDetail detail) {
        // Permission is checked asynchronously; only a true result opens the drive chooser, with
        // the file model and type 1, and a false result shows a toast.
        facade.checkDrivePermission(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean so) {
                if (!so) {
                    ToastUtil.show(StringIds.drive_choose_file_no_permission);
                    return;
                }
                RouteBuilder builder = RouteBuilder.create("/newdrive/choose/type");
                SaveQtFileToDriveModel model = new SaveQtFileToDriveModel(detail.domainId, detail.contenttype, detail.url,
                        "", detail.name, detail.length, 0, 0);
                Intent values = new Intent();
                values.putExtra("fileInfo", model);
                builder.withParams(new RouteRequest(values));
                builder.putValue("type", 1);
                builder.navigate();
            }
        });
    }
    /**
     * 保存到WPS云文档
     */
    private void saveToWPSCloud(final ImgDetail detail) {
        // The progress dialog is shown before the async save, and both callbacks hide it before
        // showing their toast.
        showProgressDialog();
        
        getFacade().getFileManager().saveToWps(detail.url, detail.domainId, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                hideProgressDialog();
                QtToast.showToast(context, ErrorMessages.getMessage(e));
            }
            
            @Override
            public void onSuccess(BaseNewSO so) {
                hideProgressDialog();
                QtToast.showToast(context, context.getResources().getString(StringIds.teamwork_file_save_to_wps_success),
                        2000);
            }
        });
    }

    protected void startImageEditActivity() {
        // Prefers the cached chat path, which onLoadCompleted sets to the downloaded file, and
        // falls back to detail.path.
        String toBeEditPath = messageVO.getChatImgPath() == null ? messageVO.getDetail().path : messageVO.getChatImgPath();

        RouteBuilder b = RouteBuilder.create("/file/image/edit");
        b.putString("path", toBeEditPath);
        b.putString("domainId",messageVO.getDetail().domainId);
        b.putString("sourceFileName",messageVO.getDetail().name);
        b.navigate();


    }

    @Override
    public void onLoading(String requestSign, long total, long current) {
        if (!requestSign.equals(getMessageVO().getDetail().url)) {
            return;
        }
        // A total of 0 shows 0% without switching to the progress state.
        if (total == 0) {
            loadProTextView.setText("0%");
        } else {
            // Example: 512 of 2048 bytes gives 512/2048*100 = 25, shown as "25%"; the int cast
            // truncates, so 99.9 shows as 99.
            int progress = (int) (current * 1.0 / total * 100);
            if (progress == 100) { // 到达100%不更新进度
                return;
            }
            loadProTextView.setText("" + progress + "%");
            showProgress();
        }
    }


    @Override
    public void onLoadCompleted(String requestSign, String path, View view, BitmapLoadFrom from) {
        if (!requestSign.equals(getMessageVO().getDetail().url)) {
            return;
        }
        // Once the load completes, the file is shown through Glide and its path is cached on the
        // message, so later renders take the cached-path branch of renderImage.
        hideProgress();
        loadImgFromPath(path);
        getMessageVO().setChatImgPath(path);
        // When the stored dimensions are missing or zero, they are read from the downloaded file
        // and the view is resized to match.
        if (TextUtils.isEmpty(getMessageVO().getDetail().imageWidth) || TextUtils.isEmpty(
                getMessageVO().getDetail().imageHeight) || Integer.parseInt(
                getMessageVO().getDetail().imageWidth) == 0 || Integer.parseInt(
                getMessageVO().getDetail().imageHeight) == 0) {
            setImageViewHeight(path);
        }
    }

    @Override
    public void onLoadFailed(String requestSign, Exception ex) {
        if (!requestSign.equals(getMessageVO().getDetail().url)) {
            return;
        }
        picImageView.setTag(ViewIds.iv_chat_content_img, null);
        hideProgress();
        if (ex instanceof HttpException) {
            int code = ((HttpException) ex).getCode();
            // Either of these two codes switches the row to the deleted state; every other HTTP
            // code and every other exception leads to the retry state.
            if (code == 50004 || code == MessageInfo.ErrorCode.IMAGE_DELETED.intValue()) {
                onImageDeleted(false, code);
            } else {
                showFailed();
            }
        } else {
            showFailed();
        }
    }

    /**
     * inJustDecodeBounds reads only the file header, so no bitmap is allocated. The dimensions are
     * written back to the detail, so the next render sizes the view directly from them.
     */
    protected void setImageViewHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        getMessageVO().getDetail().imageWidth = options.outWidth + "";
        getMessageVO().getDetail().imageHeight = options.outHeight + "";
        setImageViewHeight(options.outWidth, options.outHeight);
    }

    public void loadImgFromPath(String path) {
        // Overwrites detail.path, so after a download the detail points to the local file that
        // initForwardParams forwards.
        messageVO.getDetail().path = path;

        Activity activity = getActivity();
        // Without an activity nothing is loaded and isClick stays as it was; Glide decodes at
        // loadWidth by loadHeight with centerCrop and caches on disk.
        if (activity != null) {
            Glide.with(activity).load(path).override(loadWidth, loadHeight).centerCrop().diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(picImageView);
            setClickImg(true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return super.onLongClick(v);
    }

    @Override
    public void render(MessageVO<ImgDetail> messageVO) {
        // The overlays are reset only when a different message is bound, so re-rendering the same
        // message keeps its current image instead of flashing the placeholder.
        if (!messageVO.equals(getMessageVO())) {

            mErrorLayout.setVisibility(View.GONE);
            picImageView.setVisibility(View.VISIBLE);
            picImageView.setImageResource(DrawableIds.img_chat_img_loading);
        }
        super.render(messageVO);
        ImgDetail detail = getMessageVO().getDetail();
        // A null detail is logged through a printed stack trace, and rendering stops before any
        // sizing or loading.
        if (detail == null) {
            new ClassCastException("message detail is null!!").printStackTrace();
            return;
        }
        // Since && binds tighter than ||, the private icon is hidden when download and share are
        // both null, or when both are "1" and there is no domainId; in every other case it is
        // shown.
        if (detail.download == null && detail.share == null || "1".equals(detail.download) && "1".equals(detail.share)
                && TextUtils.isEmpty(detail.domainId)) {
            ivPrivateFile.setVisibility(View.GONE);
        } else {
            ivPrivateFile.setVisibility(View.VISIBLE);
        }

        //设置显示大小
        try {
            // An empty or null height makes parseInt throw NumberFormatException, so the catch
            // falls back to resizeImageView just like the zero case.
            if (!TextUtils.isEmpty(detail.imageWidth) && Integer.parseInt(
                    detail.imageWidth) != 0 && Integer.parseInt(detail.imageHeight) != 0) {
                setImageViewHeight(Integer.parseInt(detail.imageWidth), Integer.parseInt(detail.imageHeight));
            } else {
                resizeImageView();
            }
        } catch (NumberFormatException e) {
            resizeImageView();
        }
        renderImage(detail);
    }

    /**
     * Picks the first matching source in priority order: an error tag means deleted, then the
     * cached chat path, then an existing local path (the literal "null" is rejected), then a
     * download from the url. With none of these, the row shows the deleted state.
     */
    protected void renderImage(ImgDetail detail) {
        int errorCode = (int) getMessageVO().getTag("errorCode", 0);
        if (errorCode == MessageInfo.ErrorCode.IMAGE_UNAVAILABLE.intValue() || errorCode == MessageInfo.ErrorCode.IMAGE_DELETED.intValue() || errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE.intValue()) {
            onImageDeleted(true, errorCode);
        } else if (!TextUtils.isEmpty(getMessageVO().getChatImgPath())) {
            mErrorLayout.setVisibility(View.GONE);
            loadImgFromPath(getMessageVO().getChatImgPath());
            hideProgress();
            if (imgRedownload != null) {
                imgRedownload.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(detail.path) && !"null".equals(detail.path) && FileUtils.fileExists(
                detail.path)) {
            mErrorLayout.setVisibility(View.GONE);
            loadImgFromPath(detail.path);
            hideProgress();
            if (imgRedownload != null) {
                imgRedownload.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(detail.url)) {
                mErrorLayout.setVisibility(View.GONE);
                BitmapHelper.BitmapParams params = new BitmapHelper.BitmapParams();
                params.url = detail.url;
                // The channel id is sent only for channel chats, and the domain id only when the
                // detail has one.
                if (getFacade().getChatType() == MessageInfo.ChatType.channel) {
                    params.channelId = facade.getChatId();
                }
                if (!TextUtils.isEmpty(detail.domainId)) {
                    params.domainId = detail.domainId;
                }
                BitmapHelper.getInstance(getFacade().getImageFacade().getLander()).loadChat(picImageView, params, loadWidth, loadHeight,
                        this);
                showProgress();
            } else {
                // With no errorCode tag this passes 0, which shows the deleted text.
                onImageDeleted(true, (int) getMessageVO().getTag("errorCode", 0));
            }
        }
    }

    public InImgItem(int layoutId, LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutId, layoutInflater, parent);
        deletedHeight = DensityUtils.dpToPx(layoutInflater.getContext(), 50.0F);
    }

    /**
     * Uses the default layout for a received image.
     */
    public InImgItem(LayoutInflater layoutInflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_img, layoutInflater, parent);
        deletedHeight = DensityUtils.dpToPx(layoutInflater.getContext(), 50.0F);
    }

    @Override
    protected boolean isCanForward() {
        // Forwarding needs the base conditions, a shown image, a chat that is neither app nor
        // media, and a share flag that is null or "1".
        return super.isCanForward() && isClick && facade.getChatType() != MessageInfo.ChatType.app
                && facade.getChatType() != MessageInfo.ChatType.media
                && (getMessageVO().getDetail().share == null || "1".equals(
                getMessageVO().getDetail().share));
    }
}
