package app.serviceno.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.QtRouter

import app.emoji.ios11.LayoutIds
import app.emoji.ios11.StringResources
import app.emoji.ios11.ViewIds
import im.valmeno.common.utils.DensityUtils

import im.valmeno.common.config.FeatureFlags
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.apps.event.ServicenoUpdateEvent
import im.valmeno.manager.apps.model.ServicenoDO
import im.valmeno.sdk.contact.model.EnterpriseDO
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.ui.serviceno.activity.PagerItemActivity
import im.valmeno.ui.serviceno.event.ClickSuitePromoteEvent
import im.valmeno.ui.serviceno.event.CloseSuitePromoteEvent
import im.valmeno.ui.serviceno.model.AppsPromoteEntity
import im.valmeno.ui.serviceno.view.AppPromoteView
import im.valmeno.ui.serviceno.view.AppsView
import im.valmeno.ui.serviceno.view.BannerView
import im.valmeno.ui.serviceno.view.NoDomainNoAppView
import im.valmeno.views.ui.BaseSupportFragment

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for one enterprise page. It loads the enterprise off the main thread, then fills a
 * vertical container with either the apps view or the no-app view, plus any promote rows the apps
 * view reports.
 */
class PagerItemFragment : BaseSupportFragment() {

    private var bannerView: BannerView? = null
    private var mContainer: LinearLayout? = null
    /**
     * Read from the arguments under the key "enterpriseId" in initBundle, then used by the banner
     * and by the enterprise lookup.
     */
    private var enterpriseId: String? = null
    private var appsView: AppsView? = null
    private var noDomainNoAppView: NoDomainNoAppView? = null

    private var isAppsNone: Boolean = false

    @Volatile
    private var isDestroy = false
    /**
     * Null until fetchData delivers. On failure it becomes a placeholder with an empty id, which
     * showApps treats as the no-domain case.
     */
    private var enterpriseDO: EnterpriseDO? = null
    /**
     * Pixel values for 15dp and 13dp, computed in createAppView before any promote row's margins
     * use them.
     */
    internal var dp15: Int = 0
    internal var dp13: Int = 0

    companion object {

        /**
         * Stores the id in the arguments bundle so initBundle can read it back under the same key,
         * including when the system recreates the fragment.
         */
        fun newInstance(enterpriseId: String): PagerItemFragment {
            val args = putEnterpriseId(Bundle(), enterpriseId)
            val fragment = PagerItemFragment()
            fragment.arguments = args
            return fragment
        }

        private fun putEnterpriseId(bundle: Bundle, enterpriseId: String): Bundle {
            bundle.putString("enterpriseId", enterpriseId)
            return bundle
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Callers reach this only through appsView ?: createAppView, so assigning the field here makes
     * later renders reuse one AppsView. The listener reacts to what that view reports about its
     * data.
     */
    private fun createAppView(domain: EnterpriseDO?): AppsView {
        dp15 = DensityUtils.dpToPx(activity, 15f)
        dp13 = DensityUtils.dpToPx(activity, 13f)
        appsView = AppsView(activity, userLander, domain)
        appsView!!.setOnAppsViewListener(object : AppsView.OnAppsViewListener {
            override fun showEmpty() {
                isAppsNone = false
            }

            override fun showPromotes(appPromoteData: List<AppsPromoteEntity>) {
                if (isDestroy) {
                    return
                }
                // Clears earlier promote rows first, so a repeated callback replaces them rather
                // than stacking them.
                removeAppPromote()
                if (FeatureFlags.promoteAppEnabled) {
                    val size = appPromoteData.size
                    for (i in 0 until size) {
                        val appPromoteView: AppPromoteView = AppPromoteView(activity)
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // With three rows, row 0 gets no margin, row 1 gets 13dp on top, and row 2
                        // gets 13dp on top and 15dp below. A single row gets only 15dp below.
                        applyMargins(size, i, layoutParams)
                        mContainer?.addView(appPromoteView, layoutParams)
                        appPromoteView.bind(appPromoteData[i], promoteOpListener)
                        appPromoteItems.add(appPromoteView)
                    }
                }
            }

            override fun showApps() {
                if (isDestroy) {
                    return
                }
                isAppsNone = true
                if (FeatureFlags.promoteAppEnabled) {
                    // An empty or null id marks the placeholder enterprise built in onError. In
                    // that case the no-app view takes the apps view's place and the promote rows
                    // are dropped.
                    if (TextUtils.isEmpty(enterpriseDO?.id)) {
                        renderNoApp()
                        removeAppPromote()
                    } else {
                        renderNoDoaminNoApp()
                    }
                }
            }

            private fun applyMargins(size: Int, i: Int, layoutParams: LinearLayout.LayoutParams) {
                if (size > 1) {
                    if (i == 0) {
                        layoutParams.setMargins(0, 0, 0, 0)
                    } else if (i == size - 1) {
                        layoutParams.setMargins(0, dp13, 0, dp15)
                    } else {
                        layoutParams.setMargins(0, dp13, 0, 0)
                    }
                } else {
                    layoutParams.setMargins(0, 0, 0, dp15)
                }
            }
        })
        return appsView!!
    }

    /**
     * Tracks the promote rows added to mContainer, so removeAppPromote takes out exactly those and
     * leaves the other children in place.
     */
    private val appPromoteItems: MutableList<AppPromoteView> = ArrayList<AppPromoteView>()

    /**
     * Promote actions are not handled here. Each one is posted on the user's bus, tagged with the
     * current enterprise id, which is still null before loading finishes.
     */
    internal val promoteOpListener: AppPromoteView.OnPromoteActionListener = object : AppPromoteView.OnPromoteActionListener {
        override fun onIconClick(promoteData: AppsPromoteEntity) {
            userLander.bus.post(ClickSuitePromoteEvent(enterpriseDO?.id))
        }

        override fun onCloseClick(promoteData: AppsPromoteEntity) {
            userLander.bus.post(CloseSuitePromoteEvent(enterpriseDO?.id))
        }
    }

    /**
     * Creates the no-app view and keeps it in the field, so renderNoApp reuses one instance.
     */
    private fun createNoAppView(): View {
        noDomainNoAppView = NoDomainNoAppView(context)
        return noDomainNoAppView!!
    }

    private fun removeAppPromote() {
        for (appPromoteView in appPromoteItems) {
            mContainer?.removeView(appPromoteView)
        }
        appPromoteItems.clear()
    }

    /**
     * Swaps the apps view for the no-app view. The helpers skip views that are absent or already
     * placed, so a repeated call changes nothing.
     */
    private fun renderNoApp() {
        removeLastView(appsView)
        addNextView(noDomainNoAppView ?: createNoAppView())
    }

    private fun renderNoDoaminNoApp() {

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        enterpriseId = bundle.getString("enterpriseId")
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_pager_item_view
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Both lookups happen here. Until then mContainer is null and the ?. calls in the add and
        // remove helpers do nothing.
        mContainer = findView(ViewIds.ll_item_layout) as LinearLayout?
        bannerView = findView(ViewIds.bv) as BannerView?
    }

    /**
     * Looks up the enterprise on an io thread through the router-provided service, then renders on
     * the main thread. The subscription is registered through addDispose.
     */
    override fun fetchData() {
        Observable.create(ObservableOnSubscribe<EnterpriseDO> { emitter: ObservableEmitter<EnterpriseDO> ->
            val enterpriseService: EnterpriseService = QtRouter.getInstance().navigation(userLander.id, EnterpriseService::class.java)
            // If the lookup throws, onError builds a fallback. Under RxJava 2 rules, a null result
            // also goes to onError instead of onNext.
            emitter.onNext(enterpriseService.accountEnterpriseHelper.getEnterpriseById(enterpriseId))
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<EnterpriseDO> {
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    override fun onNext(t: EnterpriseDO) {
                        this@PagerItemFragment.enterpriseDO = t
                        render(this@PagerItemFragment.enterpriseDO)
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.logError("load EnterpriseDO error ,msg =  " + e.getLocalizedMessage())
                        // 如果已经获取失败，则加载一个单独本地域名
                        enterpriseDO = EnterpriseDO()
                        // The fallback gets the tab string as its title and an empty id, which
                        // showApps reads as having no domain.
                        enterpriseDO!!.name = getString(StringResources.servicenos_tab)
                        enterpriseDO!!.id = ""
                        render(enterpriseDO!!)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * isDestroy is set after the views are released. Callbacks that arrive afterwards return
     * early.
     */
    override fun onDestroy() {
        super.onDestroy()
        appsView?.unregisterEvents()
        bannerView?.destroy()
        noDomainNoAppView?.onRefresh()
        isDestroy = true
    }

    override fun onResume() {
        super.onResume()
        // appsView exists only after a render, so the follow-state refresh is skipped on any
        // resume before data arrives.
        if (null != appsView) {
            LogUtils.logDebug("onResume appsView not null")
            appsView?.refreshFollowState()
        }
        bannerView?.resume()
    }

    override fun onStop() {
        super.onStop()
        appsView?.release()
        bannerView?.stop()
    }

    override fun setupViews() {
        super.setupViews()
        bannerView?.bind(activity, userLander, enterpriseId)
    }

    /**
     * Updates the host's title only when the host is a PagerItemActivity. It then makes sure the
     * apps view, not the no-app view, is in the container, reusing the existing apps view when one
     * exists.
     */
    private fun render(enterpriseDO: EnterpriseDO?) {
        LogUtils.logDebug("render")
        if (activity is PagerItemActivity) {
            val activity = activity as PagerItemActivity
            activity.updateTitle(enterpriseDO?.name)
        }
        removeLastView(noDomainNoAppView)
        val appView = appsView ?: createAppView(enterpriseDO)
        addNextView(appView)
    }

    private fun removeLastView(v: View?) {
        // indexOfChild returns -1 when v is not a child. With a null container the comparison null
        // != -1 holds, but the removeView call is then skipped.
        if (null != v && mContainer?.indexOfChild(v) != -1) {
            mContainer?.removeView(v)
        }
    }

    private fun addNextView(v: View) {
        // Adds v only when it is not already a child, since adding a view that already has a
        // parent throws. A null container compares unequal to -1, so nothing is added.
        if (mContainer?.indexOfChild(v) == -1) {
            mContainer?.addView(v)
        }
    }

    /**
     * Runs on the main thread. An event whose domain id names another enterprise is ignored, while
     * an empty domain id applies to every page. For example, domainId "" passes the check, and an
     * id differing from enterpriseDO.id returns at once. Only a serviceno that counts as an app
     * triggers a re-render.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appUpdate(event: ServicenoUpdateEvent) {
        val servicenoDO = event.serviceno
        val domainId = servicenoDO.domainId
        if (!TextUtils.isEmpty(domainId)) {
            if (enterpriseDO?.id != domainId) {
                return
            }
        }
        if (ServicenoDO.isApp(event.serviceno)) {
            render(enterpriseDO)
        }
    }
}
