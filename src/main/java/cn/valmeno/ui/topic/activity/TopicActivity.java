/*
 * Opens one topic's home page. onCreate reads topicId from the intent, builds a dynamics tab and a
 * detail tab that both carry that id, and loads a TopicFragment root with them unless one exists.
 * It then logs a browse event through the analysis service. Back presses go to the TopicFragment
 * first and reach the default handling only when the fragment does not consume them.
 */
package cn.valmeno.ui.topic.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.valmeno.topic.R;
import cn.valmeno.ui.topic.fragment.dynamic.DynamicItemListFragmentV2;
import cn.valmeno.ui.topic.fragment.topic.TopicDetailFragment;
import cn.valmeno.ui.topic.fragment.topic.TopicFragment;
import cn.valmeno.ui.topic.model.CollapsingViewPagerVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import java.util.ArrayList;

@Route(path = "/topic/topic/detail")
public class TopicActivity extends BaseLoginedSupportActivity {
    /**
     * Public so that callers holding the activity can read the id; it is set once, in readTopicId.
     */
    public String topicId;

    ArrayList<CollapsingViewPagerVO> tabs = new ArrayList<>();

    private void initTabs() {
        CollapsingViewPagerVO tabDynamic = new CollapsingViewPagerVO(getResources().getString(R.string.topic_item), DynamicItemListFragmentV2.class.getName(), 3, topicId);
        // The detail tab passes -1 where the dynamics tab passes 3, and both pass the same
        // topicId.
        CollapsingViewPagerVO tabTopicDetail = new CollapsingViewPagerVO(getResources().getString(R.string.topic_item_detail), TopicDetailFragment.class.getName(), -1, topicId);
        tabs.add(tabDynamic);
        tabs.add(tabTopicDetail);
    }


    private void readTopicId() {
        topicId = getIntent().getStringExtra("topicId");
        // finish does not stop onCreate, so with an empty id the tabs and the TopicFragment are
        // still built with that id before the screen closes.
        if (TextUtils.isEmpty(topicId)) {
            finish();
        }
    }

    public TopicFragment findTopicFragment() {
        return findFragment(TopicFragment.class);
    }


    @Override
    public void doOnBackPressed() {
        TopicFragment topic = findFragment(TopicFragment.class);
        if (topic != null && topic.handleBackPressed()) {
            // 返回键已由TopicFragment处理
        } else {
            super.doOnBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        readTopicId();
        initTabs();
        if (findFragment(TopicFragment.class) == null) {
            loadRootFragment(R.id.fl_container, TopicFragment.newInstance(tabs, topicId));
        }
        // Logged on every onCreate, including when the activity is recreated.
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_browse_topicHomePage");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
