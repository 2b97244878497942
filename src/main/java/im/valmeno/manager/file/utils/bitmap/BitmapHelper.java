/*
 * Loads remote images for ImageViews by downloading them into a disk cache per container and
 * reporting progress through BitmapLoadListener callbacks. Each load method builds an
 * image-processing string and picks a Size; display then puts an ImageTargetDrawable on the view
 * and attaches it to a BitmapDownload task. Tasks in flight are shared through the cache map,
 * keyed by URL plus processing string, so views that ask for the same image at the same time join
 * one download. Each task removes its entry on success, cancel or failure. Download events reach
 * the drawable through EventBus handlers on the main thread, which pass them to the listener or,
 * when there is none, show the file with Glide.
 */
package im.valmeno.manager.file.utils.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.configs.MessageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class BitmapHelper {
    /**
     * Maps url + imageProcess to the download in flight; display reads and writes it under its own
     * lock, and BitmapDownload removes entries when a task ends.
     */
    Map<String, BitmapDownload> cache = new HashMap<>();
    /**
     * Screen size in pixels, read once in the constructor; loadDetail uses it as the resize
     * bounds.
     */
    int screenWidth;
    int screenHeight;
    protected Context context;
    LanderContainer lander;

    public BitmapHelper(LanderContainer lander) {
        context = lander.getContext();
        this.lander = lander;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Returns the helper already registered in the container; that lookup signals absence with
     * ClassNotFoundException, and then a new helper is built and the value returned by register is
     * handed back.
     */
    public static BitmapHelper getInstance(LanderContainer lander) {
        try {
            return lander.getService(BitmapHelper.class);
        } catch (ClassNotFoundException e) {
            BitmapHelper bitmapHelper = new BitmapHelper(lander);
            return lander.register(bitmapHelper);
        }
    }

    public <T extends ImageView> void loadIcon(T iconView, String url, @Nullable BitmapLoadListener listener) {
        BitmapParams params = new BitmapParams();
        params.url = url;
        // Fixed processing string for icons; the cache folder comes from Size.ICON, not from this
        // string.
        display(iconView, params, "image/resize,w_110,m_mfit,limit_1/rounded-corners,r_5,png", Size.ICON, listener);
    }

    @Deprecated
    public <T extends ImageView> void loadImage(T imageView, String url, @Nullable BitmapLoadListener listener) {
        // Cuts the URL at the resize query when it appears after position 0, then delegates to the
        // four-argument loadImage.
        int index = url.indexOf("?x-oss-process=image/resize");
        String params = "";
        if (index > 0) {
            url = url.substring(0, index);
            params = url.substring(index);
        }
        loadImage(imageView, url, params, listener);
    }

    public <T extends ImageView> void loadDetail(T imageView, String url, String channelId, @Nullable BitmapLoadListener listener) {
        // Bounds the image by the screen, so a 1080x1920 screen gives
        // "image/resize,w_1080,h_1920,limit_1,jpg"; channelId travels as a request query.
        String process = "image/resize,w_" + screenWidth + ",h_" + screenHeight + ",limit_1,jpg";
        BitmapParams params = new BitmapParams();
        params.url = url;
        params.channelId = channelId;
        display(imageView, params, process, Size.DETAIL, listener);
    }

    public <T extends ImageView> void loadChat(T imageView, BitmapParams params, int width, int height, @Nullable BitmapLoadListener listener) {
        // Uses the caller's BitmapParams as given, so its domainId reaches the request header;
        // width and height shape the processing string, while the cache folder is just "chat".
        String process = "image/resize,w_" + width + ",h_" + height + ",m_mfit,limit_1,jpg";
        display(imageView, params, process, Size.CHAT, listener);

    }


    public <T extends ImageView> void loadHandy(T imageView, String url, int width, int height, @Nullable BitmapLoadListener listener) {
        String process = "image/resize,w_" + width + ",h_" + height + ",m_mfit,limit_1,jpg";
        BitmapParams params = new BitmapParams();
        params.url = url;
        display(imageView, params, process, Size.HANDY, listener);
    }

    public <T extends ImageView> void loadImage(T imageView, String url, String imageProcess, @Nullable BitmapLoadListener listener) {
        BitmapParams params = new BitmapParams();
        params.url = url;
        // A null Size makes getCachePath use the processing string as the folder name.
        display(imageView, params, imageProcess, null, listener);
    }

    public <T extends ImageView> void display(T imageView, BitmapParams params, String imageProcess, Size type, @Nullable BitmapLoadListener listener) {
        // Holding the lock across lookup and insert keeps two display calls for the same key from
        // starting two downloads.
        synchronized (cache) {
            ImageTargetDrawable imageTargetDrawable;
            // A view that already carries an ImageTargetDrawable keeps it, so attach below
            // detaches it from its previous download and older events stop reaching this view.
            if (!(imageView.getDrawable() instanceof ImageTargetDrawable)) {
                imageTargetDrawable = createPlaceholder(imageView, listener);
                imageView.setImageDrawable(imageTargetDrawable);
            } else {
                imageTargetDrawable = (ImageTargetDrawable) imageView.getDrawable();
            }
            String url = params.url;
            String channelId = params.channelId;
            BitmapDownload display;
            // On a hit, the view joins the running task for the same URL and processing string
            // instead of downloading again.
            if (cache.containsKey(url + imageProcess)) {
                display = cache.get(url + imageProcess);
                imageTargetDrawable.attach(display);
            } else {
                display = new BitmapDownload(lander, url, channelId, imageProcess, type);
                display.setDomainId(params.domainId);
                cache.put(url + imageProcess, display);
                // Attaching before the task goes to AppHelper.executeCompute registers the
                // drawable before the task starts.
                imageTargetDrawable.attach(display);
                AppHelper.executeCompute(display);
            }
        }
    }

    @NonNull
    private <T extends ImageView> ImageTargetDrawable createPlaceholder(T imageView, @Nullable BitmapLoadListener listener) {
        return new ImageTargetDrawable<>(listener, imageView);
    }

    /**
     * The file path is calculated by url and size, or by the image process when size is null.
     *
     * @param url     the image url without process.
     */
    @NonNull
    protected String getCachePath(String url, String process, Size type) {
        // The folder is the lower-cased Size name, or the processing string when Size is null, and
        // the file name hashes only the URL. Two loadChat calls for one URL with different widths
        // therefore share the path .../bitmapHelper/chat/<hash>.
        String sub = type != null ? type.name().toLowerCase() : process;
        return lander.getContext().getExternalFilesDir(null) + File.separator + lander.getId() + File.separator + "bitmapHelper" + File.separator + sub + File.separator + HashUtils.hash(url);
    }

    /**
     * 6 image types based on size.
     */
    public enum Size {
        ICON, CHAT, HANDY, DETAIL, ORIGINAL, ARTICLE
    }

    /**
     * Request inputs for display: channelId becomes query parameters and domainId a header, and
     * both may be left unset.
     */
    public static class BitmapParams {
        public String url;
        public String channelId;
        public String domainId;
    }

    /**
     * This drawable connect BitmapDownload Task with imageView.
     */
    public class ImageTargetDrawable<T extends ImageView> extends Drawable {

        BitmapDownload download;
        private BitmapLoadListener callback;
        private T view;

        public ImageTargetDrawable(BitmapLoadListener callback, T view) {
            this.callback = callback;
            this.view = view;
        }

        /**
         * Unregisters from any earlier download first, so only one task's events reach this
         * drawable.
         */
        public void attach(BitmapDownload download) {
            if (this.download != null) {
                this.download.unregister(this);
            }
            this.download = download;
            download.register(this);
        }

        /**
         * Paints nothing; the drawable only marks the view and receives download events.
         */
        @Override
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Listener callbacks run on the main thread. Without a listener a cancel is dropped; with
         * one, it arrives as a failure carrying a plain Exception.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCancel(FileDownload.OnCancelEvent event) {
            if (callback == null) {
                return;
            }
            callback.onLoadFailed(event.url, new Exception("cancel load."));

        }

        /**
         * Passes on the download's own exception; does nothing without a listener.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFaile(FileDownload.OnFaileEvent event) {
            if (callback == null) {
                return;
            }
            callback.onLoadFailed(event.url, event.exception);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onProgress(FileDownload.OnProgressEvent event) {
            if (callback == null) {
                return;
            }
            // Passes the byte counts on unchanged.
            callback.onLoading(event.url, event.current, event.total);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onStart(FileDownload.OnStartEvent event) {
            if (callback == null) {
                return;
            }
            callback.onLoadStarted(event.url);
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onSuccess(FileDownload.OnSuccessEvent event) {
            if (callback == null) {
                LogUtils.logDebug("callBack = null");
                // Without a listener, the file goes to the view through Glide only while the view
                // still shows this drawable, so a view whose drawable has since been replaced is
                // not overwritten.
                if (equals(view.getDrawable())) {
                    Glide.with(context).load(event.filePath).into(view);
                }
                return;
            }
            ImageView loadImageView;
            // T is an ImageView, so this test fails only for a null view, and then the listener
            // gets a fresh ImageView.
            if (view instanceof ImageView) {
                loadImageView = view;
            } else {
                loadImageView = new ImageView(context);
            }
            // Reports URI as the source even when the file came from the existing cache file or
            // from upload history.
            callback.onLoadCompleted(event.url, event.filePath, loadImageView, BitmapLoadFrom.URI);
        }

    }

    /**
     * This task download bitmap from oss.
     */
    class BitmapDownload extends FileDownload {
        /**
         * cacheKey holds the processing string; together with url it rebuilds the key of this
         * task's cache entry.
         */
        String cacheKey = "";
        String channelId = "";
        String domainId = "";

        public BitmapDownload(LanderContainer lander, String url, String channelId, String cacheKey, Size type) {
            // The save path is worked out from the URL, processing string and Size before the
            // superclass receives it.
            super(lander, getCachePath(url, cacheKey, type), url);
            this.cacheKey = cacheKey;
            this.channelId = channelId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        /**
         * Tries local sources before the network: first a file already at savePath, then a file
         * recorded in upload history for this URL, which is copied into savePath.
         */
        @Override
        protected void fetchHeader() {
            // check from is exists.
            if (new File(savePath).exists()) {
                LogUtils.logDebug("File is exists,Path:" + savePath);
                handleSuccess();
                return;
            }
            // check from uploadFileDOList sqlite.
            UploadedFileDO uploadedFile = UploadedFileDO.findUploadedFileByUrl(BitmapHelper.this.lander.getAccountStore(), url);
            // A history record without a file path falls through to the network download.
            if (uploadedFile != null && !TextUtils.isEmpty(uploadedFile.filepath)) {
                LogUtils.logDebug("Local have uploaded history.Path:" + uploadedFile.filepath);
                try {
                    FileUtils.writeStream(new FileInputStream(uploadedFile.filepath), savePath);
                    handleSuccess();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    super.fetchHeader();
                }
                return;
            }
            // start download.
            super.fetchHeader();
        }

        @NonNull
        @Override
        protected RequestParams buildParams() {
            // Builds a fresh request: url as a query, channelId under both query names, and
            // domainId as a header only when it is non-empty.
            RequestParams params = new RequestParams();
            params.addQuery("url", url);
            if (cacheKey == null) {
                cacheKey = "";
            }

            if (TextUtils.isEmpty(channelId)) {
                channelId = "";
            }
            params.addQuery("channelId", channelId);
            params.addQuery("channel_id", channelId);

            if (!TextUtils.isEmpty(domainId)) {
                params.putHeader("domainId", domainId);
            }
            return params;
        }

        /**
         * 取消，去除缓存
         */
        @Override
        protected void postCancelEvent() {
            // Removing the entry lets the next display for this key start a new task instead of
            // joining a cancelled one.
            if (cache.containsKey(url + cacheKey)) {
                cache.remove(url + cacheKey);
            }
            super.postCancelEvent();
        }

        @Override
        protected void handleSuccess() {
            // Skips the superclass and posts the success event, with the local path and URL, on
            // eventBus directly; the two local shortcuts in fetchHeader end here too.
            if (cache.containsKey(url + cacheKey)) {
                cache.remove(url + cacheKey);
            }
            OnSuccessEvent successEvent = new OnSuccessEvent(savePath);
            successEvent.setUrl(getUrl());
            eventBus.post(successEvent);
        }

        @Override
        protected void postFailedEvent(HttpException e) {
            // The entry is removed before the failure event goes out, so a retry from a listener
            // starts a new task.
            if (cache.containsKey(url + cacheKey)) {
                cache.remove(url + cacheKey);
            }
            super.postFailedEvent(e);
            // After the normal failure event, three server error codes also post a DeleteFileEvent
            // for this URL on the container's bus, with the code set as its type.
            if (e instanceof APIServerException) {
                int code = e.getCode();
                if (code == MessageInfo.ErrorCodes.ERROR_50004.intValue() || code == MessageInfo.ErrorCodes.ERROR_40036.intValue() || code == MessageInfo.ErrorCodes.ERROR_4004.intValue()) {
                    EventBus bus = BitmapHelper.this.lander.getBus();
                    DeleteFileEvent deleteFileEvent = new DeleteFileEvent(url);
                    deleteFileEvent.setType(code);
                    bus.post(deleteFileEvent);
                }
            }

        }
    }

}
