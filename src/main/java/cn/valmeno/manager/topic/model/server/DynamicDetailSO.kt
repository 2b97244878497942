/*
 * Response model for a post detail: BaseNewSO's fields plus the post, which may be null.
 */
package cn.valmeno.manager.topic.model.server

import cn.valmeno.manager.topic.model.DynamicDO

import im.valmeno.common.model.server.BaseNewSO

data class DynamicDetailSO(
    val data: DynamicDO?
) : BaseNewSO()
