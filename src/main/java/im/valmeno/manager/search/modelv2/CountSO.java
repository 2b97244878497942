package im.valmeno.manager.search.modelv2;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 搜索 -- 搜索消息分类总数 消息记录
 *
 */
public class CountSO extends BaseNewSO {
}
