/*
 * Caches the signed-in account's info and its default medal at construction, then passes medal
 * show, hide and update requests on to the account and contact services. The constructor reads the
 * account, sets isMedalSet from whether its medal field is non-empty, and loads the default medal.
 * A DbException stops these steps, is printed, and leaves the later fields at their null or false
 * defaults. The getters only return these cached values and never reload them.
 */
package im.valmeno.ui.homepage.facade

import android.app.Activity
import android.text.TextUtils
import app.contact.impl.AccountHelper
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.lander.Lander
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.manager.model.db.MedalDO
import im.valmeno.sdk.contact.model.MyAccountDO
import im.valmeno.sdk.contact.service.ContactService

class AccountMedalHelper(lander: Lander, activity: Activity) {

    private var medalId: String? = null
    private var medalUrl: String? = null
    private var medalLoaded = false
    private var medal: MedalDO? = null
    private val contactService: ContactService = QtRouter.getInstance()
        .navigation(lander.id, ContactService::class.java)
    private val accountManager: AccountHelper
    private var myAccountInfo: MyAccountDO? = null

    var isMedalSet = false

    init {
        accountManager = AccountHelper.getInstance(lander)
        try {
            myAccountInfo = contactService.myAccountInfo
            isMedalSet = !TextUtils.isEmpty(myAccountInfo?.medal)
            loadMedal()
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

    /**
     * When no default medal is returned, medalLoaded stays false and medalId and medalUrl stay
     * null, so showMedal and hideMedal then pass a null id.
     */
    private fun loadMedal() {
        medal = accountManager.defaultMedal
        if (medal != null) {
            medalLoaded = true
            medalId = medal?.medalId
            medalUrl = medal?.url
        }
    }

    fun getMedal(): MedalDO? {
        return medal
    }

    fun getMedalId(): String? {
        return medalId
    }

    fun getMedalUrl(): String? {
        return medalUrl
    }

    fun getMyAccountInfo(): MyAccountDO? {
        return myAccountInfo
    }

    fun isMedalLoaded(): Boolean {
        return medalLoaded
    }

    fun showMedal() {
        accountManager.addMedal(medalId)
    }

    fun hideMedal() {
        accountManager.removeMedal(medalId)
    }

    /**
     * The cached myAccountInfo and isMedalSet are not changed here, so they keep the values read
     * at construction.
     */
    fun setAccountMedal(medal: String?) {
        try {
            // Reads the account afresh so that the update is based on the stored state
            val myAccountInfo = contactService.myAccountInfo
            myAccountInfo.medal = medal
            contactService.updateMyAccountInfo(myAccountInfo)
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }
}
