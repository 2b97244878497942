/*
 * Shows the user's notebooks as a paged list and opens a notebook's detail screen when an item is
 * tapped. onCreate runs initViews, initListener and initData in that order, because initData needs
 * the RecyclerView that initViews finds. Every page request, including the first load, load-more
 * and the error-view retry, goes through NoteListLoader.loadNotes with the shared loadCallback.
 * That callback appends the loader's latest notes to the adapter and switches the MultiStateView
 * between loading, content, empty and error. EventBus subscribers keep already-loaded rows in step
 * when a notebook is changed or deleted elsewhere.
 */
package cn.valmeno.ui.note_book.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios2.ColorResources;
import app.emoji.ios2.LayoutResources;
import app.emoji.ios2.StringIds;
import app.emoji.ios2.ViewIds;
import app.note.detail.NoteListLoader;

import cn.valmeno.ui.note_book.adapter.NoteListAdapter;
import cn.valmeno.ui.note_book.event.ChangeBookEvent;
import cn.valmeno.ui.note_book.event.DeleteBookEvent;
import cn.valmeno.ui.note_book.model.NoteVO;
import cn.valmeno.ui.note_book.view.NoteSearchPopwindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/note/book")
public class NoteBookActivity extends BaseLoginedActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private MultiStateView stateView;
    private TextView titleView;
    private ImageView backView;
    private LinearLayout searchLayout;
    private RecyclerView recyclerView;
    private NoteListAdapter adapter;
    private NoteSearchPopwindow searchPopup;
    private NoteListLoader presenter;
    TextView searchHintView;

    /**
     * Shared by the first load, load-more and retry. Its success branch reads presenter.notes as
     * the batch just fetched and presenter.hasMore as whether another page exists.
     */
    SimpleCallback<BaseNewSO> loadCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            // Rows already on screen mean a later page failed, so only the load-more footer
            // reports the failure. With no rows, the whole screen switches to the error view and
            // its retry text.
            if (adapter.getData().size() > 0) {
                adapter.loadMoreFail();
            } else {
                showErrorView();
            }
        }

        @Override
        public void onSuccess(BaseNewSO baseNewSO) {
            // The empty view appears only when nothing has been shown before and the new batch is
            // also empty. An empty batch after earlier pages just ends load-more.
            if (adapter.getData().size() == 0 && presenter.notes.size() == 0) {
                showEmptyView();
            } else {
                showContentView();
                if (presenter.notes.isEmpty()) {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                } else {
                    // Either way the batch is appended. hasMore decides whether the adapter may
                    // ask for another page.
                    if (presenter.hasMore) {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        adapter.addData(presenter.notes);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                        adapter.setEnableLoadMore(false);
                        adapter.addData(presenter.notes);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }
    };

    /**
     * The adapter starts with an empty list and is filled only through the load callback. The
     * load-more listener binds to recyclerView, so initViews must have run first.
     */
    private void initData() {
        showLoadingView();
        presenter = new NoteListLoader(this, getLander());
        adapter = new NoteListAdapter(new ArrayList<>(), this, getLander());
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's NoteVO id is passed as the "id" extra. NoteDetailActivity reads
                // that extra and closes itself if it is empty.
                String id = ((NoteVO) adapter.getData().get(position)).id;
                //跳转记事本详情页面
                RouteBuilder qBuilder = RouteBuilder.of(NoteBookActivity.this, "/note/detail");
                qBuilder.putString("id", id);
                qBuilder.navigate();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadNotes(loadCallback);
    }

    private void initListener() {
        backView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    private void initViews() {
        stateView = findViewById(ViewIds.stateView);
        backView = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        searchLayout = findViewById(ViewIds.ll_search);
        recyclerView = findViewById(ViewIds.rv_note_list);
        titleView.setText(StringIds.note);
        searchHintView = findViewById(ViewIds.tv_search_hint);
        searchHintView.setText(StringIds.search);
    }

    /**
     * The popup is created lazily and rebuilt after each dismissal, because onDismiss clears the
     * field.
     */
    private void showSearchPopup() {
        if (searchPopup == null) {
            searchPopup = new NoteSearchPopwindow(this, getLander());
            searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                @Override
                public void onDismiss() {
                    searchPopup = null;
                }

                @Override
                public void onLeftClick() {
                    // The popup's left button closes the whole notebook list, not just the popup.
                    getActivity().finish();
                }

                @Override
                public void onItemChildClick(Object object) {
                }

                @Override
                public void onItemClick(Object object) {
                }

                @Override
                public void onRightClick() {
                }
            });
        }
        searchPopup.show();
    }

    /**
     * Updates the first loaded row whose id matches the event's notebook id, then stops. Rows not
     * yet loaded are unaffected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBook(ChangeBookEvent event) {
        for (NoteVO noteVO : adapter.getData()) {
            if (noteVO.id.equals(event.noteBookId)) {
                noteVO.pages = event.pages;
                noteVO.title = event.title;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == ViewIds.iv_back) {
            finish();

        } else if (i == ViewIds.ll_search) {
            showSearchPopup();


        } else if (i == ViewIds.tv_no_net_info) {
            showLoadingView();
            presenter.loadNotes(loadCallback);

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.activity_note_book);
        initViews();
        initListener();
        initData();
    }

    /**
     * List.remove uses equals. This fresh NoteVO, which carries only the id, therefore removes a
     * row only if NoteVO.equals compares ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteBook(DeleteBookEvent event) {
        NoteVO vo = new NoteVO();
        vo.id = event.noteBookId;
        adapter.getData().remove(vo);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, and the returned batch is appended in
        // loadCallback.onSuccess.
        presenter.page++;
        presenter.loadNotes(loadCallback);
    }


    public void showContentView() {
        stateView.setViewState(0);
    }

    /**
     * 展示Empty布局
     */
    public void showEmptyView() {
        stateView.setViewState(3);
        View emptyView = stateView.getStateView(3);
        TextView tvEmptyInfo = emptyView.findViewById(ViewIds.tv_empty_info);
        tvEmptyInfo.setText(StringIds.note_empty);
    }

    /**
     * 展示error布局
     */
    public void showErrorView() {
        stateView.setViewState(1);
        View emptyView = stateView.getStateView(1);
        TextView retryView = emptyView.findViewById(ViewIds.tv_no_net_info);
        String originTxt = getResources().getString(StringIds.error_text);
        SpannableString spannableString = new SpannableString(originTxt);
        LocaleManager localeManager = LocaleManager.getOrCreateInstance(getActivity());
        // In English the last 6 characters of the error text are colored. In other locales
        // everything from index 5 to the end is colored. For a 20-character English text the span
        // covers 14 to 20. The text must be at least that long, or setSpan throws.
        if (localeManager.getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorResources.bida_text_color)), originTxt.length() - 6, originTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorResources.bida_text_color)), 5, originTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        retryView.setText(spannableString);
        // This routes taps on the retry text to the tv_no_net_info branch of onClick.
        retryView.setOnClickListener(this);
    }

    /**
     * loading布局展示
     */
    public void showLoadingView() {
        stateView.setViewState(4);
    }

}
