/*
 * Fetches one page of notes from NoteApi, either the general list or a book's search results,
 * converts it, and replaces the contents of the public notes list with that page before calling
 * back. The page field selects which page is requested, and hasMore stores the server's flag.
 * Callbacks are posted with ThreadUtils.runOnMain only after the list and flag are updated, so a
 * callback can read both.
 */
package app.note.detail;

import android.content.Context;

import cn.valmeno.ui.note_book.model.NoteVO;

import note.NoteApi;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.note.model.NoteListSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads notes list.
 * <p>
 * The most recently loaded notes are kept in <code>notes</code>.
 * @see #loadNotes(SimpleCallback)
 */
public class NoteListLoader {

    public List<NoteVO> notes = new ArrayList<>();

    /**
     * Both load methods read this value, and in this class only reset() writes it, so callers
     * change it themselves to request other pages.
     */
    public int page = 1;

    public boolean hasMore;

    private NoteApi repository;

    public NoteListLoader(Context context, LanderContainer lander) {
        repository = NoteApi.getInstance(lander);
    }

    /**
     * Resets the paging state but leaves the contents of notes untouched.
     */
    public void reset() {
        page = 1;
        hasMore = false;
    }

    public void loadNotes(final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    NoteListSO result = repository.getNoteList(page);
                    if (result == null || !result.isOk()) {
                        notifyFailure(callback, result);
                    } else {
                        List<NoteVO> data = JsonUtils.convertList(result.data.resultList, NoteVO.class);
                        // Clearing before adding means notes holds only the latest page: loading
                        // page 2 after page 1 drops page 1's items. If convertList returns null,
                        // notes is left empty.
                        notes.clear();
                        if (data != null) {
                            notes.addAll(data);
                        }
                        hasMore = result.data.hasMore;
                        notifySuccess(callback, result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyFailure(callback, e);
                }
            }
        });
    }

    /**
     * Follows the same flow as loadNotes, but requests searchNotes with bookId and the current
     * page.
     */
    public void loadNotesByBook(final String bookId, final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    NoteListSO result = repository.searchNotes(bookId, page);
                    if (result == null || !result.isOk()) {
                        notifyFailure(callback, result);
                    } else {
                        List<NoteVO> data = JsonUtils.convertList(result.data.resultList,
                                NoteVO.class);
                        notes.clear();
                        if (data != null) {
                            notes.addAll(data);
                        }
                        hasMore = result.data.hasMore;
                        notifySuccess(callback, result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyFailure(callback, e);
                }
            }
        });
    }

    /**
     * Every outcome, whether success or either kind of failure, reaches the callback through
     * runOnMain.
     */
    private void notifySuccess(final SimpleCallback<BaseNewSO> callback, final BaseNewSO result) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Server-side failures, including a null result, are wrapped in an APIServerException, while
     * an IOException goes through the overload below unchanged.
     */
    private void notifyFailure(final SimpleCallback<BaseNewSO> callback, final BaseNewSO result) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new APIServerException(result));
            }
        });
    }

    private void notifyFailure(final SimpleCallback<BaseNewSO> callback, final Exception e) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

}
