/*
 * Searches cloud files by keyword and pages the results into the inherited list adapter. A keyword
 * arrives from the keyboard action or the search button, and both go through performSearch, which
 * resets the presenter's paging fields, clears the list and calls searchFiles. Later pages come
 * from onLoadMoreRequested, which calls searchFiles again with whatever paging state the presenter
 * now holds. preInit has to run before any search because it creates the presenter and scopes it
 * with the groupId and accountId read from the data params. A delete event removes the row whose
 * fileUrl matches the deleted path.
 */
package im.valmeno.ui.file.activity.cloud;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios7.DrawableIds;
import app.modules.file.core.LayoutIds;
import app.modules.file.core.StringResources;
import app.modules.file.core.ViewIds;

import app.file.cloud.CloudFileListPresenter;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/file/cloud/search")
public class SearchCloudFileActivity extends BaseFileListActivity implements SearchEditText.OnTextChangeListener,
    TextView.OnEditorActionListener {
    private SearchEditText searchEditText;
    protected TextView searchButton;
    private CloudFileListPresenter searchPresenter;
    private String groupId;
    private String accountId;

    /**
     * True when the adapter holds no rows, which is how the callbacks below tell a first page from
     * a later one.
     */
    private boolean isDataEmpty() {
        if (getAdapter().getData().size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Loads one page for the presenter's current keyword and paging state and appends it to the
     * adapter; the subscription is handed to addDispose.
     */
    private void searchFiles() {
        searchPresenter.loadCurrentFiles().subscribe(new Observer<List<FileItemVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(List<FileItemVO> files) {
                // An empty page shows the empty state only when nothing is listed yet; an empty
                // later page keeps the rows already shown.
                if (isDataEmpty() && files.isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                    // hasMore is read after the page arrives; for example, hasMore false with 5
                    // new files appends the 5 and turns load-more off, while hasMore true appends
                    // the page even when it is empty.
                    if (searchPresenter.hasMore) {
                        getAdapter().loadMoreComplete();
                        getAdapter().setEnableLoadMore(true);
                        getAdapter().addData(files);
                    } else {
                        getAdapter().loadMoreEnd();
                        getAdapter().setEnableLoadMore(false);
                        if (!files.isEmpty()) {
                            getAdapter().addData(files);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page marks load-more as failed and keeps the rows; a failed first
                // page shows the no-result empty state.
                if (!isDataEmpty()) {
                    getAdapter().loadMoreFail();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getTitleRes() {
        return StringResources.cloud_file_title;
    }

    @Override
    public boolean shouldEnableLoadMore() {
        // Load-more is switched off whenever a groupId was passed in; otherwise the base class
        // decides.
        if (!TextUtils.isEmpty(groupId)) {
            return false;
        } else {
            return super.shouldEnableLoadMore();
        }
    }

    @Override
    protected void retry() {
        // Reruns the search with the keyword and paging state the presenter already holds.
        showLoading();
        searchFiles();
    }

    @Override
    protected void initViews() {
        super.initViews();
        searchEditText = findViewById(ViewIds.et_search);
        searchButton = findViewById(im.valmeno.views.ViewIds.btn_search);
    }

    @Override
    public void showEmpty() {
        // 3 is the empty state of the state view
        stateView.setViewState(3);
        // State 3's view is shared, so its text and icon are overwritten with the search-specific
        // ones each time it is shown.
        View empty = stateView.getStateView(3);
        TextView tv = empty.findViewById(ViewIds.tv_empty_info);
        tv.setText(StringResources.no_search_result);

        ImageView iv = empty.findViewById(ViewIds.iv_empty_icon);
        iv.setImageResource(DrawableIds.bg_search_file_empty);
    }

    protected void hideKeyboard() {
        // Hides the keyboard from the search field's window and then also from whichever view
        // currently has focus.
        InputMethodManager imm2 = (InputMethodManager) searchEditText.getView().getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (searchEditText != null) {
            imm2.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        if (getCurrentFocus() != null) {
            imm2.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showClearButton() {
        searchButton.setEnabled(true);
        searchButton.setTextColor(getResources().getColor(im.valmeno.views.Colors.app_color));
        searchEditText.showClear();
    }

    @Override
    public void onChange(String edtSearch) {
        // Emptying the field greys out the button, refocuses the field and reopens the keyboard so
        // typing can resume.
        if (edtSearch.isEmpty()) {
            hideClearButton();
            searchEditText.getView().setFocusable(true);
            searchEditText.getView().setFocusableInTouchMode(true);
            searchEditText.getView().requestFocus();
            showKeyboard();
        } else {
            showClearButton();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.btn_search) {
            String keyword = searchEditText.getText().toString();
            // A blank or whitespace-only keyword shows a toast instead of searching; otherwise the
            // untrimmed text is what gets searched.
            if (TextUtils.isEmpty(keyword.trim())) {
                QtToast.showToast(this, getResources().getString(im.valmeno.views.StringResources.search_ed_null), 1000);
            } else {
                performSearch(keyword);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focus and the keyboard are requested on a handler 300 ms after creation rather than
        // directly in onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                searchEditText.getView().requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEditText.getView(), 0);
            }
        }, 300);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent event) {
        // Only the first row whose fileUrl equals the event path is removed, because the loop
        // breaks after one removal.
        for (int i = 0; i < getDatas().size(); i++) {
            if (((FileItemVO) getDatas().get(i)).fileUrl.equals(event.path)) {
                getDatas().remove(i);
                getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String keyword = searchEditText.getText().toString();
        if (TextUtils.isEmpty(keyword.trim())) {
            QtToast.showToast(this, getResources().getString(im.valmeno.views.StringResources.search_ed_null), 1000);
        } else {
            performSearch(keyword);
        }
        // Returns true for every action id, so the editor action is always consumed.
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        searchFiles();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    public void hideClearButton() {
        searchButton.setEnabled(false);
        searchButton.setTextColor(getResources().getColor(im.valmeno.views.Colors.gray_ic_color));
        searchEditText.dismissClear();
    }

    protected void showKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchEditText.getView(), 0);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Caps the keyword at 38 characters.
        searchEditText.getView().setFilters(new InputFilter[] {new InputFilter.LengthFilter(38)});
        searchEditText.setOnEditorActionListener(this);
        searchEditText.setTextChangeListener(this);
        searchEditText.setHintText(getString(StringResources.cloud_file_search_hint_text));
        searchButton.setOnClickListener(this);
        // The button starts disabled and grey until onChange sees text.
        hideClearButton();
    }

    private void performSearch(String keyword) {
        hideKeyboard();
        // Repeating the last keyword only hides the keyboard; for example, searching "report"
        // twice leaves the second attempt with no reload.
        if (TextUtils.equals(searchPresenter.keyword, keyword)) {
            return;
        }
        // Paging fields and the list are reset before the first load for the new keyword, so rows
        // from different keywords never mix in the adapter.
        searchPresenter.pageTime = "";
        searchPresenter.hasMore = false;
        searchPresenter.keyword = keyword;
        showLoading();
        getAdapter().setEnableLoadMore(true);
        getDatas().clear();
        getAdapter().notifyDataSetChanged();
        searchFiles();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_cloud_file_search;
    }

    @Override
    protected void preInit() {
        super.preInit();
        // The presenter is built and scoped here, before the views are wired to it.
        searchPresenter = new CloudFileListPresenter(getLander());
        groupId = getDataParams().getString("groupId");
        accountId = getDataParams().getString("accountId");
        searchPresenter.setSearchScope(groupId);
        searchPresenter.setAccountId(accountId);
    }

    @Override
    public void onFileItemClick(FileItemVO item) {
        // Opening a tapped file is delegated to the presenter.
        searchPresenter.openFileDetails(this, item);
    }
}
