/*
 * Search popup over notes: a submitted keyword resets the NoteListLoader and fetches results, and
 * scrolling to the end asks the loader for the next page. Both callbacks read results from the
 * loader's notes and hasMore fields rather than from the response object, then set the adapter's
 * load-more state. The adapter also gets the keyword for highlighting, and tapping a row opens the
 * note detail route with that note's id.
 */
package cn.valmeno.ui.note_book.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.module.feature.notebook.StringIds;
import app.note.detail.NoteListLoader;

import cn.valmeno.ui.note_book.adapter.NoteListAdapter;
import cn.valmeno.ui.note_book.model.NoteVO;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;

public class NoteSearchPopwindow extends BaseSearchPopwindow<NoteListAdapter>
    implements BaseQuickAdapter.RequestLoadMoreListener{

    private NoteListLoader noteLoader;

    /**
     * Handles a fresh search by clearing the previous keyword's rows before adding the new ones,
     * so the two result sets never mix, then shows either the empty view or the list.
     */
    private SimpleCallback<BaseNewSO> searchCallback = new SimpleCallback<BaseNewSO>() {
        @Override public void onFailure(Exception e) {
            super.onFailure(e);

            showEmptyView();
        }

        @Override public void onSuccess(BaseNewSO baseNewSO) {
            mAdapter.getData().clear();
            mAdapter.addData(noteLoader.notes);
            if (noteLoader.notes.size() == 0) {
                showEmptyView();
            } else {
                showContentView();

                // Load more is switched on only when the loader reports further pages; otherwise
                // the footer shows the end state.
                if (noteLoader.hasMore) {
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreEnd();
                    mAdapter.setEnableLoadMore(false);
                }
            }
        }
    };

    /**
     * Appends to the existing list instead of replacing it, and a failure marks the footer as
     * failed rather than emptying the list.
     */
    private SimpleCallback<BaseNewSO> loadMoreCallback = new SimpleCallback<BaseNewSO>() {
        @Override public void onFailure(Exception e) {
            super.onFailure(e);

            mAdapter.loadMoreFail();
        }

        @Override public void onSuccess(BaseNewSO baseNewSO) {
            mAdapter.addData(noteLoader.notes);

            if (noteLoader.hasMore) {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            }
        }
    };

    private String keyword;

    public NoteSearchPopwindow(Context context, LanderContainer container) {
        super(context);

        // Uses mAdapter right after super returns, so the adapter must already exist by then.
        mAdapter.setImageSource(container);
        noteLoader = new NoteListLoader(context, container);

        mSearchEditText.setHintText(context.getResources().getString(
            StringIds.search_note));
    }

    @Override public void onCloseClick() {
        super.onCloseClick();
    }


    @Override public void onLoadMoreRequested() {
        // The page counter advances before the request, and the keyword stored by the last search
        // is reused.
        noteLoader.page++;
        noteLoader.loadNotesByBook(keyword, loadMoreCallback);
    }

    @Override public void onSearch(SearchEditText searchEditText, String s) {
        super.onSearch(searchEditText, s);
        this.keyword = s;
        noteLoader.reset();
        mAdapter.setKeyword(keyword);
        noteLoader.loadNotesByBook(s, searchCallback);
    }

    @Override protected void setAdapter() {
        super.setAdapter();
    }

    @Override protected NoteListAdapter createAdapter() {

        mAdapter = new NoteListAdapter(new ArrayList<NoteVO>(), mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String noteId = ((NoteVO) adapter.getData().get(position)).id;

                // The popup's context is cast to Activity, so the popup must be created with an
                // Activity context.
                RouteBuilder builder = RouteBuilder.of((Activity)mContext, "/note/detail");
                builder.putString("id",noteId);
                builder.navigate();
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setHighlightEnabled(true);
        // Load more stays off until a search succeeds and reports more pages.
        mAdapter.setEnableLoadMore(false);
        return mAdapter;
    }


    @Override public boolean isAutoSearch() {
        return false;
    }
}
