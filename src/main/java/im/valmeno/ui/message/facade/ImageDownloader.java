/*
 * Maps image strings, either remote (starting with http) or local file paths, to local file paths
 * and downloads the remote ones. Each outcome is posted as a FileDownload success or failure event
 * on this instance's AppEventBus, tagged with the original URL, so callers register a subscriber
 * and then call load. paths and selectedIndex hold the list being browsed and the current position
 * in it. Downloads go through BitmapHelper when useBitmapHelper is set, otherwise through the HTTP
 * client.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.StorageConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * paths ,路径集合，可能有网络路径,也可能有本地路径
 * selectedIndex,当前要下载的图片的下标
 * useBitmapHelper,是否使用bitmapHelper进行下载
 */
public class ImageDownloader implements ImageSource2 {

    public int selectedIndex = 0;
    public boolean useBitmapHelper = false;
    public boolean skipAuth = false;
    AppEventBus eventBus = AppEventBus.create();
    public List<String> paths;
    Context context;
    LanderContainer account;

    /**
     * ImageSource2 is implemented without a type argument, so its methods take Object. Each Object
     * overload casts to String and delegates, throwing ClassCastException for any other type.
     */
    @Override
    public String getLocalPath(Object data) {
        return getLocalPath((String) data);
    }

    public ImageDownloader(Context context, List<String> paths, String selectPath, LanderContainer account) {
        this.context = context.getApplicationContext();
        this.paths = paths;
        this.account = account;
        initSelectedIndex(selectPath);
    }

    /**
     * A null list becomes empty, an empty list gets selectPath as its only entry, and a selectPath
     * not in the list selects index 0. For example, paths [a, b] with selectPath b gives 1, and
     * with c gives 0. When the caller's list was empty, that same list receives selectPath.
     */
    private void initSelectedIndex(String selectPath) {
        if (paths == null) {
            paths = new ArrayList<>();
        }
        if (paths.size() == 0) {
            paths.add(selectPath);
            selectedIndex = 0;
        }
        selectedIndex = paths.indexOf(selectPath);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    @Override
    public String getUrl(Object data) {
        return getUrl((String) data);
    }

    @Override
    public String toFilePath(Object data) {
        return toFilePath((String) data);
    }

    public String getUrl(String data) {
        return data;
    }

    public String toFilePath(String data) {
        return data;
    }

    /**
     * Returns "" for empty input and the input itself for an existing local file. Otherwise it
     * returns a cache path: the external files directory, then web/, then HashUtils.hash of the
     * string, then its extension, or ".jpg" when FileUtils finds none. For example, a URL ending
     * in .png maps to <external files dir>/web/<hash>.png.
     */
    public String getLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http") || (!new File(url).exists())) {
            String type = FileUtils.getFileExtension(url);
            return context.getExternalFilesDir(null) + File.separator + "web" + File.separator + HashUtils.hash(url) + (TextUtils.isEmpty(type) ? ".jpg" : "." + type);
        } else {
            return url;
        }
    }

    @Override
    public void load(Object data) {
        load((String) data);
    }

    /**
     * Strings not starting with http are not downloaded; they get an immediate failure event with
     * an empty HttpException, so subscribers still hear back for non-remote input.
     */
    public void load(String data) {
        String locatePath = getLocalPath(data);
        if (!data.startsWith("http")) {
            FileDownload.OnFaileEvent event = new FileDownload.OnFaileEvent(new HttpException());
            event.setUrl(data);
            eventBus.post(event);
            return;
        } else {
            download3(data, locatePath);
        }
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public void register(Object obj) {
        eventBus.register(obj);
    }

    @Override
    public void unregister(Object obj) {
        eventBus.unregister(obj);
    }

    /**
     * Returns "Bearer " followed by the account manager's access token, or "" when there is no
     * account or any step throws.
     */
    public String getAuthHeader(String url) {
        if (account != null) {
            try {
                TokenSource manager = account.getManager();
                if (manager.isValid()) {
                    manager.setAccessToken("network," + url);
                }
                return "Bearer " + manager.getAccessToken();
            } catch (Exception e) {
                Log.i("未登录", "创建团队的时候");
                return "";
            }
        }
        return "";
    }

    /**
     * Both branches post events carrying the original url rather than the local path, which is how
     * subscribers match results to requests.
     */
    private void download3(final String url, final String path) {
        if (useBitmapHelper) {
            BitmapHelper helper = BitmapHelper.getInstance(account);
            // The throwaway ImageView only serves as a load target for BitmapHelper. On success,
            // the event reports the second string passed to onLoadCompleted as the file path.
            ImageView imageView = new ImageView(context);
            helper.loadImage(imageView, url, "", new BitmapLoadListener() {
                @Override
                public void onLoadStarted(String s) {
                    LogUtils.logDebug("onLoadStarted");
                }

                @Override
                public void onLoading(String s, long l, long l1) {
                    LogUtils.logDebug("onLoading");
                }

                @Override
                public void onLoadCompleted(String s, String s1, View view, BitmapLoadFrom bitmapLoadFrom) {
                    LogUtils.logDebug("onLoadCompleted");
                    FileDownload.OnSuccessEvent event = new FileDownload.OnSuccessEvent(s1);
                    event.setUrl(url);
                    eventBus.post(event);
                }

                @Override
                public void onLoadFailed(String s, Exception e) {
                    LogUtils.logDebug("onLoadFailed");
                    FileDownload.OnFaileEvent event = new FileDownload.OnFaileEvent(new HttpException());
                    event.setUrl(url);
                    eventBus.post(event);
                }
            });
        } else {
            RequestParams params = new RequestParams();
            //判断是否是我们自己服务器，从而确定是否需要进行验证，跳过第三方验证
            if (url.matches(StorageConfig.myAppUrlPattern) && !skipAuth) {
                String authToken = getAuthHeader(url);
                params.putHeader("client", "examplechat");
                params.putHeader("Authorization", authToken);
                //需要验证的,需要写入referer
                params.putHeader("Referer", AppConfig.androidHost);
            }
            HttpClientProvider.getClient(context).download(url, path, params, new RequestCallback<File>() {
                @Override
                public void onFailure(HttpException e, String s) {
                    FileDownload.OnFaileEvent event = new FileDownload.OnFaileEvent(e);
                    event.setUrl(url);
                    eventBus.post(event);
                }

                @Override
                public void onSuccess(HttpResult<File> fileHttpResult) {
                    // The success event carries the path of the file the HTTP client wrote, taken
                    // from the result's data.
                    FileDownload.OnSuccessEvent event = new FileDownload.OnSuccessEvent(fileHttpResult.data.getPath());
                    event.setUrl(url);
                    eventBus.post(event);
                }
            });
        }
    }
}
