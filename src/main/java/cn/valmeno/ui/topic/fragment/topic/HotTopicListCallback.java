/*
 * Fills the hot-topic adapter with a loaded topic list and then picks a start position for the
 * carousel. Tablets center it, a pending one-time scroll request goes to the second item, and
 * otherwise it returns to the first item. The `scrollable` flag on the fragment is shared state
 * that this callback clears once it has been used.
 */
package cn.valmeno.ui.topic.fragment.topic;

import cn.valmeno.manager.topic.model.TopicDO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DeviceInfo;

import java.util.List;

class HotTopicListCallback extends SimpleCallback<List<TopicDO>> {

    final HotTopicFragment hotFragment;

    HotTopicListCallback(HotTopicFragment hotTopicFragment) {
        hotFragment = hotTopicFragment;
    }


    @Override
    public void onSuccess(List<TopicDO> result) {

        hotFragment.adapter.setTopics(result);
        hotFragment.adapter.notifyDataSetChanged();

        // The scroll view may be null, and then only the adapter is refreshed.
        if (hotFragment.discreteScrollView != null) {
            //平板位置需要居中
            if (DeviceInfo.isTablet(hotFragment.getContext()) && result.size() > 0) {
                // Integer division picks the middle item; for example, 5 topics give 5 / 2 = 2,
                // the third card.
                int centerCount = result.size() / 2;
                hotFragment.discreteScrollView.scrollToPosition(centerCount);
            } else if (hotFragment.scrollable) {
                // The flag is cleared before the size check, so a list of one item still uses it
                // up.
                hotFragment.scrollable = false;

                if (result.size() >= 2) {
                    hotFragment.discreteScrollView.scrollToPosition(1);
                }
            } else {
                //列表为空时不滚动
                if (result.size() > 0) {
                    //回到顶部
                    hotFragment.discreteScrollView.scrollToPosition(0);
                }
            }
        }
    }
}
