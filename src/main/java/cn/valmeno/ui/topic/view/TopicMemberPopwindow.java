/*
 * Shows topic members in a searchable popup list with automatic search switched off. Taps on a row
 * and on a row's child views both go to the popup's click listener, and searching adds nothing to
 * the base behavior.
 */
package cn.valmeno.ui.topic.view;

import android.content.Context;

import cn.valmeno.ui.topic.adapter.TopicMemberListAdapter;
import cn.valmeno.ui.topic.model.TopicMemberVO;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.ArrayList;
import java.util.List;

public class TopicMemberPopwindow extends BaseSearchPopwindow<BaseQuickAdapter> {

    private List<TopicMemberVO> memberList = new ArrayList<>();

    @Override
    public void onSearch(SearchEditText view, String content) {
        super.onSearch(view, content);
    }

    public TopicMemberPopwindow(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }
    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter is built over memberList, the list this popup holds.
        BaseQuickAdapter adapter = new TopicMemberListAdapter(memberList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mClickListener != null){
                mClickListener.onItemClick(adapter1.getItem(position));
            }
        });
        // A child-view tap reports the row's item, not which child was tapped, so the listener
        // gets the same item as for a row tap.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (mClickListener != null){
                mClickListener.onItemChildClick(adapter1.getItem(position));
            }
        });

        return adapter;
    }

}
