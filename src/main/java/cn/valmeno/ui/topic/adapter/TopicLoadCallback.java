/*
 * Fills a notice row's content when a topic requested through TopicNoticeFacade arrives. A
 * non-null topic is cached on the notice VO, so later binds skip the load, and its name fills the
 * deleted-by-admin text. A null result empties the text.
 */
package cn.valmeno.ui.topic.adapter;

import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.ui.topic.model.TopicNoticeMsgVO;

import app.emoji.ios4.StringResources;

import im.valmeno.common.callback.SimpleCallback;

class TopicLoadCallback extends SimpleCallback<TopicDO> {
    final TopicNoticeAdapter.TopicNoticeViewHolder holder;
    final TopicNoticeMsgVO noticeVO;

    TopicLoadCallback(TopicNoticeAdapter.TopicNoticeViewHolder topicNoticeViewHolder, TopicNoticeMsgVO vo) {
        this.holder = topicNoticeViewHolder;
        this.noticeVO = vo;
    }

    @Override
    public void onSuccess(TopicDO data) {
        if (data != null) {
            noticeVO.topicDO = data;
            holder.contentView.setText(holder.itemView.getContext().getString(StringResources.topic_deleted_by_admin, noticeVO.topicDO.getName()));
        } else {
            holder.contentView.setText("");
        }
    }
}
