/*
 * Loads topics for a selection screen in pages, either as a default list or as a keyword search,
 * and turns each server response into view objects labelled with their organisation name. Both
 * loaders run the TopicManager request on an IO thread, deliver the result on the main thread and
 * add the subscription to the inherited DisposableHolder. Each loader keeps its own paging cursor
 * and moves it to the response's nextIndex, so repeated calls fetch consecutive pages.
 * currentKeywords must be set before searchTopic is called, and the caller must reset
 * currentSearchIndex when the query changes.
 */
package cn.valmeno.ui.topic.facade

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicSO
import cn.valmeno.ui.topic.model.SelectTopicVO
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.callback.Invoker
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.rx.DisposableHolder
import im.valmeno.sdk.contact.service.EnterpriseService
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectTopicFacade(private val lander: Lander) : DisposableHolder() {

    private val topicManager: TopicManager = TopicManager.getInstance(this.lander)

    /**
     * Looked up through the router by this lander's id. If it is null, the !! uses below throw,
     * the exception is swallowed, and the result falls back to false or to empty organisation
     * names.
     */
    private val enterpriseService: EnterpriseService?

    var currentIndex: Double = 0.0
    /**
     * Search cursor, replaced by nextIndex after each search. When the response lacks a nextIndex
     * it drops back to 0.0, so the next call starts from the first page again.
     */
    var currentSearchIndex: Double = 0.0
    /**
     * Query text passed to getTopicFromService by searchTopic; getTopicList passes an empty string
     * instead.
     */
    var currentKeywords = ""
    /**
     * Written only by searchTopic; getTopicList reports its own hasMore through the callback.
     */
    var hasMore: Boolean = false

    init {
        enterpriseService = QtRouter.getInstance().navigation(this.lander.id, EnterpriseService::class.java)
    }

    // 是否有多个组织
    fun getShowDomainName(): Boolean {
        // Returns true only with more than one enterprise, e.g. 2 gives true and 1 gives false.
        // Any exception, including one from a null service, gives false.
        try {
            val enterpriseList = enterpriseService!!.accountEnterpriseHelper.enterpriseList
            if (enterpriseList != null && enterpriseList.size > 1) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    fun setSearchHasMore(b: Boolean) {

    }

    /**
     * On success the Invoker gets (true, list, hasMore, nextIndex), and on failure it gets (false,
     * throwable); both calls happen on the main thread.
     */
    fun getTopicList(callback: Invoker) {
        Single.create(SingleOnSubscribe<TopicSO> { emitter ->
            val topicSO = topicManager.getTopicFromService("", currentIndex, 1)
            // A null response is turned into an error, so onError handles it the same way as a
            // thrown failure.
            if (topicSO == null) {
                emitter.onError(APIServerException(""))
            } else {
                emitter.onSuccess(topicSO)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TopicSO> {
                override fun onSubscribe(disposable: Disposable) {
                    add(disposable)
                }

                override fun onSuccess(topicSO: TopicSO) {
                    this@SelectTopicFacade.setSearchHasMore(topicSO.data?.hasMore ?: false)
                    // The cursor moves before the callback runs, so a load started from inside the
                    // callback asks for the next page.
                    currentIndex = topicSO.data?.nextIndex ?: 0.0
                    callback.invoke(true, convertTopicVO(topicSO), topicSO.data?.hasMore, topicSO.data?.nextIndex)
                }

                override fun onError(throwable: Throwable) {
                    callback.invoke(false, throwable)
                }
            })
    }

    /**
     * Entries missing a name, summary or cover throw at !! and are dropped one at a time, so one
     * bad item does not lose the rest. domainName starts empty and is filled in a second pass.
     */
    private fun convertTopicVO(topicSO: TopicSO): List<SelectTopicVO> {
        val vo = ArrayList<SelectTopicVO>()
        if (topicSO.data != null && topicSO.data!!.resultList != null)
            for (`do` in topicSO.data!!.resultList!!) {
                try {
                    vo.add(SelectTopicVO(`do`.name!!, `do`.summary!!, `do`.cover!!, `do`.topicId, `do`.domainId, ""))
                } catch (e: Exception) {
                    // 防崩溃，什么都不做
                }

            }

        // Ids come only from the kept entries, duplicates included, and are resolved in a single
        // batch lookup.
        val ids = vo.asSequence().map { it.domainId }.toList()
        try {
            val enterpriseDOS = enterpriseService!!.accountEnterpriseHelper.getEnterpriseListByIds(ids)
            // Each view object is checked against every returned enterprise, and a later
            // enterprise with the same id overwrites an earlier name. If the lookup throws, every
            // name stays empty, but the list is still returned.
            for (topicVO in vo) {
                if (enterpriseDOS != null)
                    for (`do` in enterpriseDOS) {
                        if (topicVO.domainId == `do`.id) {
                            topicVO.domainName = `do`.name
                        }
                    }
            }
        } catch (e: Exception) {
        }

        return vo
    }

    fun searchTopic(getDataCallback: SimpleCallback<Any>) {
        Single.create(SingleOnSubscribe<TopicSO> { emitter ->
            val topicSO = topicManager.getTopicFromService(currentKeywords, currentSearchIndex, 0)
            if (topicSO == null) {
                emitter.onError(APIServerException(""))
            } else {
                emitter.onSuccess(topicSO)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TopicSO> {
                override fun onSubscribe(disposable: Disposable) {
                    add(disposable)
                }

                override fun onSuccess(topicSOnew: TopicSO) {
                    // A missing hasMore counts as false, which tells the caller there are no
                    // further search pages.
                    hasMore = topicSOnew.data?.hasMore ?: false
                    currentSearchIndex = topicSOnew.data?.nextIndex ?: 0.0
                    // Only the converted list is passed on; callers read paging state from hasMore
                    // and currentSearchIndex.
                    getDataCallback.onSuccess(convertTopicVO(topicSOnew))
                }

                override fun onError(throwable: Throwable) {
                    getDataCallback.onFailure(throwable as Exception)
                }
            })
    }
}
