/*
 * Shows the fragment's error state when a topic load succeeds but returns no topic.
 */
package cn.valmeno.ui.topic.fragment.topic;

import cn.valmeno.manager.topic.model.TopicDO;

import im.valmeno.common.callback.SimpleCallback;

class TopicLoadCallback extends SimpleCallback<TopicDO> {
    final TopicFragment topicFragment;

    TopicLoadCallback(TopicFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override
    public void onSuccess(TopicDO result) {
        // Only null is handled; a non-null topic is handled elsewhere.
        if (result == null) {
            topicFragment.showError();
        }
    }
}
