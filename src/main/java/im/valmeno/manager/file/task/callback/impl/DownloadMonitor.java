/*
 * Keeps one shared registry of download tasks and relays each task's lifecycle events to RxJava
 * emitters held in the monitors map. attach either returns an equivalent task already pending or
 * running, or registers the new one as pending and installs a TaskStateListener on it. That
 * listener moves the task from pending to running on start, and drops it from running and
 * tasksByKey on complete or error. Every event becomes a tagged MonitorStatusDto and goes to each
 * emitter whose key resource matches the attached object. cancelMonitors completes and removes
 * emitters by monitor identity, and stopTask cancels a running task by resource equality.
 */
package im.valmeno.manager.file.task.callback.impl;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.task.download.DownloadTask;
import im.valmeno.manager.file.task.callback2.TaskBinder;
import im.valmeno.manager.file.task.listener.TaskStateListener;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;
import im.valmeno.manager.file.task.v2.model.MonitorMapKey;
import im.valmeno.manager.file.task.v2.model.MonitorStatusDto;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadMonitor implements TaskBinder {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance
     * handed out by getInstance.
     */
    private static DownloadMonitor instance = new DownloadMonitor();
    private List<DownloadTask> runningTasks = new ArrayList<>();

    private List<DownloadTask> pendingTasks = new ArrayList<>();

    /**
     * Keyed by the object passed to attach, with entries removed again on complete or error;
     * LinkedHashMap keeps insertion order.
     */
    private HashMap<Object, DownloadTask> tasksByKey = new LinkedHashMap<>();

    /**
     * A ConcurrentHashMap, so iterating keySet in dispatch and cancelMonitors does not throw
     * ConcurrentModificationException if entries change meanwhile.
     */
    private final Map<MonitorMapKey, ObservableEmitter<MonitorStatusDto>> monitors = new ConcurrentHashMap<>();

    private DownloadMonitor() {
    }

    /**
     * Matches keys by identity (==), not equals, so only the very same monitor instance is
     * affected; returns true when at least one emitter was completed.
     */
    public boolean cancelMonitors(Object monitor) {
        boolean removeOne = false;
        List<MonitorMapKey> removedMonitorKeys = new ArrayList<>();
        for (MonitorMapKey key : monitors.keySet()) {
            if (key.getMonitor() == monitor) {
                monitors.get(key).onComplete();
                removedMonitorKeys.add(key);
                removeOne = true;
            }
        }
        // Removal happens in a second pass, after every matching emitter has already received
        // onComplete.
        for (MonitorMapKey key : removedMonitorKeys) {
            monitors.remove(key);
        }
        return removeOne;
    }

    public static DownloadMonitor getInstance() {
        return instance;
    }

    @Override
    public <T, DownloadParams> DownloadTask<T, DownloadParams> attach(DownloadTask task, T object) {
        for (DownloadTask runningTask : runningTasks) {
            if (object.getClass() == runningTask.getResource().getClass()
                    && task.isSameAs(runningTask)) {
                return runningTask;
            }
        }
        for (DownloadTask pendingTask : pendingTasks) {
            if (object.getClass() == pendingTask.getResource().getClass()
                    && task.isSameAs(pendingTask)) {
                return pendingTask;
            }
        }
        pendingTasks.add(task);
        tasksByKey.put(object, task);
        // The listener captures both task and object, so every event is later dispatched against
        // the object given at attach time.
        task.addListener(new TaskStateListener() {
            @Override
            public void onDownloadStart() {
                MonitorStatusDto statusDto = new MonitorStatusDto(MonitorStatusDto.TAG.DOWNLOAD_START, task);
                dispatch(object, statusDto);
            }

            @Override
            public void onResourceReady() {
                MonitorStatusDto statusDto = new MonitorStatusDto(MonitorStatusDto.TAG.RESOURCE_READY, task);
                dispatch(object, statusDto);
            }

            @Override
            public void onComplete() {
                // Bookkeeping is cleared before COMPLETE is dispatched, so a subscriber reacting
                // to the event no longer finds this task in the running list.
                runningTasks.remove(task);
                tasksByKey.remove(object);
                MonitorStatusDto statusDto = new MonitorStatusDto(MonitorStatusDto.TAG.COMPLETE, task);
                dispatch(object, statusDto);
                LogUtils.logDebug("FileDownloadV2 已完成:resource=" + task.getResource().toString());
            }

            @Override
            public void onError(Throwable e) {
                runningTasks.remove(task);
                tasksByKey.remove(object);
                MonitorStatusDto statusDto = new MonitorStatusDto(MonitorStatusDto.TAG.ERROR, e, task);
                dispatch(object, statusDto);
                LogUtils.logDebug("FileDownloadV2 遇到错误:resource=" + task.getResource().toString());
            }

            @Override
            public void onStart() {
                // Moving the task from pending to running means a later attach for the same target
                // finds it in the first loop.
                pendingTasks.remove(task);
                runningTasks.add(task);
                LogUtils.logDebug("FileDownloadV2 已启动:resource=" + task.getResource().toString());
                MonitorStatusDto statusDto = new MonitorStatusDto(MonitorStatusDto.TAG.START, task);
                dispatch(object, statusDto);
            }

            @Override
            public void onProgress(DownloadStatusDto statusDto) {
                // Progress keeps the byte counts from DownloadStatusDto, so subscribers receive
                // current and total alongside the task.
                MonitorStatusDto dto = new MonitorStatusDto(MonitorStatusDto.TAG.PROGRESS, statusDto.getCurrent(), statusDto.getTotal(), task);
                dispatch(object, dto);
            }
        });
        return null;
    }

    /**
     * Sends the event to every matching emitter, so several monitors on one resource each receive
     * it.
     */
    private void dispatch(Object object, MonitorStatusDto statusDto) {
        for (MonitorMapKey key : monitors.keySet()) {
            if (matches(key.getResource(), object, statusDto.getFileDownload())) {
                monitors.get(key).onNext(statusDto);
            }
        }
    }

    /**
     * Class equality is checked first, so the task's fetcher only compares two objects of the same
     * type; with TokenFetcher, two equal URL strings match.
     */
    private boolean matches(Object a, Object b, DownloadTask task) {
        boolean typeEq = a.getClass() == b.getClass();
        return typeEq && task.getFetcher().isSameTarget(a, b);
    }

    /**
     * Only running tasks are searched, using equals, and only the first match is cancelled.
     */
    public void stopTask(Object resource) {
        for (DownloadTask runningTask : runningTasks) {
            if (runningTask.getResource().equals(resource)) {
                runningTask.cancel();
                break;
            }
        }
    }
}
