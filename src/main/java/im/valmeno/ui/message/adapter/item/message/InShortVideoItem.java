/*
 * Renders a received short-video chat message: it sizes the bubble by orientation, shows a
 * first-frame cover and duration, and opens a player or a download screen on user action. The
 * cover comes from the first usable of several sources: a saved frame file, a remote cover fetched
 * by video id, or a frame decoded from the local video. Glide load failures, event-bus deletion
 * events and file-move events update the message's local path or error tag and save it through the
 * video facade, so later renders and menus can see the change. onCreateView must run before
 * render, because it computes the size limits and registers the item with the video facade;
 * onDestroy unregisters it.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import e.a.f.j.format.TimeFormatter;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.ViewIds;
import core.app.resource.res.LayoutRes;
import app.emoji.ios9.StringIds;

import im.valmeno.common.event.DeleteLocalVideoFileEvent;
import im.valmeno.common.event.MoveFileEvent;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.video.VideoCoverLoader;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.VideoFileDeleteException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.qtui.widget.imageview.RoundImageView;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.item.VideoMessageHelper;
import im.valmeno.ui.message.model.MessageVO;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InShortVideoItem extends BaseItem<VideoDetail> implements View.OnClickListener, RequestListener<Object, GlideDrawable> {

    public RoundImageView mIvVideoFirstFrame;
    public ProgressBar mProgressBar;
    public ImageView mIvPlayBtn;
    public TextView mTvVideoDuration;
    public TextView tvCancelSendVideoMsg;
    public FrameLayout mViewChatContent;
    public RelativeLayout rlDurationRoot;
    public LinearLayout mErrorLayout;
    /**
     * Field initializers run after the BaseItem constructor returns, so context must already be
     * set by it; the text both labels the download menu entry and is matched in onDialogClick.
     */
    final String textDown = context.getResources().getString(StringIds.chat_item_video_downmobile);
    TextView errorTV;
    ImageView enterpriseIconIV;
    private TextView tvName;
    private ImageView ivErrorIcon;

    VideoMessageHelper videoImproveFacade;
    /**
     * Bubble size limits in pixels, filled by initImageSize and used by portraitImageView and
     * landscapeImageView.
     */
    int maxWidth;
    int maxHeight;
    int minWidth;
    int minHeight;

    public InShortVideoItem(View view) {
        super(view);
    }

    /**
     * Picks the app-specific external files directory when storage is mounted and ready, otherwise
     * internal files, and appends video_copy. Each call creates the directory if it is absent.
     */
    private String getCopyDir() {
        String copy;
        if (FileUtils.isExternalStorageMounted() && FileUtils.isExternalStorageReady()) {
            copy = getActivity().getExternalFilesDir(null).getAbsolutePath() + File.separator + "video_copy";
        } else {
            copy = getActivity().getFilesDir().getAbsolutePath() + File.separator + "video_copy";
        }
        File copyDir = new File(copy);
        if (!copyDir.exists()) {
            copyDir.mkdir();
        }
            return copy;
    }

    /**
     * Compares only the immediate parent directory of the path with getCopyDir, so a file in a
     * subfolder of video_copy does not count. The path must have a parent, or getParentFile
     * returns null.
     */
    private boolean isCacheDir(String str) {
        File File = new File(str);
        String parentDir = File.getParentFile().getAbsolutePath();
        String cacheDir = getCopyDir();
        boolean isCacheDir = TextUtils.equals(cacheDir, parentDir);
        LogUtils.logDebug(String.format("判断缓存目录：parentDir:%s, cacheDir::%s, isCacheDir:%s", parentDir, cacheDir, isCacheDir));
        if (isCacheDir) {
            return true;
        }
        return false;
    }

    private void loadVideoFrameFromLocalPath(String path) {
        // Passes this item as the listener, so failures reach onException and successes reach
        // onResourceReady.
        Glide.with(getActivity()).load(Uri.fromFile(new File(path))).centerCrop().placeholder(DrawableIds.ic_default_avatar_spuare).diskCacheStrategy(DiskCacheStrategy.ALL).listener(this).into(mIvVideoFirstFrame);
    }

    private void loadVideoFrameFromVideoId(String videoId, String channelId) {
        // VideoCoverLoader uses the facade's HTTP manager and the group channel id to fetch the
        // cover for the video id; this is the load whose failures onException checks for
        // VideoFileDeleteException.
        Glide.with(getActivity())
                .using(new VideoCoverLoader(videoImproveFacade.getLander().getHttpManager(), channelId))
                .load(videoId)
                .placeholder(DrawableIds.ic_default_avatar_spuare)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(this)
                .into(mIvVideoFirstFrame);
    }

    private void loadVideoFrameImage(VideoDetail data) {
        String framePath = data.getFramePath();
        String videoPath = data.getPath();
        String videoId = data.url;
        // Group chats pass their group id; all other chats pass an empty string.
        String channelId = facade instanceof GroupChatFacade ? ((GroupChatFacade) facade).getGroup().id : "";

        // The errorCode tag defaults to 0 and is set by onFileDelete after a deletion is detected.
        int errorCode = (Integer) getMessageVO().getTag("errorCode", 0);
        // Sources are tried in a fixed order: known deletion codes, saved frame file, remote cover
        // by video id, frame decoded from the local video. A message with both an id and a local
        // file therefore shows the remote cover.
        if (errorCode == MessageInfo.ErrorCode.VIDEO_DELETED || errorCode == MessageInfo.ErrorCode.FILE_DELETED
                || errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE
        ) {
            showVideoDeleteUI(errorCode);
        } else if (!TextUtils.isEmpty(framePath) && new File(framePath).exists()) {
            LogUtils.logDebug(String.format("load video first frame through framePath, framePath:%s", framePath));
            loadVideoFrameFromLocalPath(framePath);
        } else if (!TextUtils.isEmpty(videoId)) {
            LogUtils.logDebug(String.format("load video first frame through videoId, videoId:%s", videoId));
            loadVideoFrameFromVideoId(videoId, channelId);
        } else if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
            LogUtils.logDebug(String.format("load video first frame through videoPath, videoPath:%s", videoPath));
            loadVideoThumbnail(videoPath);
        } else {
            // Nothing left to load from. With the default tag of 0 this shows the generic deleted
            // text, since only EXITED_ENTERPRISE gets its own message.
            showVideoDeleteUI((Integer) getMessageVO().getTag("errorCode", 0));
            LogUtils.logVerbose(String.format("load video first frame occur error：name  = %s", getMessageVO().getDetail().name));
        }
    }

    private void startVodPlayActivity() {
        MessageVO<VideoDetail> messageVO = getMessageVO();
        String channelId = facade instanceof GroupChatFacade ? ((GroupChatFacade) facade).getGroup().id : "";
        RouteBuilder routeBuilder;
        // A local file wins over the id. If it sits directly in video_copy, the vod route is used.
        // Any other location goes to the local route with Forwarded set to "true".
        if (!TextUtils.isEmpty(messageVO.getDetail().getPath()) && new File(messageVO.getDetail().getPath()).exists()) {
            // 路径是否在缓存路径下
            if (isCacheDir(messageVO.getDetail().getPath())) {
                routeBuilder = RouteBuilder.of(facade.getActivity(), "/video/video/vod");
            } else {
                routeBuilder = RouteBuilder.of(facade.getActivity(), "/video/video/local");
                routeBuilder.putString("Forwarded", String.valueOf(true));
            }
        } else {
            // With no local file, a video id is needed for the vod route; with neither, the click
            // only logs and does nothing.
            if (!TextUtils.isEmpty(messageVO.getDetail().url)) {
                routeBuilder = RouteBuilder.of(facade.getActivity(), "/video/video/vod");
            } else {
                LogUtils.logDebug(String.format("视频无法播放，videoId 和 本地路径 均为空"));
                return;

            }
        }
        // The same extras go to either route; videoPath may be a path that no longer exists when
        // the vod route was chosen by id.
        routeBuilder.putString("from", "VideoItem");
        routeBuilder.putString("channelId", channelId);
        routeBuilder.putString("transverse", messageVO.getDetail().transverse);
        routeBuilder.putString("videoPath", messageVO.getDetail().getPath());
        routeBuilder.putString("framePath", messageVO.getDetail().getFramePath());
        routeBuilder.putString("videoId", messageVO.getDetail().url);
        routeBuilder.putString("videoName", messageVO.getDetail().name);
        routeBuilder.putString("length", messageVO.getDetail().length);
        routeBuilder.putString("time", messageVO.getDetail().time);
        routeBuilder.putString("videoType", messageVO.getDetail().contentType);
        routeBuilder.navigate();
    }

    public InShortVideoItem(LayoutInflater inflater, ViewGroup viewGroup) {
        super(LayoutRes.item_chat_receive_video, inflater, viewGroup);
    }

    public InShortVideoItem(int layoutId, LayoutInflater inflater, ViewGroup viewGroup) {
        super(layoutId, inflater, viewGroup);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Clicks on the cover or the play button both open the player. Long clicks on the cover or
        // the error layout use the long-click handling inherited from BaseItem, which shows the
        // menu from getDialogItem.
        mIvVideoFirstFrame.setOnClickListener(this);
        mIvPlayBtn.setOnClickListener(this);
        mIvVideoFirstFrame.setOnLongClickListener(this);
        mErrorLayout.setOnLongClickListener(this);
    }

    protected void errorViewSize() {
        // Error state: width wraps the text and height is fixed at 50dp, converted to pixels for
        // this device.
        ViewGroup.LayoutParams layoutParams1 = mViewChatContent.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams1.height = DensityUtils.dip2px(getActivity().getApplicationContext(), 50);
        mViewChatContent.setLayoutParams(layoutParams1);
    }

    @Override
    protected void findView() {
        super.findView();
        mViewChatContent = (FrameLayout) findViewById(ViewIds.view_chat_content);
        mIvVideoFirstFrame = (RoundImageView) findViewById(ViewIds.item_chat_video_first_frame);
        mProgressBar = (ProgressBar) findViewById(ViewIds.pb_chat_content_progress);
        mIvPlayBtn = (ImageView) findViewById(ViewIds.iv_play_btn);
        rlDurationRoot = (RelativeLayout) findViewById(ViewIds.rl_duration_root);
        mTvVideoDuration = (TextView) findViewById(ViewIds.tv_chat_video_duration);
        tvCancelSendVideoMsg = (TextView) findViewById(ViewIds.tv_cancel_send_video_msg);
        tvName = (TextView) findViewById(ViewIds.tvName);
        mErrorLayout = (LinearLayout) findViewById(ViewIds.video_chat_content_delete);
        errorTV = (TextView) findViewById(ViewIds.tv_chat_content_delete);
        ivErrorIcon = (ImageView) findViewById(ViewIds.iv_error_icon);

        enterpriseIconIV = (ImageView) findViewById(ViewIds.item_chat_file_icon_enterprise);
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList arrayResult) {
        // Without a video id nothing can be downloaded or forwarded, so the list holds only the
        // delete entry, and only when the facade allows deleting. An empty list is possible.
        if (TextUtils.isEmpty(getMessageVO().getDetail().url)) {
            arrayResult.clear();
            if (facade.canDelete()) {
                arrayResult.add(textDel);
            }
            return arrayResult;
        } else {
            // The download entry is added before the base items are appended.
            arrayResult.add(textDown);
            return super.getDialogItem(arrayResult);
        }
    }

    /**
     * @return 获取视频消息本地path
     */
    public String getVideoPath() {
        VideoDetail video = getMessageVO().getDetail();
        // Returns null when the message has no detail; callers test the result with
        // TextUtils.isEmpty.
        return video != null ? video.getPath() : null;
    }

    @Override
    protected void initForwardParams(MessageVO<VideoDetail> messageVO, RouteBuilder route) {
        super.initForwardParams(messageVO, route);

        // Without a detail, only the base forwarding parameters are set.
        if (messageVO.getDetail() == null)
            return;

        route.putString("channelId", (facade instanceof GroupChatFacade) ? ((GroupChatFacade) facade).getGroup().id : "");
        route.putString("url", messageVO.getDetail().url);
        route.putString("length", messageVO.getDetail().length);
        route.putString("name", messageVO.getDetail().name);
        route.putString("time", messageVO.getDetail().time);
        route.putString("contentType", messageVO.getDetail().contentType);
        route.putString("width", messageVO.getDetail().width);
        route.putString("height", messageVO.getDetail().height);
        route.putString("transverse", messageVO.getDetail().transverse);
        route.putString("path", messageVO.getDetail().getPath());
        route.putString("framePath", messageVO.getDetail().getFramePath());
        route.putValue("isOriginal",messageVO.getDetail().isOriginal);
        // Also sets channelId, this time to the chat id for channel chats and empty otherwise.
        route.putString("channelId", facade.getChatType().equals(MessageInfo.ChatType.channel) ?
                facade.getChatId() : "");
    }

    /**
     * Example: a screen 1080 px wide gives maxWidth 1080*3/7 = 462, minHeight and minWidth
     * 462*9/16 = 259, maxHeight 462, so a portrait bubble is 259x462 and a landscape one 462x259.
     * heightPixels is read but not used in the sizes.
     */
    public void initImageSize() {
        // 获得屏幕width和height
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        maxWidth = widthPixels * 3 / 7;
        minHeight = maxWidth * 9 / 16;
        maxHeight = maxWidth;
        minWidth = maxWidth * 9 / 16;
        // Portrait is the default until render applies the real orientation; mViewChatContent must
        // already be bound here.
        portraitImageView();
    }

    @Override
    protected boolean isCanForward() {
        return super.isCanForward() && !isDeleted(messageVO);
    }

    /**
     * A message counts as deleted if it carries one of the three deletion codes, or if it has
     * neither a video id nor a local path. It assumes the detail is non-null.
     */
    protected boolean isDeleted(MessageVO<VideoDetail> videoDetailMessageVO) {
        int errorCode = (Integer) videoDetailMessageVO.getTag("errorCode", 0);
        if (errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE
                || errorCode == MessageInfo.ErrorCode.FILE_DELETED
                || errorCode == MessageInfo.ErrorCode.VIDEO_DELETED) {
            return true;
        } else if (TextUtils.isEmpty(videoDetailMessageVO.getDetail().url)
                && TextUtils.isEmpty(videoDetailMessageVO.getDetail().getPath())) {
            return true;
        } else {
            return false;
        }
    }

    protected void landscapeImageView() {
        ViewGroup.LayoutParams layoutParams = mViewChatContent.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = minHeight;
        mViewChatContent.setLayoutParams(layoutParams);
    }

    public void loadVideoFrameFromError() {
        // Shows a fixed drawable with no disk caching and no listener, so failures here never
        // reach onException.
        Glide.with(getActivity()).load(DrawableIds.bg_item_chat_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(DrawableIds.ic_default_avatar_spuare)
                .into(mIvVideoFirstFrame);
    }

    protected void loadVideoFrameFromVideoPath(String videoPath) {
        // Unlike loadVideoFrameFromLocalPath, this has no listener and no disk caching.
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(DrawableIds.ic_default_avatar_spuare).into(mIvVideoFirstFrame);
    }

    /**
     * 获取视频第一帧
     */
    public synchronized void loadVideoThumbnail(String path) {
        // 调用android自带工具类获取视频
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // 设置路径
            mmr.setDataSource(path);
            Bitmap bitmap = mmr.getFrameAtTime(0);
            mIvVideoFirstFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mIvVideoFirstFrame.setImageBitmap(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
            mIvVideoFirstFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mIvVideoFirstFrame.setBackgroundResource(DrawableIds.bg_item_chat_img);
            LogUtils.logVerbose("获取视频首帧错误" + ex.getMessage());
        } finally {
            // release is always attempted, and any exception it throws is ignored so the load can
            // finish quietly.
            try {
                mmr.release();
            } catch (RuntimeException | java.io.IOException runException) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        startVodPlayActivity();
    }

    @Override
    public BaseItem onCreateView() {
        // The base view is created first; initImageSize then needs mViewChatContent.
        super.onCreateView();
        initImageSize();
        videoImproveFacade = facade.getVideoFacade();
        // Paired with unregister in onDestroy; until then the @Subscribe handlers below can
        // receive events for this item.
        videoImproveFacade.register(this);
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent event) {
        // event.path is compared with the video id (url), not a file path. This is the event
        // posted by onException for this video.
        if (event.path.equals(getMessageVO().getDetail().url)) {
            onFileDelete(getMessageVO().messageDO, event.type);
        }
    }

    /**
     * 接收删除视频文件之类消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteLocalVideoFile(DeleteLocalVideoFileEvent event) {
        // An event applies only when both its file name matches this message's video id and its
        // folder path matches the stored local path.
        if (TextUtils.isEmpty(event.fileName))
            return;

        // 不是同个视频文件，返回
        if (!event.fileName.equals(getMessageVO().messageDO.detail.url))
            return;

        if (!event.folderPath.equals(getMessageVO().messageDO.detail.getPath()))
            return;

        // 更新DB视频本地路径
        MessageDO<VideoDetail> messageDO = getMessageVO().messageDO;
        LogUtils.logVerbose(String.format("接收到删除缓存视频文件的事件 ，videoPath = %s,videoId = %s", event.folderPath, event.fileName));
        // Clearing the path means later renders and clicks fall back to the video id for the cover
        // and playback.
        messageDO.detail.setPath("");
        videoImproveFacade.save(messageDO);
    }

    @Override
    public void onDestroy() {
        videoImproveFacade.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onDialogClick(MessageVO<VideoDetail> messageVO, DialogInterface dialogInterface, String item) {
        // Only the download entry is handled here; every other entry, including delete, goes to
        // the base class.
        if (item.equals(textDown)) {
            startFileDetailActivity();
        } else {
            super.onDialogClick(messageVO, dialogInterface, item);
        }
    }

    @Override
    public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean first) {
        // Only VideoFileDeleteException with code 40036 or EXITED_ENTERPRISE is treated as a
        // deletion, and a deletion event is posted only when the exception path equals this
        // message's video id.
        if (e != null && e instanceof VideoFileDeleteException) {
            LogUtils.logVerbose("Glide load Exception. " + e.getMessage());
            VideoFileDeleteException exception = (VideoFileDeleteException) e;

            // 视频不存在错误
            if (exception.getCode() == 40036 || exception.getCode() == MessageInfo.ErrorCode.EXITED_ENTERPRISE) {
                MessageDO<VideoDetail> messageDO = getMessageVO().messageDO;
                if (!TextUtils.isEmpty(exception.getPath()) && TextUtils.equals(messageDO.getDetail().url, exception.getPath())) {
                    LogUtils.logVerbose(String.format("视频文件被删除 ,videoId :%s", exception.getPath()));
                    EventBus eventBus = getFacade().getEventBus();
                    DeleteFileEvent event = new DeleteFileEvent(messageDO.getDetail().url);
                    // The exception code travels as the event type, so onDeleteFile and
                    // onFileDelete pick the matching error text.
                    event.setType(((VideoFileDeleteException) e).getCode());

                    eventBus.post(event);
                }
                // 不需要重新载入图片
                return true;
            }
        }

        // Other failures fall back to decoding the local file if a path is stored. Returning false
        // lets Glide continue its normal failure handling.
        String videoPath = getVideoPath();
        if (!TextUtils.isEmpty(videoPath))
            loadVideoThumbnail(videoPath);

        return false;
    }

    /**
     * Shows the delete UI at once, stores the code in the errorCode tag so later
     * loadVideoFrameImage, isDeleted and isCanForward calls see it, then saves the message.
     */
    public void onFileDelete(MessageDO<VideoDetail> messageDO, int type) {
        showVideoDeleteUI(type);
        getMessageVO().setTag("errorCode", type);
        videoImproveFacade.save(messageDO);
    }

    /**
     * 文件下载，移动成功的事件 更新本地视频存放路径
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileMoveSucess(MoveFileEvent event) {
        // Matches the event's targetPath against the video id and stores the event's sourcePath as
        // the local video path.
        if (!event.targetPath.equals(getMessageVO().messageDO.detail.url))
            return;

        LogUtils.logDebug(String.format("文件移动成功事件：videoPath = %s, videoId = %s,currentVideoId  = %s", event.sourcePath, event.targetPath, getMessageVO().getDetail().url));

        MessageDO<VideoDetail> messageDO = getMessageVO().messageDO;
        messageDO.detail.setPath(event.sourcePath);
        videoImproveFacade.save(messageDO);
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the cover view as usual.
        return false;
    }

    protected void portraitImageView() {
        ViewGroup.LayoutParams layoutParams = mViewChatContent.getLayoutParams();
        layoutParams.width = minWidth;
        layoutParams.height = maxHeight;
        mViewChatContent.setLayoutParams(layoutParams);
    }

    @Override
    public void render(MessageVO<VideoDetail> data) {
        super.render(data);

        // Nothing is drawn for a null message or a null detail; the detail case only prints a
        // stack trace.
        if (data == null)
            return;

        VideoDetail video = data.getDetail();

        if (video == null) {
            new ClassCastException("message detail is null!!").printStackTrace();
            return;
        }

        // Empty or literal "null" strings become 0. Other text must be an integer, or parseInt
        // throws NumberFormatException.
        setImageViewHeight(TextUtils.isEmpty(video.transverse)||TextUtils.equals("null",video.transverse)?0:Integer.parseInt(video.transverse),
                TextUtils.isEmpty(video.width)||TextUtils.equals("null",video.width)?0:Integer.parseInt(video.width),
                TextUtils.isEmpty(video.height)||TextUtils.equals("null",video.height)?0:Integer.parseInt(video.height));

        // The duration is shown only when time is set; Long.valueOf throws on non-numeric text.
        if (!TextUtils.isEmpty(video.time))
            mTvVideoDuration.setText(TimeFormatter.formatDuration(Long.valueOf(video.time)));

        // Resets to the normal layout before loading, since loadVideoFrameImage may switch to the
        // delete UI and a previous render may have left it in that state.
        showVideoNormalUI();
        renderImage(video);
    }

    public void renderImage(VideoDetail data) {
        loadVideoFrameImage(data);
    }

    /**
     * Only transverse decides the shape: 1 gives the landscape box, and 0 or any other value gives
     * portrait. width and height do not affect the size.
     */
    protected void setImageViewHeight(int transverse, int width, int height) {
        if (transverse == 0) {
            portraitImageView();

        } else if (transverse == 1) {
            landscapeImageView();
        } else {
            portraitImageView();
        }
    }

    public void showVideoDeleteUI(int errorCode) {
        // Shrinks the bubble to the error size and hides every normal-state view, including the
        // clickable cover, so only the error layout shows.
        errorViewSize();
        mIvVideoFirstFrame.setVisibility(View.GONE);
        mIvVideoFirstFrame.setClickable(false);
        mIvPlayBtn.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        rlDurationRoot.setVisibility(View.GONE);

        mErrorLayout.setVisibility(View.VISIBLE);
        if (errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE) {
            errorTV.setText(StringIds.chat_item_short_video_exited_enterprise);
        } else {
            errorTV.setText(StringIds.video_has_been_deleted);
        }

        ViewGroup.LayoutParams layoutParams = ivErrorIcon.getLayoutParams();
        // The icon is square, scaled by fontScale; for example, a fontScale of 1.0 gives 60x60 px.
        layoutParams.width = layoutParams.height = (int) (fontScale * 60);
        ivErrorIcon.setLayoutParams(layoutParams);
        LogUtils.logInfo("错误表情大小：" + ivErrorIcon.getWidth() + "");
    }

    public void showVideoNormalUI() {
        // Reverses every visibility change made by showVideoDeleteUI except the bubble size, which
        // render sets through setImageViewHeight.
        mIvVideoFirstFrame.setVisibility(View.VISIBLE);
        mIvVideoFirstFrame.setClickable(true);
        mIvPlayBtn.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        rlDurationRoot.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    protected void startFileDetailActivity() {
        // FLAG_ACTIVITY_CLEAR_TOP is set before the check, but nothing opens when the message has
        // no video id.
        RouteBuilder routeBuilder = RouteBuilder.of(facade.getActivity(), "/file/video/download");
        routeBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (TextUtils.isEmpty(messageVO.getDetail().url)) {
            return;
        }
        String channelId = facade instanceof GroupChatFacade ? ((GroupChatFacade) facade).getGroup().id : "";
        routeBuilder.putString("from", "AliyunVideoPlayerActivity");
        routeBuilder.putString("type", "shortVideo");
        routeBuilder.putString("channelId", channelId);
        routeBuilder.putString("url", messageVO.getDetail().url);
        routeBuilder.putString("length", messageVO.getDetail().length);
        routeBuilder.putString("name", messageVO.getDetail().name);
        routeBuilder.putString("contentType", messageVO.getDetail().contentType);
        routeBuilder.putString("width", messageVO.getDetail().width);
        routeBuilder.putString("height", messageVO.getDetail().height);
        routeBuilder.putString("path", messageVO.getDetail().getPath());
        routeBuilder.putString("framePath", messageVO.getDetail().getFramePath());
        routeBuilder.putString("time", messageVO.getDetail().time);
        routeBuilder.putString("transverse", messageVO.getDetail().transverse);
        routeBuilder.putString("domainId", messageVO.getDetail().domainId);
        routeBuilder.navigate();
    }
}
