/*
 * Shows a paged list of cloud files in a RecyclerView, inside a MultiStateView that switches
 * between loading, content, empty and error states. Before each query, the filter fields and a
 * time cursor are copied into a LoadCloudFileParams and passed to CloudFilePresenter. Each result
 * page is appended to the adapter and decides whether more pages can load. loadFiles needs the
 * presenter and params object that initBundle creates, so initBundle must run before any load.
 * Event-bus handlers drop deleted files and restart paging when the file type changes. Item taps
 * open a details screen, while child-view taps call subclass hooks chosen by choiceType.
 */
package app.filepicker.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.file.cloud.CloudFilePresenter;

import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.file.model.LoadCloudFileParams;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.file.adapter.CloudFileAdapter;
import im.valmeno.ui.file.event.FileTypeChangeEvent;
import im.valmeno.views.ui.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CloudFileListFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected BaseQuickAdapter adapter;
    protected CloudFilePresenter repository;
    /**
     * Handed to the adapter at construction; onDeleteFile and reset edit this list directly and
     * then notify the adapter.
     */
    protected List<FileItemVO> fileList = new ArrayList<>();
    private LoadCloudFileParams loadParams;
    private RecyclerView recyclerView;
    private MultiStateView stateView;

    /**
     * Selects which hook a child-view tap calls: "allFile" calls onFileItemSelected, "fileToMe"
     * calls onFileToMeSelected, and any other value does nothing.
     */
    protected String choiceType = "";
    protected String fileType = "";
    /**
     * Paging cursor: empty asks for the first page, otherwise it holds the timestamp of the last
     * item of the previous full page.
     */
    protected String pageTime = "";
    protected String from = "";
    protected String fromType = "";
    protected String startTime = "";
    protected String endTime = "";

    /**
     * Set by the first fetchData; until then a file-type change only resets state and leaves the
     * load to fetchData.
     */
    protected boolean dataFetched;

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Item taps go to the details route; child-view taps are dispatched by choiceType to the
     * overridable hooks at the end of the class.
     */
    private BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<FileItemVO, BaseViewHolder> adapter = new CloudFileAdapter(userLander, fileList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileItemVO item = (FileItemVO) adapter.getData().get(position);
                if (null == item) { return; }
                Gson gson = new Gson();
                // The whole item is serialized to JSON so the details screen receives it as a
                // single string extra.
                String json = gson.toJson(item);
                RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/file/details");
                routeBuilder.putString("fileItem", json);
                // Group files pass their groupId as channelId; any other senderType passes an
                // empty string.
                routeBuilder.putString("channelId", item.senderType.equals("group") ? item.groupId : "");
                routeBuilder.navigate();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FileItemVO item = (FileItemVO) adapter.getData().get(position);
                if (TextUtils.equals(choiceType, "allFile")) {
                    onFileItemSelected(item);
                } else if (TextUtils.equals(choiceType, "fileToMe")) {
                    onFileToMeSelected(item);
                }
            }
        });
        // Needs recyclerView to be assigned already, which is why initWidget looks it up before
        // calling setupRecyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);
        return adapter;
    }

    private void setupRecyclerView() {
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void fillLoadParams() {
        loadParams.choiceType = choiceType;
        loadParams.fileType = fileType;
        loadParams.pageTime = pageTime;
        loadParams.from = from;
        loadParams.fromType = fromType;
        loadParams.startTime = startTime;
        loadParams.endTime = endTime;
    }

    /**
     * Results are always appended to the adapter, never replaced; callers that want a fresh list
     * call reset first so the list and pageTime are already cleared.
     */
    protected void loadFiles(final boolean clear) {
        fillLoadParams();
        repository.queryFiles(loadParams).subscribe(new Observer<List<FileItemVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(List<FileItemVO> fileItemList) {
                // The empty state is shown only when nothing has been loaded yet; an empty later
                // page keeps the existing rows on screen.
                if (adapter.getData().size() == 0) {
                    if (fileItemList == null || fileItemList.size() == 0) {
                        showEmptyView();
                        return;
                    }
                }
                showContentView();
                // a full page holds 20 items; a shorter page is the last one
                if (fileItemList == null || fileItemList.size() == 0) {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                } else if (fileItemList.size() < 20) {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    adapter.addData(fileItemList);
                } else {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    // For example, a first page of 20 items sets pageTime to the timeStamp of item
                    // 19 and keeps load-more on. If the next page returns 7 items, they are
                    // appended and load-more is switched off.
                    pageTime = fileItemList.get(19).timeStamp;
                    adapter.addData(fileItemList);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Once some rows are shown, a failed page only marks the load-more footer as
                // failed so the user can retry there; with no rows, the full error state is shown
                // instead.
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    adapter.loadMoreFail();
                } else {
                    showErrorView();
                }
            }

            @Override
            public void onComplete() { }
        });
    }

    @Override
    public void fetchData() {
        // Marks the first load so that later file-type changes reload at once instead of waiting
        // for this call.
        dataFetched = true;
        showLoadingView();
        loadFiles(false);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_file_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        repository = new CloudFilePresenter(getActivity(), userLander);
        loadParams = new LoadCloudFileParams();
        if (null != bundle) {
            choiceType = bundle.getString("choiceType", "allFile");
            fileType = bundle.getString("fileType", "all");
        }
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        stateView = (MultiStateView) findView(ViewIds.stateView);
        recyclerView = (RecyclerView) findView(ViewIds.rvBaseRecycler);
        setupRecyclerView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_no_net_info) {
            showLoadingView();
            loadFiles(false);
        }
    }

    @Override
    protected boolean isInViewPager() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent event) {
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).fileUrl.equals(event.path)) {
                fileList.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileTypeChange(FileTypeChangeEvent event) {
        if (!TextUtils.isEmpty(event.type)) {
            if (!TextUtils.equals(this.fileType, event.type)) {
                this.fileType = event.type;
                reset();
                if (isViewInitiated && dataFetched) {
                    showLoadingView();
                    loadFiles(true);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadFiles(false);
    }

    protected void showErrorView() {
        stateView.setViewState(1);
        TextView errorText = stateView.getStateView(1).findViewById(ViewIds.tv_no_net_info);
        String text = getResources().getString(StringResources.cloud_error_text);
        SpannableString ss = new SpannableString(text);
        // colour the retry part at the end of the error text
        if (LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            // The English text gets its last 6 characters coloured, and other languages are
            // coloured from index 5 to the end. The string must be at least that long, or setSpan
            // rejects the range.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), text.length() - 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        errorText.setText(ss);
        // The tap on this text goes to onClick, which shows the loading state and queries again.
        errorText.setOnClickListener(this);
    }

    /**
     * Clears the cursor and the source and date filters so the next query starts from the first
     * page; choiceType and fileType are kept. Load-more is re-enabled because a short last page
     * had turned it off.
     */
    protected void reset() {
        from = "";
        fromType = "";
        pageTime = "";
        startTime = "";
        endTime = "";
        adapter.setEnableLoadMore(true);
        fileList.clear();
        adapter.notifyDataSetChanged();
    }

    protected void showContentView() {
        stateView.setViewState(0);
    }

    protected void showEmptyView() {
        stateView.setViewState(3);
    }

    protected void showLoadingView() {
        stateView.setViewState(4);
    }

    /**
     * Hooks for subclasses, called from child-view taps according to choiceType; here they do
     * nothing.
     */
    protected void onFileItemSelected(FileItemVO item) { }

    protected void onFileToMeSelected(FileItemVO item) { }
}
