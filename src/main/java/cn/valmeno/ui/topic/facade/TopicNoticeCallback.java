/*
 * Adapts MessageLoader results for TopicNoticeFacade by writing the facade's paging state
 * (hasMore, lastItem) and then forwarding the page to the SimpleCallback.
 */
package cn.valmeno.ui.topic.facade;

import cn.valmeno.ui.topic.model.TopicNoticeMsgVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.msg.chat.MessageLoader;

import java.util.ArrayList;
import java.util.List;

class TopicNoticeCallback implements MessageLoader.LoadCallback<TopicNoticeMsgVO> {

    final TopicNoticeFacade facade;
    final SimpleCallback callback;

    TopicNoticeCallback(TopicNoticeFacade facade, SimpleCallback callback) {
        this.facade = facade;
        this.callback = callback;
    }

    @Override
    public void onLoadError(String error, Exception e) {
        // On error, paging stops and the caller receives an empty list rather than the error.
        facade.hasMore = false;
        callback.onSuccess(new ArrayList<>());
    }

    @Override
    public void onLoadSuccess(List<TopicNoticeMsgVO> result) {

        // A null or empty result never reaches the callback and leaves hasMore and lastItem
        // unchanged.
        if (result != null && result.size() > 0) {
            // A full page of 20 means more messages may follow
            facade.hasMore = result.size() == 20;
            // lastItem becomes the anchor the facade passes to its next loadLocalMessages call.
            facade.lastItem = result.get(result.size() - 1);
            callback.onSuccess(result);
        }
    }
}
