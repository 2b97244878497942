/*
 * Response whose data field holds a list of strings; null when absent.
 */
package im.valmeno.manager.msg.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 文件描述：重要消息提醒的结果SO
 */

public class BidaNeedRemindSO extends BaseNewSO {

    public List<String> data;
}
