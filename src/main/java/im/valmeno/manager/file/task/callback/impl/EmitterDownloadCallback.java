/*
 * Adapts a DownloadCallback to an ObservableEmitter of DownloadStatusDto. Errors pass straight to
 * onError and progress is forwarded until success. Success then schedules one final status of (0,
 * 0, true) on the computation scheduler after 110 ms.
 */
package im.valmeno.manager.file.task.callback.impl;

import im.valmeno.manager.file.task.callback2.DownloadCallback;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EmitterDownloadCallback implements DownloadCallback {

    /**
     * Set by onSuccess; once true, onProgress drops further updates, so the delayed final status
     * is the last value sent.
     */
    private boolean finished = false;

    private ObservableEmitter<DownloadStatusDto> emitter;

    public EmitterDownloadCallback(ObservableEmitter<DownloadStatusDto> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }

    @Override
    public void onSuccess() {
        finished = true;
        // emit the finished status after a short delay, progress updates are ignored from now on
        Single.timer(110L, TimeUnit.MILLISECONDS).observeOn(Schedulers.computation()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long l) throws Exception {
                emitter.onNext(new DownloadStatusDto(0L, 0L, true));
            }
        });
    }

    @Override
    public void onProgress(DownloadStatusDto statusDto) {
        if (!finished) {
            emitter.onNext(statusDto);
        }
    }
}
