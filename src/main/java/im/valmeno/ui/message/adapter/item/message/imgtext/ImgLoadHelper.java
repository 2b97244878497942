/*
 * Binds one chat image view to an ImgDetail. The view is sized from the stored image dimensions,
 * or from a default box based on the screen. A local file is then shown through Glide, or the
 * remote url is fetched through BitmapHelper with this object as listener. Each listener callback
 * ignores urls other than the current detail's, because the view may have been rebound. Progress,
 * retry and deleted states switch the same child views, and isClick gates the preview click.
 * render must come before any callback or click, and onDestroy undoes the constructor's
 * subscription.
 */
package im.valmeno.ui.message.adapter.item.message.imgtext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.helper.RouteIntentHolder;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.function.ReturningMethodFunction;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.activity.MessagePreviewActivity;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.facade.item.ImageMessageFacade;
import im.valmeno.ui.message.model.MessageVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgLoadHelper implements BitmapLoadListener {
    Context context;
    View itemView;
    ChatItemFacade facade;
    protected ImageMessageFacade imgFacade;

    protected float fontScale;

    int maxWidth;
    int maxHeight;
    int minHeight;

    int loadWidth;
    int loadHeight;
    int deletedHeight;

    protected MessageVO messageVO;
    protected ImgDetail imgDetail;

    RoundImageView picImageView;
    ProgressBar loadProBar;
    TextView loadProTextView;
    ImageView imgRedownload;
    LinearLayout mErrorLayout;
    ImageView ivErrorIcon;
    TextView errorTV;

    /**
     * Order matters here: findView must run before initImageSize and bindAllEvent, because both
     * use picImageView. The registration with imgFacade is paired with onDestroy.
     */
    public ImgLoadHelper(Context context, View itemView, ChatItemFacade facade, float fontScale) {
        this.context = context;
        this.deletedHeight = DensityUtils.dip2px(context, 50.0F);
        this.itemView = itemView;
        this.facade = facade;
        this.fontScale = fontScale;
        this.imgFacade = facade.getImageFacade();
        imgFacade.registerSubscriber(this);
        findView();
        initImageSize();
        bindAllEvent();
    }

    protected void bindAllEvent() {
        if (imgRedownload != null) {
            imgRedownload.setOnClickListener(retryLoadImgClickListener);
        }
        picImageView.setOnClickListener(picClickListener);
    }

    protected void findView() {
        picImageView = (RoundImageView) itemView.findViewById(ViewIds.iv_chat_content_img);
        loadProBar = (ProgressBar) itemView.findViewById(ViewIds.pb_chat_content_progress);
        loadProTextView = (TextView) itemView.findViewById(ViewIds.tv_chat_content_progress_size);
        this.imgRedownload = (ImageView) itemView.findViewById(ViewIds.iv_chat_content_redown);
        mErrorLayout = (LinearLayout) itemView.findViewById(ViewIds.img_chat_content_delete);
        errorTV = (TextView) itemView.findViewById(ViewIds.tv_chat_content_delete);
        ivErrorIcon = (ImageView) itemView.findViewById(ViewIds.iv_error_icon);
    }

    protected void hideProgress() {
        picImageView.setBackgroundColor(Color.WHITE);
        loadProTextView.setVisibility(View.GONE);
        loadProBar.setVisibility(View.GONE);
    }

    /**
     * The size limits are derived once from the screen in pixels. On a 1080x1920 screen, maxWidth
     * is 607, minHeight 299 and maxHeight 808, and the view starts in the default maxWidth by
     * maxHeight box.
     */
    public void initImageSize() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        maxWidth = (int) (screenWidth * 0.5625);
        minHeight = (int) (screenHeight * 0.156);
        maxHeight = (int) (screenHeight * 0.421);
        picImageView.setMaxHeight(maxHeight);
        resizeImageView();
    }

    /**
     * Records the path on the detail so a later render takes the local-file branch. It then loads
     * the file cropped to loadWidth by loadHeight and re-enables the preview click. With no
     * activity it stops after recording the path.
     */
    public void loadImgFromPath(String localPath) {
        imgDetail.path = localPath;
        Activity activity = facade.getActivity();
        if (activity == null) {
            return;
        }
        Glide.with(activity)
            .load(localPath)
            .override(loadWidth, loadHeight)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(picImageView);
        setClickImg(true);
    }

    /**
     * Delivered on the main thread. When the deleted file's path matches this image's url, the
     * view switches to the deleted state, using the event's type as the error code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent event) {
        if (event.path.equals(imgDetail.url)) {
            onImageDeleted(false, event.type);
        }
    }

    public void onDestroy() {
        imgFacade.unregisterSubscriber(this);
    }

    /**
     * Clearing the cached path means the next renderImage will not try the local file.
     */
    protected void onImageDeleted(boolean isHistory, int errorCode) {
        showDeleted(isHistory, errorCode);
        picImageView.setTag(ViewIds.iv_chat_content_img, null);

        if (!TextUtils.isEmpty(imgDetail.path)) {
            imgDetail.path = null;
        }
    }

    /**
     * Runs once the remote file is stored locally, and shows that local copy through Glide. If the
     * detail had no usable width or height, the file's real size is measured and applied to the
     * view.
     */
    @Override
    public void onLoadCompleted(String url, String localPath, View container, BitmapLoadFrom from) {
        //不是同一个图片
        if (!url.equals(imgDetail.url)) {
            return;
        }
        hideProgress();
        loadImgFromPath(localPath);
        if (TextUtils.isEmpty(imgDetail.imageWidth) || TextUtils.isEmpty(imgDetail.imageHeight) || Integer.parseInt(imgDetail.imageWidth) == 0 || Integer.parseInt(imgDetail.imageHeight) == 0) {
            setImageViewHeight(localPath);
        }
    }

    /**
     * Error codes 50004 and ERROR_40036 are treated as a removed image, so the deleted state is
     * shown with that code. Any other failure, HTTP or not, shows the retry button instead.
     */
    @Override
    public void onLoadFailed(String url, Exception e) {
        if (!url.equals(imgDetail.url)) {
            return;
        }
        picImageView.setTag(ViewIds.iv_chat_content_img, null);
        hideProgress();

        if (e instanceof HttpException) {
            int code = ((HttpException) e).getCode();
            if (code == 50004
                || code == MessageInfo.ErrorCodes.ERROR_40036.intValue()) {
                onImageDeleted(false, code);
                return;
            }
        }

        showFailed();
    }

    /**
     * Hides every overlay and disables the click until loadImgFromPath enables it again on
     * completion.
     */
    @Override
    public void onLoadStarted(String url) {
        if (!url.equals(imgDetail.url)) {
            return;
        }
        setVisible();
    }

    /**
     * For example, 512 of 1024 bytes gives 50, which shows "50%" with the progress bar. At 100 it
     * returns without updating and leaves the hiding to onLoadCompleted. A zero total only sets
     * "0%" and does not make the progress views visible.
     */
    @Override
    public void onLoading(String url, long total, long current) {
        //不是同一张图片
        if (!url.equals(imgDetail.url)) {
            return;
        }
        if (total != 0L) { //如果网络加载图片的话，需要计算百分比
            int percent = (int) (current * 1.0 / total * 100);
            if (percent == 100) {
                return;
            }
            loadProTextView.setText(String.valueOf(percent) + "%");
            showProgress();
        } else {
            loadProTextView.setText("0%");
        }
    }

    /**
     * The message and detail are stored first so that callbacks and clicks see the current item.
     * If both width and height are non-zero, the view is sized to the image. A missing, zero or
     * non-numeric value falls back to the default box; this includes a missing height that makes
     * parseInt throw.
     */
    public void render(MessageVO messageVO, ImgDetail imgDetail) {
        this.imgDetail = imgDetail;
        this.messageVO = messageVO;
        if (imgDetail == null) {
            new ClassCastException("message detail is null!!").printStackTrace();
            return;
        }

        try {
            if (!TextUtils.isEmpty(imgDetail.imageWidth) && Integer.parseInt(imgDetail.imageWidth) != 0 && Integer.parseInt(imgDetail.imageHeight) != 0) {
                setImageViewHeight(Integer.parseInt(imgDetail.imageWidth), Integer.parseInt(imgDetail.imageHeight));
            } else {
                resizeImageView();
            }
        } catch (NumberFormatException e) {
            resizeImageView();
        }
        renderImage();
    }

    /**
     * Tries three sources in order: an existing local file, then the remote url, then the deleted
     * state with the detail's own error code. A path stored as the text "null" counts as absent.
     */
    protected void renderImage() {
        if (MessageInfo.ErrorCodes.ERROR_4004.intValue() != 0 && MessageInfo.ErrorCodes.ERROR_40036.intValue() != 0
            && MessageInfo.ErrorCodes.ERROR_50004.intValue() != 0) {
            //检查本地路径是否存在
            if (!TextUtils.isEmpty(imgDetail.path) && !"null".equals(imgDetail.path) && FileUtils.fileExists(imgDetail.path)) {
                mErrorLayout.setVisibility(View.GONE);
                loadImgFromPath(imgDetail.path);
                hideProgress();
                if (imgRedownload != null) {
                    imgRedownload.setVisibility(View.GONE);
                }
            }
            //检查远程地址是否存在
            else if (!TextUtils.isEmpty(imgDetail.url)) {
                mErrorLayout.setVisibility(View.GONE);
                // For channel chats the chat id is sent as channelId, and domainId is set only
                // when present. The load is sized to loadWidth by loadHeight and reports back
                // through this object's listener methods.
                BitmapHelper.BitmapParams params = new BitmapHelper.BitmapParams();
                params.url = imgDetail.url;
                if (facade.getChatType() == MessageInfo.ChatType.channel) {
                    params.channelId = facade.getChatId();
                }
                if (!TextUtils.isEmpty(imgDetail.domainId)) {
                    params.domainId = imgDetail.domainId;
                }
                BitmapHelper.getInstance(facade.getImageFacade().getLander()).loadChat(picImageView, params, loadWidth, loadHeight, this);
                showProgress();
            } else {
                onImageDeleted(true, imgDetail.errorCode);
            }
        } else {
            onImageDeleted(true, 0);
        }
    }

    /**
     * The default box used when the image size is unknown. loadWidth and loadHeight copy the box
     * so that the download and the Glide request match the view.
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

    void setClickImg(boolean isClickImg) {
        this.isClick = isClickImg;
    }

    /**
     * Decodes only the bounds, so no pixels are loaded. The size is then written back to the
     * detail as strings, so the next render of this detail can size the view without decoding
     * again.
     */
    protected void setImageViewHeight(String localPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;    // 如果为true,解码器返回null,但可以设置其它属性,如返回文件高度等信息
        BitmapFactory.decodeFile(localPath, options);
        imgDetail.imageWidth = options.outWidth + "";
        imgDetail.imageHeight = options.outHeight + "";
        setImageViewHeight(options.outWidth, options.outHeight);
    }

    //根据图片原始尺寸设置ImageView尺寸
    protected void setViewHeight(View iv, int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // The width is always maxWidth, and the height follows the aspect ratio, clamped to
        // minHeight..maxHeight and rounded. With 607, 299 and 808: a 1000x500 image gives 303.5,
        // so 304; a 400x2000 image gives 3035, capped at 808; a 2000x500 image gives 151.75,
        // raised to 299.
        double scaleWidth = maxWidth;
        double scale = scaleWidth * 1.0 / imageWidth;
        double scaleHeight = scale * imageHeight;
        if (scaleHeight > maxHeight) {
            params.height = maxHeight;
        } else if (scaleHeight < minHeight) {
            params.height = minHeight;
        } else {
            params.height = (int) (scaleHeight + 0.5);
        }
        iv.setLayoutParams(params);
        loadWidth = maxWidth;
        loadHeight = params.height;
    }

    protected void setVisible() {
        loadProTextView.setVisibility(View.GONE);
        loadProBar.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
        setClickImg(false);
    }

    /**
     * Replaces the image with the error layout. The icon is 60 px scaled by fontScale, so 90 at
     * 1.5. The text shows the exited-enterprise message only for ERROR_50004 and the deleted
     * message otherwise. picImageView itself is hidden.
     */
    protected void showDeleted(boolean isHistory, int errorCode) {
        loadProBar.setVisibility(View.GONE);
        loadProTextView.setVisibility(View.GONE);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
        picImageView.setImageBitmap(null);
        picImageView.setBackgroundResource(DrawableIds.bg_item_chat_img);
        setClickImg(false);

        ViewGroup.LayoutParams lp = ivErrorIcon.getLayoutParams();
        lp.width = lp.height = (int) (60 * fontScale);
        ivErrorIcon.setLayoutParams(lp);
        mErrorLayout.setVisibility(View.VISIBLE);
        if (errorCode == MessageInfo.ErrorCodes.ERROR_50004.intValue()) {
            errorTV.setText(StringIds.chat_item_img_exited_enterprise);
        } else {
            errorTV.setText(StringIds.img_has_been_deleted);
        }

        picImageView.setVisibility(View.GONE);
    }

    /**
     * Shows the retry button and disables the preview click. The error layout is hidden because a
     * failed load is not a deletion.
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
        picImageView.setImageResource(DrawableIds.img_chat_img_loading);
        picImageView.setBackgroundResource(DrawableIds.bg_item_chat_img);
        if (imgRedownload != null) {
            imgRedownload.setVisibility(View.GONE);
        }
    }

    protected void setImageViewHeight(int imageWidth, int imageHeight) {
        setViewHeight(picImageView, imageWidth, imageHeight);
    }

    /**
     * Retries only when a network connection exists; otherwise it shows a toast for 1500 ms. The
     * tag is cleared before renderImage repeats the source selection.
     */
    View.OnClickListener retryLoadImgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                QtToast.showToast(context, context.getResources().getString(StringIds.please_connect_to_the_network), 1500);
                return;
            }
            picImageView.setTag(ViewIds.iv_chat_content_img, null);
            renderImage();
        }
    };
    /**
     * Gate for the preview click. It is cleared while loading, after a failure or after deletion,
     * and set again when an image is loaded from a path.
     */
    boolean isClick = true;
    /**
     * Fills the RouteIntentHolder singleton with the built intent and the local path, then starts
     * MessagePreviewActivity, so the holder has to be set before the start. The chat id is sent as
     * both callId and channelId. App and media chats hide the share, save and edit buttons.
     */
    View.OnClickListener picClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isClick) {
                return;
            }

            RouteBuilder builder = RouteBuilder.of(facade.getActivity(), "/message/preview");
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.putString("chatType", facade.getChatType().name());
            builder.putString("callId", facade.getChatId());
            builder.putString("msgId", String.valueOf(messageVO.getMsgId()));
            builder.putString("channelId", facade.getChatId());
            builder.putString("domainId", facade.getChatIdDO().domainId);
            builder.putFacade(imgFacade);
            builder.withFunction("getLander", new ReturningMethodFunction("getLander", imgFacade));
            if (facade.getChatType() == MessageInfo.ChatType.app || facade.getChatType() == MessageInfo.ChatType.media) {
                builder.putValue("isShowShareBtn", false);
                builder.putValue("isShowSaveBtn", false);
                builder.putValue("isShowEditBtn", false);
            }

            builder.putString("url", imgDetail.url);
            RouteIntentHolder.getInstance().path = imgDetail.path;
            RouteIntentHolder.getInstance().intent = builder.toIntent();
            facade.getActivity().startActivity(new Intent(facade.getActivity(), MessagePreviewActivity.class));
            facade.getActivity().overridePendingTransition(AnimationResources.activity_preview_img_exit, AnimationResources.activity_preview_img_enter);

        }
    };
}
