package channel.notice.api

import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.h.Field2
import im.valmeno.httpmanager.h.HttpRequest
import im.valmeno.httpmanager.h.Query2
import im.valmeno.manager.channel.model.service.GroupNoticeDetailSO
import im.valmeno.manager.channel.model.service.GroupNoticeListSO
import im.valmeno.manager.channel.model.service.GroupNoticePopupStatusSO
import im.valmeno.manager.channel.model.service.GroupNoticePublishSO
import im.valmeno.manager.channel.model.service.GroupNoticeReadListSO
import im.valmeno.manager.channel.model.service.GroupNoticeRedPointSO

/**
 * 群公告API接口
 */
interface GroupNoticeApi {
    
    /**
     * 发布群公告
     * POST /channel/board
     */
    @HttpRequest(path = "/channel/board", method = "post")
    fun publishNotice(
        @Field2("channelId") channelId: String,
        @Field2("content") content: String
    ): GroupNoticePublishSO
    
    /**
     * 获取群公告列表
     * GET /channel/board/list
     */
    @HttpRequest(path = "/channel/board/list")
    fun getNoticeList(
        @Query2("channelId") channelId: String,
        @Query2("startIndex") startIndex: Int = 0,
        @Query2("pageSize") pageSize: Int = 10
    ): GroupNoticeListSO
    
    /**
     * 删除群公告
     * DELETE /channel/board
     */
    @HttpRequest(path = "/channel/board", method = "delete")
    fun deleteNotice(
        @Field2("boardId") boardId: String
    ): BaseNewSO
    
    /**
     * 标记公告已读
     * POST /channel/board/read
     */
    @HttpRequest(path = "/channel/board/read", method = "post")
    fun markNoticeRead(
        @Field2("boardId") boardId: String
    ): BaseNewSO
    
    /**
     * 获取群公告详情
     * GET /channel/board
     */
    @HttpRequest(path = "/channel/board")
    fun getNoticeDetail(
        @Query2("boardId") boardId: String
    ): GroupNoticeDetailSO
    
    /**
     * 查询公告已读状态
     * GET /channel/board/read/list
     */
    @HttpRequest(path = "/channel/board/read/list")
    fun getNoticeReadList(
        @Query2("boardId") boardId: String,
        @Query2("readStatus") readStatus: Int,
        @Query2("startIndex") startIndex: Int
    ): GroupNoticeReadListSO
    
    /**
     * 获取公告弹出状态
     * GET /channel/board/display
     */
    @HttpRequest(path = "/channel/board/display")
    fun getPopupStatus(
        @Query2("channelId") channelId: String
    ): GroupNoticePopupStatusSO
    
    /**
     * 获取公告小红点
     * GET /channel/board/redpoint
     */
    @HttpRequest(path = "/channel/board/redpoint")
    fun getRedPoint(
        @Query2("channelId") channelId: String
    ): GroupNoticeRedPointSO
}
