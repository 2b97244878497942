/*
 * Declares the HTTP endpoints for topic posts: detail and paged lists, deleting posts or comments,
 * adding comments and replies, and setting or listing thumbs. Each method only describes a request
 * through its HttpRequest annotation, and the call returns an HttpHandler typed with the response
 * model the server sends back. Every argument, including comment and reply text, goes out as a
 * named query parameter through Query2.
 */
package cn.valmeno.manager.topic.api

import cn.valmeno.manager.topic.model.server.DynamicCommentListSO
import cn.valmeno.manager.topic.model.server.DynamicCommentSO
import cn.valmeno.manager.topic.model.server.DynamicDetailSO
import cn.valmeno.manager.topic.model.server.DynamicLikeListSO
import cn.valmeno.manager.topic.model.server.DynamicListSO

import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.HttpHandler
import im.valmeno.httpmanager.h.HttpRequest
import im.valmeno.httpmanager.h.Query2

/**
 * Methods that set no method attribute use HttpRequest's default method, while deletes and posts
 * name theirs. The three page endpoints take startIndex as a Long. In fetchItemPage, topicId and
 * type are nullable.
 */
interface DynamicApi {

    //帖子详情
    @HttpRequest(path = "/topic/item/detail")
    fun fetchItemDetail(
        @Query2("itemId") itemId: String
    ): HttpHandler<DynamicDetailSO>

    //删除帖子
    @HttpRequest(method = "delete", path = "/topic/item")
    fun deleteItem(
        @Query2("itemId") itemId: String
    ): HttpHandler<BaseNewSO>

    //删除评论
    @HttpRequest(method = "delete", path = "/topic/item/comment")
    fun deleteComment(
        @Query2("commentId") commentId: String
    ): HttpHandler<BaseNewSO>

    //帖子评论列表
    @HttpRequest(path = "/topic/item/comment/page")
    fun fetchCommentPage(
        @Query2("startIndex") startIndex: Long,
        @Query2("itemId") itemId: String
    ): HttpHandler<DynamicCommentListSO>

    //添加评论
    @HttpRequest(method = "post", path = "/topic/item/comment")
    fun addComment(
        @Query2("itemId") itemId: String,
        @Query2("content") content: String
    ): HttpHandler<DynamicCommentSO>

    //添加回复
    @HttpRequest(method = "post", path = "/topic/item/comment/reply")
    fun addReply(
        @Query2("commentId") commentId: String,
        @Query2("itemId") itemId: String,
        @Query2("content") content: String
    ): HttpHandler<DynamicCommentSO>

    //添加点赞
    @HttpRequest(method = "post", path = "/topic/item/thumb")
    fun setThumb(
        @Query2("itemId") itemId: String,
        @Query2("status") status: Int
    ): HttpHandler<BaseNewSO>

    //帖子点赞列表
    @HttpRequest(path = "/topic/item/thumb/page")
    fun fetchLikePage(
        @Query2("startIndex") startIndex: Long,
        @Query2("itemId") itemId: String
    ): HttpHandler<DynamicLikeListSO>

    //帖子列表
    @HttpRequest(path = "/topic/item/page")
    fun fetchItemPage(
        @Query2("startIndex") startIndex: Long,
        @Query2("topicId") topicId: String?,
        @Query2("type") type: Int?
    ): HttpHandler<DynamicListSO>
}
