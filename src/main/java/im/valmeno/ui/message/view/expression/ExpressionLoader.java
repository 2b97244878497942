/*
 * Shows animated GIF expressions in GifImageView widgets by trying, in order, the view's own tag,
 * the shared ExpressionCache, a download already running for the URL, the file on disk, and
 * finally a new background download. Files live in the expression download directory, named by the
 * URL's hashCode, and the cache is keyed by that file path. One MultiCallback per URL lets a
 * single GifDrawable animate in every view that shows it. View tags record progress: the Integer
 * URL hash while loading, the file path once shown.
 */
package im.valmeno.ui.message.view.expression;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DownFileUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.MultiCallback;

public class ExpressionLoader {
    /**
     * Downloads in flight by URL; load adds an entry after starting a task, and the task removes
     * it when it finishes or fails.
     */
    Map<String, DownloadTask> pendingDownloads = new HashMap<>();
    /**
     * One MultiCallback per URL, created on the first load and reused for every later view of that
     * URL.
     */
    Map<String, MultiCallback> callbacks = new HashMap<>();
    ExpressionCache cache = ExpressionCache.getInstance();

    public boolean isPending(String url) {
        return pendingDownloads.containsKey(url);
    }

    /**
     * Returns without calling back when url or gifImageView is null. isAttach adds the view to a
     * running download instead of replacing its targets, and it chooses between the tag and
     * memory-cache shortcuts; defaultStatus is a drawable resource, or -1 for none.
     */
    public void load(
            Context context,
            String url,
            boolean isAttach,
            GifImageView gifImageView,
            int defaultStatus,
            SimpleCallback<String> simpleCallback) {
        if (url == null || gifImageView == null) {
            return;
        }
        LogUtils.logDebug("downloadExpression1" + url.hashCode());
        LogUtils.logDebug("gifImageView=" + gifImageView.hashCode());
        MultiCallback multiCallback = callbacks.get(url);
        if (multiCallback == null) {
            multiCallback = new MultiCallback();
            callbacks.put(url, multiCallback);
        }
        File expressionpath = new File(
                DownFileUtils.getDownloadFilePath(
                        context, DownFileUtils.FilePath.expression.toString()) + "//" + url.hashCode());
        // An existing file over 1 MiB (1,048,576 bytes) is rejected through onFailure before the
        // view is touched; a file not yet on disk is not checked here.
        if (expressionpath.exists() && expressionpath.length() > 1024 * 1024) {
            simpleCallback.onFailure(new IOException("File size more than 1M."));
            return;
        }
        // With isAttach, a view already tagged with this file's path gets a freshly decoded
        // drawable.
        if (loadIfTagged(isAttach, expressionpath, gifImageView, multiCallback, simpleCallback)) {
            return;
        }
        //此处是为戒免重复加载缓存中之有的图片
        if (loadFromMemoryCache(expressionpath, isAttach, gifImageView, multiCallback, simpleCallback)) {
            return;
        }
        if (defaultStatus != -1) {
            gifImageView.setImageResource(defaultStatus);
        } else {
            gifImageView.setImageDrawable(null);
        }

        // The Integer hash tag lets the download callback tell whether this view has been reused
        // for something else before the file arrives.
        gifImageView.setTag(url.hashCode());

        // While a download for this URL is pending, the view is handed to that task and nothing
        // more happens here.
        if (attachToPending(url, isAttach, gifImageView, simpleCallback)) {
            return;
        }

        // A file on disk that fails to decode falls through to a new download of the same URL.
        if (loadFromFile(expressionpath, gifImageView, multiCallback, simpleCallback)) {
            return;
        }

        DownloadTask downloadTask = new DownloadTask(
                expressionpath,
                url,
                gifImageView,
                context,
                simpleCallback,
                multiCallback);
        downloadTask.download();
        pendingDownloads.put(url, downloadTask);
    }

    /**
     * Decodes the file, caches the drawable under its path, shows it, registers the view with the
     * URL's MultiCallback and reports the path. Returns false when the file is missing or decoding
     * throws IOException.
     */
    private boolean loadFromFile(
            File file, GifImageView target, MultiCallback multiCallback, SimpleCallback<String> simpleCallback) {
        if (file.exists()) {
            try {
                LogUtils.logDebug("文件已存在" + file.getPath().toString());
                final GifDrawable gifDrawable = new GifDrawable(file.getPath());
                cache.put(file.getPath(), gifDrawable);
                target.setImageDrawable(gifDrawable);
                multiCallback.addView(target);
                gifDrawable.setCallback(multiCallback);
                target.setTag(file.getPath());
                simpleCallback.onSuccess(file.getPath());
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private boolean attachToPending(
            String url, boolean isAttach, GifImageView target, SimpleCallback<String> simpleCallback) {
        if (isPending(url)) {
            final DownloadTask task = pendingDownloads.get(url);
            if (task != null) {
                LogUtils.logDebug("正在下载" + url);
                LogUtils.logDebug("正在下载" + url.hashCode());
                // With isAttach the view joins the earlier ones; otherwise the earlier views and
                // callbacks are dropped, so only this view and its callback get the result.
                if (isAttach) {
                    task.addTarget(target, simpleCallback);
                } else {
                    task.replaceTargets(target, simpleCallback);
                }
                return true;
            }
        }
        return false;
    }

    private boolean loadFromMemoryCache(
            File file, boolean isAttach, GifImageView target, MultiCallback multiCallback, SimpleCallback<String> s) {
        final GifDrawable drawable = cache.getDrawable(file.getPath());
        if (drawable != null && !isAttach) {

            LogUtils.logDebug("读取缓存");
            target.setImageDrawable(drawable);
            multiCallback.addView(target);
            drawable.setCallback(multiCallback);
            target.setTag(file.getPath());
            s.onSuccess(file.getPath());
            return true;
        }
        return false;
    }

    /**
     * Acts only when the view's tag equals this file's path and isAttach is true; any Throwable
     * from decoding is printed and false is returned.
     */
    private boolean loadIfTagged(
            boolean isAttach,
            File file,
            GifImageView target,
            MultiCallback multiCallback,
            SimpleCallback<String> simpleCallback) {
        if (target.getTag() != null && target.getTag().equals(file.getPath())) {
            LogUtils.logDebug("加载过" + file.getPath());
            if (isAttach) {
                try {
                    final GifDrawable gifDrawable = new GifDrawable(file.getPath());
                    cache.put(file.getPath(), gifDrawable);
                    target.setImageDrawable(gifDrawable);
                    multiCallback.addView(target);
                    gifDrawable.setCallback(multiCallback);
                    target.setTag(file.getPath());
                    simpleCallback.onSuccess(file.getPath());
                    return true;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Holds the views and callbacks waiting on one URL. views and listeners are parallel lists,
     * added to and cleared together.
     */
    public class DownloadTask {
        File file;
        String url;
        List<SimpleCallback> listeners;
        List<GifImageView> views;
        Context context;
        MultiCallback callback;

        public DownloadTask(
                File output,
                String uri,
                GifImageView target,
                Context context,
                SimpleCallback simpleCallback,
                MultiCallback multiCallback1) {
            url = uri;
            this.context = context;
            this.file = output;
            listeners = new ArrayList<>();
            views = new ArrayList<>();
            views.add(target);
            listeners.add(simpleCallback);
            callback = multiCallback1;

        }

        /**
         * A view already in the list is ignored along with its new callback, so each view is
         * counted once.
         */
        public void addTarget(GifImageView view, SimpleCallback simpleCallback) {
            int index = views.indexOf(view);
            LogUtils.logDebug("index=" + index);
            if (index == -1) {
                listeners.add(simpleCallback);
                views.add(view);
            }
        }

        public void replaceTargets(GifImageView view, SimpleCallback simpleCallback) {
            views.clear();
            views.add(view);
            listeners.clear();
            listeners.add(simpleCallback);
        }

        /**
         * Fetches the URL synchronously on a compute thread and moves the result to the task's
         * file, then applies it on the main thread 500 ms later. On HttpException or IOException
         * the entry is removed and every listener gets onFailure at once, leaving the placeholder
         * shown.
         */
        public void download() {
            AppHelper.executeCompute(new Runnable() {

                @Override
                public void run() {
                    try {
                        LogUtils.logDebug("下载" + url);
                        File data = HttpClientProvider
                                .getClient(context)
                                .sendSync(HttpMethod.GET, url, new RequestParams(), File.class)
                                .parseAs(File.class);
                        LogUtils.logDebug("onSuccess" + url.hashCode());
                        // Moves the download to the path named by the URL hash, where loadFromFile
                        // finds it on later calls.
                        data.renameTo(file);
                        // Removed before the delayed post, so a load in the 500 ms gap finds the
                        // file on disk instead of joining this task.
                        pendingDownloads.remove(url);
                        ThreadUtils.postDelayedOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // If the first view's tag is set and is no longer this URL's
                                // Integer hash, such as another URL's hash or a file path, nothing
                                // is applied and no listener is called. Only the first view is
                                // checked.
                                if (views.get(0).getTag() != null
                                        && !views.get(0).getTag().equals(url.hashCode())) {
                                    LogUtils.logDebug("-------" + views.get(0).getTag());
                                    return;
                                }
                                LogUtils.logDebug("GifDrawable" + file.getPath());
                                try {
                                    // One decoded drawable is shared by every waiting view; the
                                    // MultiCallback passes its frame invalidations on to each of
                                    // them.
                                    final GifDrawable gifDrawable = new GifDrawable(file.getPath());
                                    cache.put(file.getPath(), gifDrawable);
                                    for (GifImageView v : views) {
                                        v.setImageDrawable(gifDrawable);
                                        callback.addView(v);
                                        v.setTag(file.getPath());
                                    }
                                    gifDrawable.setCallback(callback);
                                } catch (Throwable e) {
                                    LogUtils.logDebug("IOException" + url + "===" + e);

                                }
                                // Every listener receives the final file path.
                                for (SimpleCallback l : listeners) {
                                    l.onSuccess(file.getPath());
                                }
                            }
                        }, 500);
                    } catch (HttpException e) {
                        pendingDownloads.remove(url);
                        e.printStackTrace();
                        ThreadUtils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                for (SimpleCallback l : listeners) {
                                    l.onFailure(e);
                                }
                            }
                        });
                    } catch (IOException e) {
                        pendingDownloads.remove(url);
                        e.printStackTrace();
                        ThreadUtils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                for (SimpleCallback l : listeners) {
                                    l.onFailure(e);
                                }
                            }
                        });
                    }
                }
            });
        }

    }
}
