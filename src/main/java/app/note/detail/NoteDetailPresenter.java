/*
 * Loads one note's detail from NoteApi inside a Runnable handed to ThreadUtils.postAsyncIfMain,
 * stores it in noteDetail, posts a ChangeBookEvent on the lander's bus and reports the outcome
 * through a MainThreadCallback. share and saveImage read noteDetail, so they rely on a loadDetail
 * call that has already succeeded. share routes to /message/share with the note's PDF, and
 * saveImage renders a view to a JPEG and shows a toast on success or failure.
 */
package app.note.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.emoji.ios2.StringIds;

import cn.valmeno.ui.note_book.event.ChangeBookEvent;
import cn.valmeno.ui.note_book.model.NoteDetailVO;

import note.NoteApi;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.note.model.NoteDetailSO;
import im.valmeno.qtui.widget.toast.QtToast;

import java.io.IOException;
import java.util.ArrayList;

public class NoteDetailPresenter {

    /**
     * Must be set before loadDetail is called; it is passed to getNoteDetail and copied into the
     * ChangeBookEvent.
     */
    public String noteId;

    public NoteApi repository;

    /**
     * Null until a load succeeds, and replaced by each later successful loadDetail.
     */
    public NoteDetailVO noteDetail;

    private Context context;

    private LanderContainer lander;

    public NoteDetailPresenter(Context context, LanderContainer lander) {
        this.context = context;
        this.lander = lander;
        repository = NoteApi.getInstance(lander);
    }

    public void loadDetail(SimpleCallback<BaseNewSO> callback) {
        final MainThreadCallback mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    NoteDetailSO result = repository.getNoteDetail(noteId);
                    // A null result and a result whose isOk() is false both become an
                    // APIServerException built from that result.
                    if (result == null || !result.isOk()) {
                        mainCallback.onFailure(new APIServerException(result));
                    } else {
                        noteDetail = JsonUtils.convertObject(result.data, NoteDetailVO.class);
                        // Substituting an empty list lets the size() call below give 0 when the
                        // converted detail has no image list.
                        if (noteDetail.noteImageList == null) {
                            noteDetail.noteImageList = new ArrayList<>();
                        }
                        // notify listeners of the note's image count and title
                        lander.getBus().post(new ChangeBookEvent(noteId, noteDetail.noteImageList.size(), noteDetail.title));
                        mainCallback.onSuccess(result);
                    }
                } catch (IOException e) {
                    mainCallback.onFailure(e);
                }
            }
        });
    }

    public void share() {
        // The cast requires the context given to the constructor to be an Activity.
        RouteBuilder builder = RouteBuilder.of((Activity) context, "/message/share");
        builder.putString("type", "file");
        builder.putString("url", noteDetail.pdfUrl);
        builder.putString("contentType", "pdf");
        builder.putString("fileName", noteDetail.title + ".pdf");
        // pdfSize is boxed to a Long before being passed to putValue.
        builder.putValue("fileLength", Long.valueOf(noteDetail.pdfSize));
        builder.putString("from", "note");
        builder.navigate();
    }

    public void saveImage(View view) {
        final View noteView = view;
        // For a note titled Trip, the file name becomes demoqrTrip.jpg.
        final String fileName = "demoqr" + noteDetail.title + ".jpg";
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                ImageUtils.saveViewAsImageWithCallback(context, noteView, fileName, saveCallback);
            }
        });
    }

    /**
     * Both outcomes show a toast with a duration argument of 1000 through AppHelper.executeSerial,
     * using the save_fail or save_success string; the error and result objects are ignored.
     */
    private BitmapCallback saveCallback = new BitmapCallback() {
        @Override
        public void onFailure(Object error) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(context, context.getResources().getString(StringIds.save_fail), 1000);
                }
            });
        }

        @Override
        public void onSuccess(Object obj) {
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(context, context.getResources().getString(StringIds.save_success), 1000);
                }
            });
        }
    };
}
