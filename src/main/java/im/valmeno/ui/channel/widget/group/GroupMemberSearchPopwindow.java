/*
 * Filters a fixed in-memory list of group members by a search keyword and shows the matches in a
 * search popup built on BaseSearchPopwindow. onSearch runs the filter on an RxJava io thread and
 * delivers the result list on the Android main thread. It registers the subscription with the base
 * class through addDispose. createAdapter supplies the list adapter, whose row and child taps are
 * handed to the base's click listener, and searching happens only when onSearch is invoked because
 * automatic search is turned off.
 */
package im.valmeno.ui.channel.widget.group;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.group.model.GroupMemberDTO;
import im.valmeno.ui.channel.adapter.GroupMemberAdapter;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberSearchPopwindow extends BaseSearchPopwindow<BaseQuickAdapter> {

    /**
     * Source list supplied by the caller; the filter reads it on a background thread and does not
     * change it.
     */
    private List<GroupMemberDTO> members;

    public GroupMemberSearchPopwindow(Context context, List<GroupMemberDTO> members) {
        super(context);
        this.members = members;
    }

    @Override
    public void onSearch(final SearchEditText keyboardView, final String keyword) {
        super.onSearch(keyboardView, keyword);
        LogUtils.logInfo(keyword);
        Observable.just(keyword)
                .map(new Function<String, List<GroupMemberDTO>>() {
                    @Override
                    public List<GroupMemberDTO> apply(String keyword) throws Exception {
                        List<GroupMemberDTO> ret = new ArrayList<>();
                        for (int i = 0; i < members.size(); i++) {
                            GroupMemberDTO member = members.get(i);
                            LogUtils.logDebug(member.toString());
                            // The entry with account id "AT_ALL_ITEM_ID" is skipped, so it never
                            // appears in the results.
                            if (member.getAccountId().equals("AT_ALL_ITEM_ID")) {
                                continue;
                            }
                            // A member matches when its relation-name pinyin contains the keyword
                            // or when its name does; && binds tighter than ||, so the name test
                            // alone is enough. For keyword "Wei", a member named "Li Wei" matches
                            // by name even if its pinyin lacks "Wei". An empty keyword passes the
                            // first contains test, after which substring(0, 1) throws, and the
                            // error path shows the empty view.
                            if (member.getRelationNamePinyin().contains(keyword)
                                    && member.getRelationNamePinyin().contains(keyword.substring(0, 1))
                                    || member.getName().contains(keyword)) {
                                ret.add(member);
                            }
                        }
                        return ret;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupMemberDTO>>() {


                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    public void onComplete() {

                    }

                    public void onError(Throwable e) {
                        showEmptyView();
                    }

                    @Override
                    public void onNext(List<GroupMemberDTO> groups) {
                        // All matches arrive as one list, so load-more is ended and disabled
                        // before setNewData replaces the adapter's rows. An empty or null list
                        // shows the empty view instead.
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

    //不需要每次进入都自动搜索
    @Override
    public boolean isAutoSearch() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<GroupMemberDTO, BaseViewHolder> adapter = new GroupMemberAdapter();
        // Taps are forwarded with the item at the tapped position; when mClickListener is null
        // they are ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mClickListener) {
                    mClickListener.onItemClick(adapter.getItem(position));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mClickListener) {
                    mClickListener.onItemChildClick(adapter.getItem(position));
                }
            }
        });
        return adapter;
    }
}
