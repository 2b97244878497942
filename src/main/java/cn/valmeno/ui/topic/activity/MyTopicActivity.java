/*
 * Shows the user's own topics as a two-tab pager. onCreate binds views, builds one tab backed by
 * DynamicItemListFragmentV2 and one backed by TopicListFragment, loads them into a
 * TopicPagerFragment root unless one already exists, and then sets the title. Only the back bar is
 * handled, and it closes the screen.
 */
package cn.valmeno.ui.topic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valmeno.topic.R;
import cn.valmeno.topic.R2;
import cn.valmeno.ui.topic.fragment.dynamic.DynamicItemListFragmentV2;
import cn.valmeno.ui.topic.fragment.topic.TopicListFragment;
import cn.valmeno.ui.topic.fragment.topic.TopicPagerFragment;
import cn.valmeno.ui.topic.model.TopicViewPagerVO;

import im.valmeno.views.ui.BaseLoginedSupportActivity;

import java.util.ArrayList;

public class MyTopicActivity extends BaseLoginedSupportActivity {


    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;


    /**
     * Built by initTabs before the pager is created; this list instance is handed to
     * TopicPagerFragment.newInstance.
     */
    ArrayList<TopicViewPagerVO> tabs = new ArrayList<>();


    @BindString(R2.string.topic_my_tab_topic_item)
    String tabTopicItemString;
    @BindString(R2.string.topic_my_tab_topic)
    String tabTopicString;

    @BindString(R2.string.topic_my)
    String titleString;

    /**
     * The item tab comes first and the topic tab second; the numbers 2 and 3 are passed to each
     * tab as given.
     */
    private void initTabs() {
        TopicViewPagerVO tabTopicItem = new TopicViewPagerVO(tabTopicItemString, DynamicItemListFragmentV2.class.getName(), 2);
        TopicViewPagerVO tabTopic = new TopicViewPagerVO(tabTopicString, TopicListFragment.class.getName(), 3);
        tabs.add(tabTopicItem);
        tabs.add(tabTopic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic);
        ButterKnife.bind(this);
        initTabs();
        // Skipping this step when a pager already exists keeps a restored fragment from being
        // added twice.
        if (findFragment(TopicPagerFragment.class) == null) {
            loadRootFragment(R.id.fl_container, TopicPagerFragment.newInstance(tabs));
        }
        tvTitle.setText(titleString);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @OnClick(R2.id.rl_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Checks the id even though only rl_back is bound to this handler.
        if (id == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
