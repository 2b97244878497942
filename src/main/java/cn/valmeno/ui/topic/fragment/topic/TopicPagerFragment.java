/*
 * Hosts a view pager whose pages are described by the list passed to `newInstance`. It jumps to
 * the second page after a topic is created.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.os.Bundle;

import cn.valmeno.ui.topic.event.CreateTopicEvent;
import cn.valmeno.ui.topic.fragment.BaseViewPagerFragment;
import cn.valmeno.ui.topic.model.TopicViewPagerVO;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicPagerFragment extends BaseViewPagerFragment {

    public static TopicPagerFragment newInstance(ArrayList<TopicViewPagerVO> topicViewPagerVOS) {
        Bundle args = new Bundle();
        // The base pager fragment is expected to read its pages from this key.
        args.putParcelableArrayList("key_data_source", topicViewPagerVOS);
        TopicPagerFragment fragment = new TopicPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 创建新话题之后切换到第二页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTopicEvent(CreateTopicEvent event) {
        // Index 1 is the second page; this assumes the list has at least two pages.
        viewPager.setCurrentItem(1);
    }

    @Override
    public boolean isNeedEventBus() {
        // This has to be true for `onCreateTopicEvent` to receive events.
        return true;
    }

    @Override
    public boolean isNeedLander() {
        return true;
    }
}
