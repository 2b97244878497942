/*
 * Searches the user's locally stored groups by keyword through GroupManager and shows sorted,
 * highlighted matches in a search popup built on BaseSearchPopwindow. onSearch queries and
 * prepares the list on an RxJava io thread, hands it to the adapter on the main thread and
 * registers the subscription through the base's addDispose. The adapter is created in
 * createAdapter and receives the lander in show before the popup appears, and taps on its rows go
 * to the base click listener. A custom empty view with its own icon and no-result text covers both
 * empty results and errors.
 */
package im.valmeno.ui.channel.widget.group;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.channel.group.GroupManager;
import app.highlight.TextHighlighter;
import app.core.ui.channel.DrawableIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.adapter.MineGroupListAdapter;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MineGroupSearchPopwindow extends BaseSearchPopwindow<MineGroupListAdapter> {


    private LanderContainer lander;
    /**
     * Passed unchanged to searchLocalGroups as its second argument.
     */
    private boolean includeAll = false;

    public MineGroupSearchPopwindow(Context context, LanderContainer lander, boolean includeAll) {
        super(context);
        this.lander = lander;
        this.includeAll = includeAll;
    }

    @Override
    protected void initEmptyView() {
        ((ImageView) mEmptyView.findViewById(ViewIds.iv_empty_icon)).setImageResource(DrawableIds.bg_search_empty);
        ((TextView) mEmptyView.findViewById(ViewIds.tv_empty_info)).setText(StringResources.no_search_result);
    }

    @Override
    public void onSearch(final SearchEditText keyboardView, final String keyword) {
        super.onSearch(keyboardView, keyword);

        Observable.just(keyword)
                .map(new Function<String, List<GroupDTO>>() {
                    @Override
                    public List<GroupDTO> apply(String t) throws Exception {
                        // Reads the captured keyword, which equals the single value emitted by
                        // Observable.just. Any exception thrown while preparing the list reaches
                        // onError and shows the empty view.
                        List<GroupDTO> list = GroupManager.getInstance(lander).searchLocalGroups(keyword, includeAll);
                        if (null != list && list.size() != 0) {

                            // Results are sorted in place by pinyin, ignoring case, so "ABD" and
                            // "abc" end up ordered as abc, ABD.
                            Collections.sort(list, new Comparator<GroupDTO>() {
                                @Override
                                public int compare(GroupDTO group, GroupDTO t1) {
                                    //按拼音排序
                                    return group.pinyin.compareToIgnoreCase(t1.pinyin);
                                }
                            });

                            for (int i = 0; i < list.size(); i++) {
                                GroupDTO mineGroupData = list.get(i);
                                LogUtils.logInfo("群名称：" + mineGroupData.name);
                                // Each group's name field is overwritten with what
                                // TextHighlighter.wrap returns for its pinyinSearch and the
                                // keyword. The adapter therefore receives the wrapped name, and
                                // the group objects returned by searchLocalGroups keep that
                                // change.
                                mineGroupData.name = TextHighlighter.wrap(mineGroupData.name,
                                        mineGroupData.pinyinSearch, keyword);
                            }

                            return list;
                        } else {
                            // A null or empty search result becomes an empty list, which onNext
                            // turns into the empty view.
                            return Collections.emptyList();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupDTO>>() {

                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    public void onComplete() {

                    }

                    public void onError(Throwable e) {
                        showEmptyView();
                    }

                    @Override
                    public void onNext(List<GroupDTO> groups) {
                        // Load-more is ended and disabled because the whole result arrives at
                        // once; setNewData then replaces the previous rows.
                        if (null != groups && groups.size() != 0) {
                            showContentView();
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.setNewData(groups);
                        } else {
                            showEmptyView();
                        }
                    }

                });
    }


    @Override
    public void show() {
        // The lander is set on the adapter before the base shows the popup, so the adapter has it
        // before anything is displayed.
        mAdapter.setLanderProvider(lander);
        super.show();
    }

    //不需要每次进入都自动搜索
    @Override
    public boolean isAutoSearch() {
        return false;
    }


    @Override
    protected MineGroupListAdapter createAdapter() {
        List<GroupDTO> data = new ArrayList<>();
        // The adapter is stored in mAdapter here as well as returned. Its row and child taps are
        // forwarded with the tapped item when mClickListener is set.
        mAdapter = new MineGroupListAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mClickListener) {
                    mClickListener.onItemClick(adapter.getItem(position));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mClickListener) {
                    mClickListener.onItemChildClick(adapter.getItem(position));
                }
            }
        });
        return mAdapter;

    }
}
