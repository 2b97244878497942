/*
 * Response model that carries a single boolean result as its data.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

public class IllegalWordSO extends BaseNewSO {
    /*** 检测结果
     * true：检测到敏感词；false：未检测敏感词
     */
    public boolean data;
}
