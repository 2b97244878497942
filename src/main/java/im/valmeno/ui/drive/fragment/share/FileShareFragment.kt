/*
 * Shows and edits the public share of one drive file: a switch turns sharing on or off, and while
 * sharing is on, the screen shows a QR code page, a link page, and the scope, permission, expiry
 * and member-count rows. All share state lives in FileShareFacade's publicShareDetailVO. fetchData
 * and switchPublicShareBtn ask the server and then call renderView, which paints from that object.
 * EventBus events from the setting screens either patch one field and repaint its row, or trigger
 * a full refetch. initWidget assigns the lateinit views and builds the pager, so it has to run
 * before setupViews or any render method touches them.
 */
package im.valmeno.ui.drive.fragment.share

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.DensityUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.layout.QtNextLinearLayout
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.event.ShareMemberUpdateEvent
import im.valmeno.ui.drive.event.ShareSettingChangeEvent
import im.valmeno.ui.drive.facade.FileShareFacade
import im.valmeno.ui.drive.helper.SimpleObserver
import im.valmeno.ui.drive.helper.memberListInatance
import im.valmeno.ui.drive.model.TabEntity
import im.valmeno.ui.drive.view.DriveUploadBadgeView
import im.valmeno.qtui.widget.button.SwitchButton
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ErrorMessages
import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.ui.scan.util.ZXINGUtils
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.views.util.DateUtils2
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileShareFragment : BaseSupportFragment() {

  private lateinit var ivBack: ImageView
  private lateinit var tvTitle: TextView
  private lateinit var ivDriveFileIcon: ImageView
  private lateinit var tvDriveFileName: TextView
  private lateinit var uploadFilesView: DriveUploadBadgeView

  private lateinit var btnPublicShareOpen: SwitchButton

  private lateinit var tvDriveFilePublicShareOpenHint: TextView
  private lateinit var llPublicShareSetting: LinearLayout

  private lateinit var qnlDrivePublicSharePermissionSetting: QtNextLinearLayout
  private lateinit var qnlDrivePublicShareScopeSetting: QtNextLinearLayout
  private lateinit var qnlDrivePublicShareValiditySetting: QtNextLinearLayout
  private lateinit var tabLayout: CommonTabLayout
  private lateinit var vpDriveQrCodeLink: ViewPager
  /**
   * Only ever appended to, never cleared, so initTableLayout must run once per instance; a second
   * call would hand the tab bar four entries.
   */
  private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

  /**
   * Inflated without a parent in initWidget and attached only when the pager instantiates its
   * page. Their child views are therefore looked up on these roots, not on requireView().
   */
  private lateinit var qrCodeView: View
  private lateinit var linkView: View

  /**
   * Created on first access, which happens in initBundle, so _mActivity and userLander must
   * already be usable by then. The one instance holds the share detail that every render method
   * reads.
   */
  private val mFacade: FileShareFacade by lazy { FileShareFacade(_mActivity, userLander as Lander) }

  /**
   * Links the tab bar and the ViewPager both ways: selecting a tab moves the pager, and a swipe
   * updates the current tab. Tab 0 and page 0 are the QR code, 1 is the link.
   */
  private fun initTableLayout() {
    mTabEntities.add(TabEntity(getString(R.string.drive_qr_code),
        R.drawable.icon_selected, R.drawable.icon_selected))
    mTabEntities.add(TabEntity(getString(R.string.drive_file_link),
        R.drawable.icon_selected, R.drawable.icon_selected))

    tabLayout.setTabData(mTabEntities)
    tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
      override fun onTabSelect(position: Int) {
        if (position == 0) {
          vpDriveQrCodeLink.setCurrentItem(0)
        } else {
          vpDriveQrCodeLink.setCurrentItem(1)
        }
      }

      override fun onTabReselect(position: Int) {

      }

    })

    // Fixed two-page adapter that reuses the pre-inflated views instead of creating new ones per
    // position.
    vpDriveQrCodeLink.adapter = object : PagerAdapter() {

      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (position == 0) {
          container.addView(qrCodeView)
          qrCodeView
        } else {
          container.addView(linkView)
          linkView
        }
      }

      // instantiateItem returns the page view itself as the key, so an equality check is enough to
      // match them.
      override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
      }

      override fun getCount(): Int {
        return 2
      }

    }

    vpDriveQrCodeLink.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(position: Int) {

      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {

      }

      override fun onPageSelected(position: Int) {
        if (position == 0) {
          tabLayout.currentTab = 0
        } else {
          tabLayout.currentTab = 1
        }
      }

    })

    //save qr code
    qrCodeView.findViewById<TextView>(R.id.tv_save_qr_code).setOnClickListener(object: View.OnClickListener {
      override fun onClick(view: View?) {
        // The ImageView is looked up on each click; saveQrCode does nothing if it is null.
        saveQrCode(qrCodeView.findViewById<ImageView>(R.id.drive_file_public_share_qr_code))
      }
    })

    //copy link
    linkView.findViewById<TextView>(R.id.tv_copy_share_link).setOnClickListener(object: View.OnClickListener {
      override fun onClick(view: View?) {
        copyQrCodeLink()
      }
    })

  }

  companion object {
    /**
     * The bundle becomes the fragment arguments, which initBundle later hands to the facade's
     * parseParameters.
     */
    fun newInstance(bundle: Bundle): FileShareFragment {
      val fragment = FileShareFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * When sharing is off, only the switch and the bottom visibility change. The QR image, link text
   * and setting texts keep whatever they last showed and are just hidden.
   */
  private fun renderView() {
    val isOpenShare = mFacade.publicShareDetailVO.shareOpen
    btnPublicShareOpen.isChecked = isOpenShare
    setBottomViewVisibility(isOpenShare)

    if (isOpenShare) {
      //render QrCode and Link
      displayQrCodeAndLink()

      //expire time
      setExpireTime(mFacade.publicShareDetailVO.expireType)

      //scope
      setScope(mFacade.publicShareDetailVO.scope)

      //permission
      setPermission(mFacade.publicShareDetailVO.permission)

      //规定qt用户人数
      //移动电话号码成员数量
      setMemberCount()
    }
  }

  /**
   * Only runs for scope 3 (specified members). The colleague row has four cases. For example,
   * accountCount 2 and organizationCount 1 give the combined string with 2 and 1. Accounts only,
   * or organizations only, use their own strings, and zero for both shows the go-add prompt. The
   * phone row shows mobileCount when it is above zero, else the same prompt.
   */
  @SuppressLint("StringFormatMatches")
  private fun setMemberCount() {
    val detailVO = mFacade.publicShareDetailVO
    if (detailVO == null || detailVO.scope != 3) {
      return
    }

    if (detailVO.accountCount > 0 && detailVO.organizationCount > 0) {
      val qnlDriveShareQtUser =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_qt_user)
      qnlDriveShareQtUser.descriptionView.text = this.getString(
        R.string.drive_file_share_member_count_with_org, detailVO.accountCount,
        detailVO.organizationCount
      )
    } else if (detailVO.accountCount > 0) {
      val qnlDriveShareQtUser =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_qt_user)
      qnlDriveShareQtUser.descriptionView.text =
        this.getString(R.string.managers_info_count, detailVO.accountCount)
    } else if (detailVO.organizationCount > 0) {
      val qnlDriveShareQtUser =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_qt_user)
      qnlDriveShareQtUser.descriptionView.text = this.getString(
        R.string.drive_file_share_member_count_only_org, detailVO.organizationCount
      )
    } else {
      val qnlDriveShareQtUser =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_qt_user)
      qnlDriveShareQtUser.descriptionView.text = this.getString(R.string.drive_file_go_add)
    }

    if (detailVO.mobileCount > 0) {
      val qnlDriveShareMobilePhone =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_mobile_phone)
      qnlDriveShareMobilePhone.descriptionView.text =
        this.getString(R.string.managers_info_count, detailVO.mobileCount)
    } else {
      val qnlDriveShareMobilePhone =
        requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_mobile_phone)
      qnlDriveShareMobilePhone.descriptionView.text = this.getString(R.string.drive_file_go_add)
    }
  }

  /**
   * Shows a progress dialog and requests the share detail. On success, renderView paints from the
   * facade's publicShareDetailVO, and the emitted BaseNewSO itself is not read. On failure it
   * toasts the error and pops the whole screen. The member request starts right away rather than
   * after the first one, and both subscriptions are registered with addDispose.
   */
  override fun fetchData() {
    showProgressDialog("")
    mFacade.getPublicShareDetail()
        .subscribe(object : SimpleObserver<BaseNewSO>() {
          override fun onSubscribe(d: Disposable) {
            addDispose(d)
          }

          override fun onNext(baseNewSO: BaseNewSO) {
            dismissProgressDialog()
            renderView()
          }

          override fun onError(e: Throwable) {
            dismissProgressDialog()
            QtToast.showToast(_mActivity, ErrorMessages.getErrorStringRes(e))
            pop()
          }
        })

    getMemberFromServer()
  }

  override fun getLayoutId(): Int {
    return R.layout.drive_fragment_file_share
  }

  /**
   * A null bundle skips parsing, so the facade keeps its own initial values.
   */
  override fun initBundle(bundle: Bundle?) {
    super.initBundle(bundle)
    bundle?.let { mFacade.parseParameters(bundle) }
  }

  /**
   * qrCodeView and linkView must be inflated before initTableLayout, because it wires click
   * listeners on their children.
   */
  override fun initWidget(root: View) {
    super.initWidget(root)
    uploadFilesView = findView(R.id.view_uploadFiles)
    uploadFilesView.bind(userLander, this)

    tvTitle = root.findViewById(R.id.tv_title)
    ivBack = root.findViewById(R.id.iv_back)
    ivDriveFileIcon = root.findViewById(R.id.iv_drive_file_icon)
    tvDriveFileName = root.findViewById(R.id.tv_drive_file_name)
    btnPublicShareOpen = root.findViewById(R.id.btn_public_share_open)

    tvDriveFilePublicShareOpenHint = root.findViewById(R.id.tv_drive_file_public_share_open_hint)
    llPublicShareSetting = root.findViewById(R.id.ll_public_share_setting)

    qnlDrivePublicSharePermissionSetting =
      root.findViewById(R.id.qnl_drive_public_share_permission_setting)
    qnlDrivePublicShareScopeSetting = root.findViewById(R.id.qnl_drive_public_share_scope_setting)
    qnlDrivePublicShareValiditySetting =
      root.findViewById(R.id.qnl_drive_public_share_validity_setting)
    tabLayout = root.findViewById(R.id.tabLayout_drive_qr_code_and_link)
    vpDriveQrCodeLink = root.findViewById(R.id.vp_drive_qr_code_link)
    qrCodeView =
      LayoutInflater.from(_mActivity).inflate(R.layout.drvie_layout_public_share_qr_code, null, false)
    linkView =
      LayoutInflater.from(_mActivity).inflate(R.layout.drvie_layout_public_share_link, null, false)
    initTableLayout()
  }

  /**
   * Besides unbinding the upload badge view, this empties the shared memberListInatance, so the
   * next screen that reads it does not see this screen's members.
   */
  override fun onDestroy() {
    super.onDestroy()
    uploadFilesView.unbind()
    memberListInatance.clear()
  }

  /**
   * Any member change refetches the whole detail, so counts and rows are repainted together.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onShareMemberUpdate(event: ShareMemberUpdateEvent) {
    fetchData()
  }

  /**
   * Type 1 (scope) and 2 (permission) store the new value and repaint only their row, without a
   * server call. Type 3 stores expireType and refetches, because the shown expiry date comes from
   * gmtExpire, which this handler never sets. Any other type is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onShareSettingChange(event: ShareSettingChangeEvent) {
    when (event.type) {
      1 -> {
        mFacade.publicShareDetailVO.scope = event.value
        setScope(event.value)
      }
      2 -> {
        mFacade.publicShareDetailVO.permission = event.value
        setPermission(event.value)
      }
      3 -> {
        mFacade.publicShareDetailVO.expireType = event.value
        fetchData()
      }
    }
  }

  /**
   * A null file name leaves the layout's default text, while the icon is still chosen from the
   * name and content type.
   */
  override fun setupViews() {
    super.setupViews()
    (requireView().findViewById<TextView>(R.id.tv_title)).setText(R.string.drive_share_title)
    val fileName = mFacade.fileName
    if (fileName != null) {
      tvDriveFileName.text = fileName
    }
    AvatarUtil.loadResource(
      context, ivDriveFileIcon, FileIcoHelper.getFileIco(
        mFacade.fileName,
        mFacade.contentType
      )
    )
    ivBack.setOnClickListener { pop() }

    // isChecked is read as the current server state. When checked (sharing on), a click asks for
    // confirmation and turns sharing off only on OK. When unchecked, it turns sharing on with no
    // dialog. The checked state is then set by renderView once the server replies.
    btnPublicShareOpen.setOnClickListener {
      if (btnPublicShareOpen.isChecked) {
        DialogFactory.createTitledDialog(_mActivity,
            null,
            getString(R.string.drive_public_share_dialog_content),
            getString(R.string.ok),
            getString(R.string.cancel),
            true,
            DialogInterface.OnClickListener { _, _ -> switchPublicShareBtn(false) },
            null)
            .show()
      } else {
        switchPublicShareBtn(true)
      }
    }

    qnlDrivePublicSharePermissionSetting.setOnClickListener{
      mFacade.goSetPermission(this)
    }
    qnlDrivePublicShareScopeSetting.setOnClickListener{
      mFacade.goSetScope(this)
    }
    qnlDrivePublicShareValiditySetting.setOnClickListener{
      mFacade.goSetExpireTime(this)
    }
    btnPublicShareOpen.setClickSwitch(false)

    requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_qt_user).setOnClickListener {
      // Code 1 opens specified-member selection for colleagues; the phone row below passes 2.
      mFacade.goSetSpecifiedMember(this, 1)
    }

    requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_mobile_phone).
    setOnClickListener {
      mFacade.goSetSpecifiedMember(this, 2)
    }

    requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_share_file_log).
    setOnClickListener {
      mFacade.goFileDetail(this)
    }
  }

  override fun isNeedEventBus(): Boolean {
    return true
  }

  /**
   * On success renderView repaints from the facade's detail. On failure it only shows a toast and
   * leaves the switch and settings as they were, and the screen stays open, unlike in fetchData.
   */
  private fun switchPublicShareBtn(isOpen: Boolean) {
    showProgressDialog("")
    mFacade.switchPublicShareBtn(isOpen).subscribe(object : SimpleObserver<BaseNewSO>() {
      override fun onSubscribe(d: Disposable) {
        addDispose(d)
      }

      override fun onNext(baseNewSO: BaseNewSO) {
        dismissProgressDialog()
        renderView()
      }

      override fun onError(e: Throwable) {
        dismissProgressDialog()
        QtToast.showToast(_mActivity, ErrorMessages.getErrorStringRes(e))
      }
    })
  }

  /**
   * Codes 1 to 4 map to 24 hours, 7 days, 1 month and forever; any other code clears the
   * description. The date line is hidden first and shown again only when gmtExpire is not -1 and
   * the type is not 4. For example, type 2 with a set gmtExpire shows "7 days" plus the short
   * formatted date, while type 4 shows no date.
   */
  private fun setExpireTime(expireType: Int) {
    val text = when (expireType) {
        1 -> _mActivity.resources.getString(R.string.expire_time_24h)
        2 -> _mActivity.resources.getString(R.string.expire_time_7_day)
        3 -> _mActivity.resources.getString(R.string.expire_time_1_month)
        4 -> _mActivity.resources.getString(R.string.expire_time_forever)
        else -> null
    }

    val descriptionView = qnlDrivePublicShareValiditySetting.descriptionView
    descriptionView.text = text

    val expireTimeView =
      requireView().findViewById<TextView>(R.id.tv_share_expire_time)
    expireTimeView.visibility = View.GONE
    mFacade.publicShareDetailVO?.let {
      if (it.gmtExpire != -1L && expireType != 4) {
        val expireTimeText = requireView().findViewById<TextView>(R.id.tv_share_expire_time)
        expireTimeText.text = getString(R.string.drive_file_share_expire_time, DateUtils2.formatDateShort(it.gmtExpire))
        val expireTimeShown = requireView().findViewById<TextView>(R.id.tv_share_expire_time)
        expireTimeShown.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Only codes 1, 3 and 5 have labels; any other value blanks the row's description.
   */
  private fun setPermission(permission: Int) {
    val text = when (permission) {
      1 -> _mActivity.resources.getString(R.string.permission_type_only_look)
      3 -> _mActivity.resources.getString(R.string.permission_type_download)
      5 -> _mActivity.resources.getString(R.string.permission_type_edit)
      else -> null
    }

    val descriptionView = qnlDrivePublicSharePermissionSetting.descriptionView
    descriptionView.text = text
  }

  /**
   * Scope 3 shows the member rows and hides the permission row, and every other scope does the
   * reverse. The visibility is therefore settled even when the code has no label and the
   * description is cleared.
   */
  private fun setScope(scope: Int) {
    val text = when (scope) {
      1 -> _mActivity.resources.getString(R.string.scope_no_scope)
      2 -> _mActivity.resources.getString(R.string.scope_enterprise)
      3 -> _mActivity.resources.getString(R.string.scope_specified_member)
      else -> null
    }

    if (scope == 3) {
      val scopeUserLayout = requireView().findViewById<LinearLayout>(R.id.ll_share_scope_user)
      scopeUserLayout.visibility = View.VISIBLE
      val qnlDrivePublicSharePermissionSetting = requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_public_share_permission_setting)
      qnlDrivePublicSharePermissionSetting.visibility = View.GONE
    } else {
      val scopeUserLayout = requireView().findViewById<LinearLayout>(R.id.ll_share_scope_user)
      scopeUserLayout.visibility = View.GONE
      val qnlDrivePublicSharePermissionSetting = requireView().findViewById<QtNextLinearLayout>(R.id.qnl_drive_public_share_permission_setting)
      qnlDrivePublicSharePermissionSetting.visibility = View.VISIBLE
    }

    val descriptionView = qnlDrivePublicShareScopeSetting.descriptionView
    descriptionView.text = text
  }

  /**
   * Copies the raw share URL to the system clipboard and then confirms with a toast.
   */
  private fun copyQrCodeLink() {
    val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.text = mFacade.publicShareDetailVO.url
    QtToast.showToast(_mActivity, R.string.copy_borad_success)
  }

  override fun swipeBackEnable(): Boolean {
    return true
  }

  /**
   * The same URL fills the link text and is encoded as a QR bitmap 170 dp square, converted to
   * pixels for the current density. If no bitmap is produced, the previous image stays.
   */
  private fun displayQrCodeAndLink() {
    val qrCodeImage =
      qrCodeView.findViewById<ImageView>(R.id.drive_file_public_share_qr_code)
    val linkText =
      linkView.findViewById<TextView>(R.id.tv_drive_public_share_link)

    val linkUrl = mFacade.publicShareDetailVO.url
    linkText.text = linkUrl

    val qrBitmap =
      ZXINGUtils.createImage(linkUrl, DensityUtils.dp2px(context, 170f), DensityUtils.dp2px(context, 170f))
    if (qrBitmap != null) {
      qrCodeImage.setImageBitmap(qrBitmap)
    }
  }

  /**
   * The response is not read here, and errors are only logged, with no toast or dialog, so this
   * request never blocks or closes the screen.
   */
  private fun getMemberFromServer() {

    mFacade.getShareToColleagueDetail().subscribe(object : SimpleObserver<BaseNewSO>() {
      override fun onSubscribe(d: Disposable) {
        addDispose(d)
      }

      override fun onNext(t: BaseNewSO) {

      }

      override fun onError(e: Throwable) {
        LogUtils.logInfo(e.message)

      }

    })
  }

  /**
   * A null view does nothing. The emitted string is ignored, and each outcome only shows a toast
   * with a duration of 1000.
   */
  private fun saveQrCode(view: ImageView?) {
    if (view != null) {
      mFacade.saveQrCode(view)
          .subscribe(object: SimpleObserver<String>() {
            override fun onSubscribe(d: Disposable) {
              addDispose(d)
            }

            override fun onNext(t: String) {
              QtToast.showToast(_mActivity, _mActivity.resources.getString(R.string.save_success),
                  1000)
            }

            override fun onError(e: Throwable) {
              QtToast.showToast(_mActivity, _mActivity.resources.getString(R.string.save_fail),
                  1000)
            }

          })
    }
  }

  /**
   * The settings block and the open-sharing hint are always shown opposite to each other.
   */
  private fun setBottomViewVisibility(isOpenShare: Boolean) {
    if (isOpenShare) {
      llPublicShareSetting.visibility = View.VISIBLE
      tvDriveFilePublicShareOpenHint.visibility = View.GONE
    } else {
      llPublicShareSetting.visibility = View.GONE
      tvDriveFilePublicShareOpenHint.visibility = View.VISIBLE
    }
  }
}
