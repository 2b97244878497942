/*
 * Runs one resource download as an RxJava pipeline. The resource is first checked against an
 * optional cache handler, then a ResourceLoader turns it into download parameters for a
 * FileDownloader, and the resulting status stream is reported to a DownloadListenerGroup on the
 * Android main thread. Tasks are made through Factory.newBuilder(loader), which returns a Builder.
 * build() checks the path and resource, picks default cache and downloader workers, and may hand
 * the task to a TaskBinder that can return an existing task instead. start() subscribes once and
 * keeps the Disposable that cancel() and the terminal callbacks dispose.
 */
package im.valmeno.manager.file.task.download;

import android.text.TextUtils;

import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.file.task.callback2.TaskBinder;
import im.valmeno.manager.file.task.callback.impl.DownloadMonitor;
import im.valmeno.manager.file.task.callback.impl.EmitterDownloadCallback;
import im.valmeno.manager.file.task.listener.TaskStateListener;
import im.valmeno.manager.file.task.worker.FileDownloader;
import im.valmeno.manager.file.task.worker.ResourceHandler;
import im.valmeno.manager.file.task.worker.ResourceLoader;
import im.valmeno.manager.file.task.worker.impl.DbFileSaver;
import im.valmeno.manager.file.task.worker.impl.HttpFileDownloader;
import im.valmeno.manager.file.task.worker.impl.NoopResourceHandler;
import im.valmeno.manager.file.task.worker.impl.TokenFetcher;
import im.valmeno.manager.file.task.worker.impl.TokenFileDownloader;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unchecked")
public final class DownloadTask<T, P> {

    private ResourceLoader<T, P> fetcher;
    private ResourceHandler<T> cacheLoader;
    private FileDownloader downloader;
    private DownloadListenerGroup listeners;
    private DownloadTask.Builder<T, P> config;
    private Disposable disposable;

    /**
     * The loader and downloader receive the factory's LanderContainer here, and so does the cache
     * handler when caching is on, so all of them are ready before start() runs.
     */
    private DownloadTask(Builder<T, P> builder) {
        // The loader is read from the factory, not the builder, so it is whatever newBuilder last
        // stored on that factory.
        this.fetcher = builder.factory.transformer;
        this.cacheLoader = builder.cacheLoader;
        this.downloader = builder.downloader;
        this.config = builder;
        this.listeners = new DownloadListenerGroup();
        if (builder.listener != null) {
            this.listeners.addListener(builder.listener);
        }

        // inject dependency
        fetcher.setContext(builder.factory.config);
        if (builder.useCache && cacheLoader != null) {
            cacheLoader.setContext(builder.factory.config);
        }
        downloader.setContext(builder.factory.config);
    }

    public static Factory newFactory(LanderContainer container) {
        return new Factory(container);
    }

    public ResourceLoader<T, P> getFetcher() {
        return fetcher;
    }

    public String getPath() {
        return this.config.outputPath;
    }

    public T getResource() {
        return this.config.resource;
    }

    /**
     * Picks the thread for each pipeline step. An executor set on the builder replaces all four
     * steps. Otherwise steps 1 (cache check) and 4 (cache commit) use the IO pool, steps 2
     * (parameter resolution) and 3 (download) each get a new thread, and any other number runs on
     * the calling thread through trampoline.
     */
    private Scheduler schedulerFor(int phase) {
        if (this.config.executor != null) {
            return Schedulers.from(this.config.executor);
        }
        switch (phase) {
            case 1:
                return Schedulers.io();
            case 2:
                return Schedulers.newThread();
            case 3:
                return Schedulers.newThread();
            case 4:
                return Schedulers.io();
        }
        return Schedulers.trampoline();
    }

    /**
     * Emits the resource once. When the cache handler is enabled and supports the resource, the
     * handler processes it into the output path and the inner source completes without emitting
     * anything, so the download steps are skipped and the observer's onComplete reports success.
     */
    private Observable<T> sourceObservable() {
        return Observable.just(config.resource)
                .observeOn(schedulerFor(1))
                .flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final T value) throws Exception {
                        return new Observable<T>() {
                            @Override
                            protected void subscribeActual(Observer<? super T> observer) {
                                if (config.useCache && cacheLoader != null && cacheLoader.supports(value)) {
                                    cacheLoader.process(value, config.outputPath);
                                    observer.onComplete();
                                } else {
                                    // The resource is passed downstream only on a cache miss, and
                                    // that is what lets the pipeline continue to parameter
                                    // resolution and download.
                                    observer.onNext(value);
                                }
                            }
                        };
                    }
                });
    }

    /**
     * Listeners get onStart synchronously on the calling thread; every later listener callback
     * arrives on the main thread.
     */
    public void start() {
        listeners.onStart();
        // The observeOn calls below switch threads between steps: cache check, then parameter
        // resolution, then main-thread notification, then download, then cache commit, then
        // main-thread delivery.
        Observable<DownloadStatusDto> observable = sourceObservable()
                .observeOn(schedulerFor(2))
                .map(new Function<T, P>() {
                    @Override
                    public P apply(T t) throws Exception {
                        return DownloadTask.this.fetcher.resolveParams(t);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<P>() {
                    @Override
                    public void accept(P p) throws Exception {
                        // Ready and download-start are signalled together on the main thread once
                        // the parameters are resolved, before the download step subscribes.
                        listeners.onResourceReady();
                        listeners.onDownloadStart();
                    }
                })
                .observeOn(schedulerFor(3))
                .flatMap(new Function<P, ObservableSource<DownloadStatusDto>>() {
                    @Override
                    public ObservableSource<DownloadStatusDto> apply(final P p) throws Exception {
                        // Each resolved parameter set starts one download, and the download's
                        // callback pushes DownloadStatusDto values into this emitter.
                        return Observable.create(new ObservableOnSubscribe<DownloadStatusDto>() {
                            @Override
                            public void subscribe(ObservableEmitter<DownloadStatusDto> e) throws Exception {
                                downloader.download(p, config.outputPath, new EmitterDownloadCallback(e));
                            }
                        });
                    }
                })
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(schedulerFor(4))
                .doOnNext(new Consumer<DownloadStatusDto>() {
                    // Before this step, throttleFirst passes the first status of each 100 ms
                    // window and drops the rest of that window, which limits how often progress
                    // reaches the main thread.
                    @Override
                    public void accept(DownloadStatusDto downloadStatusDto) throws Exception {
                        // Only a completed status is committed to the cache handler, using the
                        // original resource and the output path, and this happens before listeners
                        // hear of completion.
                        if (downloadStatusDto.isComplete()) {
                            if (config.useCache && cacheLoader != null) {
                                cacheLoader.commit(config.resource, config.outputPath);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // onSubscribe runs before any item, so the disposable field is set by the time onNext,
        // onError or onComplete dispose it.
        observable.subscribe(new Observer<DownloadStatusDto>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(DownloadStatusDto downloadStatusDto) {
                // A completed status ends the task: listeners get onComplete and the subscription
                // is disposed, so no later item is delivered.
                if (downloadStatusDto.isComplete()) {
                    listeners.onComplete();
                    disposable.dispose();
                } else {
                    listeners.onProgress(downloadStatusDto);
                }
            }

            @Override
            public void onError(Throwable e) {
                listeners.onError(e);
                disposable.dispose();
            }

            // Reached on the cache-hit path, where no status is emitted.
            @Override
            public void onComplete() {
                listeners.onComplete();
                disposable.dispose();
            }
        });
    }

    /**
     * Does nothing if the task has not started, has already finished or was already cancelled.
     * Disposing first stops further pipeline callbacks, so listeners learn of the cancel only
     * through the InterruptedException passed to onError.
     */
    public void cancel() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.fetcher.reset();
            this.downloader.cancel();
            this.disposable = null;
            this.listeners.onError(new InterruptedException("cancel() methods called,operation is been cancel!"));
        }
    }

    public void addListener(TaskStateListener listener) {
        this.listeners.addListener(listener);
    }

    public void registerSubscriber(Object subscriber) {
        this.listeners.registerSubscriber(subscriber);
    }

    /**
     * Two tasks match when their downloader, cache handler and loader are of the same classes, the
     * loader reports both resources as the same target, and the output paths are equal.
     */
    public boolean isSameAs(DownloadTask<T, P> ref) {
        if (ref.downloader.getClass() != this.downloader.getClass()) return false;
        if (ref.cacheLoader.getClass() != this.cacheLoader.getClass()) return false;
        if (ref.fetcher.getClass() != this.fetcher.getClass()) return false;
        if (!this.fetcher.isSameTarget(ref.getResource(), this.getResource())) return false;
        if (!ref.getPath().equals(this.getPath())) return false;
        return true;
    }

    /**
     * Collects the resource, output path, workers and listener for one task; caching and the
     * dispatcher are both on by default.
     */
    public static class Builder<T, P> {
        Factory factory;
        T resource;
        ResourceHandler<T> cacheLoader;
        FileDownloader downloader;
        TaskBinder dispatcher;
        String outputPath;
        TaskStateListener listener;
        Object subscriber;
        Executor executor;
        boolean useCache = true;
        boolean useDispatcher = true;

        public Builder setResource(T resource) {
            this.resource = resource;
            return this;
        }

        public Builder disableCache() {
            this.useCache = false;
            return this;
        }

        private Builder(Factory factory) {
            this(factory, null);
        }

        public Builder(Factory factory, T resource) {
            this.resource = resource;
            this.factory = factory;

            initDefaults();
        }

        /**
         * Runs in the constructor. If the shared factory has no loader yet, a TokenFetcher is
         * stored on it. The downloader is chosen by FeatureFlags.ossSdkEnabled:
         * TokenFileDownloader when the flag is set, HttpFileDownloader otherwise.
         */
        private void initDefaults() {
            if (factory.transformer == null) {
                factory.transformer = new TokenFetcher();
            }

            if (downloader == null) {
                if (FeatureFlags.ossSdkEnabled) {
                    downloader = new TokenFileDownloader();
                } else {
                    downloader = new HttpFileDownloader();
                }
            }
        }

        public Builder setOutputPath(String path) {
            this.outputPath = path;
            return this;
        }

        public Builder setListener(TaskStateListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws IllegalArgumentException when the output path is null or empty, or when the
         * resource is null.
         */
        public DownloadTask<T, P> build() {
            if (TextUtils.isEmpty(this.outputPath)) {
                throw new IllegalArgumentException(".path(String) must be call before build(),you should set the download output path");
            }

            if (this.resource == null) {
                throw new IllegalArgumentException(".resource(T res) must be call before build(),you should set the resource.(url?id?object?)");
            }

            // With caching on and no handler given, a String resource gets a DbFileSaver and any
            // other resource type throws. With caching off, the handler becomes a
            // NoopResourceHandler.
            if (this.useCache && this.cacheLoader == null) {
                Class<T> clz = (Class<T>) this.resource.getClass();
                if (clz == String.class) {
                    this.cacheLoader = (ResourceHandler<T>) new DbFileSaver();
                } else {
                    throw new IllegalArgumentException("you enable cache setting but not set CacheLoader,please use .using(CacheLoader) set it");
                }
            } else if (!this.useCache) {
                this.cacheLoader = new NoopResourceHandler();
            }

            DownloadTask<T, P> task = new DownloadTask<>(this);
            // The dispatcher may return a different task for the same resource; a null result
            // keeps the task just built. The builder's own dispatcher takes precedence over the
            // shared default.
            if (this.useDispatcher) {
                DownloadTask newTask = null;
                if (dispatcher != null) {
                    newTask = dispatcher.attach(task, resource);
                } else {
                    newTask = defaultDispatcher.attach(task, resource);
                }

                if (newTask != null) {
                    task = newTask;
                }
            }

            if (subscriber != null) {
                task.registerSubscriber(subscriber);
            }
            // Clearing the subscriber means a second build() on the same builder does not register
            // it again.
            subscriber = null;

            return task;
        }

    }

    /**
     * Holds the LanderContainer that is injected into every worker, plus the loader for the next
     * builder.
     */
    public static class Factory {
        LanderContainer config;
        ResourceLoader transformer;

        private Factory(LanderContainer container) {
            this.config = container;
        }

        /**
         * The loader is stored on the factory and read only when a task is constructed, so calling
         * newBuilder again on the same factory changes the loader of any builders not yet built.
         */
        public <R, P> Builder<R, P> newBuilder(ResourceLoader<R, P> transformer) {
            this.transformer = transformer;
            return new Builder<>(this);
        }
    }

    /**
     * One shared dispatcher from DownloadMonitor.getInstance() serves every builder that has no
     * dispatcher of its own.
     */
    private static TaskBinder defaultDispatcher = DownloadMonitor.getInstance();
}
