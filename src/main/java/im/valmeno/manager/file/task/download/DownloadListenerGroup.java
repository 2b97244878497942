/*
 * Fans out one download task's state callbacks to every registered TaskStateListener, in the order
 * they were added. It then mirrors the three outcome callbacks (progress, success and failure)
 * onto a private event bus as event objects. Start, resource-ready and download-start go only to
 * listeners and are never posted. Objects registered as bus subscribers therefore see progress and
 * terminal events without implementing the listener interface.
 */
package im.valmeno.manager.file.task.download;

import im.valmeno.common.AppEventBus;
import im.valmeno.manager.file.task.listener.TaskStateListener;
import im.valmeno.manager.file.task.v2.event.OnDownloadFailedEvent;
import im.valmeno.manager.file.task.v2.event.OnDownloadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnDownloadSuccessEvent;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

import java.util.ArrayList;
import java.util.List;

public class DownloadListenerGroup implements TaskStateListener {

    /**
     * Each group creates its own bus with AppEventBus.create(), so subscribers registered here
     * receive only this task's events.
     */
    private AppEventBus eventBus = AppEventBus.create();
    private List<TaskStateListener> listeners = new ArrayList<>();

    @Override
    public void onDownloadStart() {
        for (TaskStateListener listener : listeners) {
            listener.onDownloadStart();
        }
    }

    @Override
    public void onResourceReady() {
        for (TaskStateListener listener : listeners) {
            listener.onResourceReady();
        }
    }

    @Override
    public void onComplete() {
        for (TaskStateListener listener : listeners) {
            listener.onComplete();
        }
        // Listeners are called before the bus event is posted, so for the same completion the
        // subscribers run after them.
        eventBus.post(new OnDownloadSuccessEvent());
    }

    @Override
    public void onError(Throwable e) {
        for (TaskStateListener listener : listeners) {
            listener.onError(e);
        }
        eventBus.post(new OnDownloadFailedEvent(e));
    }

    @Override
    public void onStart() {
        for (TaskStateListener listener : listeners) {
            listener.onStart();
        }
    }


    @Override
    public void onProgress(DownloadStatusDto dto) {
        for (TaskStateListener listener : listeners) {
            listener.onProgress(dto);
        }
        eventBus.post(new OnDownloadProgressEvent(dto));
    }

    public void addListener(TaskStateListener listener) {
        this.listeners.add(listener);
    }

    public void registerSubscriber(Object subscriber) {
        this.eventBus.register(subscriber);
    }
}
