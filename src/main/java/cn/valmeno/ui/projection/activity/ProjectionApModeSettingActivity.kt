/*
 * Lets the user pick the projection AP frequency band, 5GHz or 2.4GHz, and save it. onCreate sets
 * up the title bar, then the list, then the data, and this order matters because initData uses the
 * adapter that initView builds. The screen starts on the option opposite to the band passed in the
 * "current" extra, and the save button turns on only when another row is tapped. Saving runs
 * SaveApModeSubscriber off the main thread, then shows a toast, closes the screen and posts a
 * SettingSwitchEvent.
 */
package cn.valmeno.ui.projection.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO
import cn.valmeno.ui.projection.R
import cn.valmeno.ui.projection.adapter.ApModeSettingAdapter
import cn.valmeno.ui.projection.adapter.ApModeSettingAdapter.ApModeDto
import cn.valmeno.ui.projection.event.SettingSwitchEvent
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

import im.valmeno.common.AppHelper
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.rx.BaseSingleObserver
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.views.ErrorMessages

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 投屏AP频段设置
 */
@Route(path = "/projection/apmode/setting")
class ProjectionApModeSettingActivity : BaseSmartDeviceActivity() {
    private lateinit var tvSave: TextView

    private lateinit var rvMain: RecyclerView
    private lateinit var adapter: ApModeSettingAdapter
    /**
     * Starts false, so the save button stays disabled until onSelectItem picks a row other than
     * the default one.
     */
    private var isSaveEnable = false
    /**
     * Index into selectOption. Ids are added as 0 and then 1, so the index is also the mode id
     * that saveApMode sends.
     */
    private var currentSelected = 0

    private val selectOption = arrayListOf<ApModeDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_projection_ap_mode_setting)

        initTitle()

        initView()

        initData()
    }

    private fun saveApMode(mode: Int) {
        showLoadingDialog("")

        // Single.create runs the blocking save on an io thread, and results come back on the main
        // thread, where the dialogs, toasts and finish() must run.
        Single.create(SaveApModeSubscriber(mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<BaseNewSO>() {
                    override fun onSuccess(so: BaseNewSO) {
                        dismissLoadingDialog()
                        QtToast.showToast(this@ProjectionApModeSettingActivity,
                                R.string.ui_projection_setting_success)
                        // finish() only schedules the close, so the event below is still posted
                        // and carries the saved mode to its subscribers.
                        finish()

                        //通知 AP 频段设置已变更
                        AppHelper.eventBus.post(SettingSwitchEvent(9, mode))
                    }

                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                        QtToast.showToast(this@ProjectionApModeSettingActivity, ErrorMessages.getErrorStringRes(e))
                    }
                })
    }

    private fun getDefaultSelectedIndex(): Int {
        // The "current" extra is parsed as an Int. For example, "0" gives default index 1, and any
        // other number gives 0.
        val current = intent.getStringExtra("current").toInt()
        //当前选项与默认选项相反
        return if (current == 0) 1 else 0
    }

    private fun initData() {
        initDefaultData()
        currentSelected = getDefaultSelectedIndex()

        if (selectOption.size <= currentSelected) {
            LogUtils.logInfo("传入的已选项溢出")
            currentSelected = 0
        }
        // Exactly one option is marked selected before the list goes to the adapter.
        selectOption[currentSelected].selected = true
        adapter.setNewData(selectOption)
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            onSelectItem(position)
        })
    }

    private fun initDefaultData() {
        val fiveGhz = getString(R.string.ui_projection_5GHz)
        selectOption.add(ApModeDto(0, fiveGhz, false))
        val twoPointFourGhz = getString(R.string.ui_projection_2_4GHz)
        selectOption.add(ApModeDto(1, twoPointFourGhz, false))
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.setting)
        tvSave = findViewById<TextView>(R.id.tv_ok).apply {
            setText(R.string.save)
            isEnabled = isSaveEnable
        }

        // 保存设置
        tvSave.setOnClickListener {
            saveApMode(currentSelected)
        }

        // 返回键
        findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener {
                finish()
            }
        }

    }


    private fun initView() {
        rvMain = findViewById(R.id.rv_main)
        rvMain.layoutManager = LinearLayoutManager(this)
        adapter = ApModeSettingAdapter(null)
        rvMain.adapter = adapter
    }


    override fun onProjectionInfoUpdate(newInfo: ProjectionInfoSO?) {
    }

    override fun isProjectionStopped(): Boolean = true


    override fun isWifiRechoosing(): Boolean = true


    /**
     * Rewrites the selected flag of every row so that only the tapped row is true, and sets the
     * save button from that row alone.
     */
    private fun onSelectItem(position: Int) {
        adapter.data.forEachIndexed { index, apModeDto ->
            //仅有一个是true
            apModeDto.selected = index == position

            // 保存按钮状态只与当前选中相关
            if (index == position) {
                // Worked example: with "current" = "0" the default index is 1, so tapping row 0
                // (5GHz) enables save in app_color, and tapping row 1 disables it in
                // low_text_color.
                isSaveEnable = position != getDefaultSelectedIndex()
                currentSelected = position
                tvSave.isEnabled = isSaveEnable
                if (isSaveEnable) {
                    tvSave.setTextColor(resources.getColor(R.color.app_color))
                } else {
                    tvSave.setTextColor(resources.getColor(R.color.low_text_color))
                }
            }
        }

        // The flags were changed in place on the adapter's data, so a full refresh is needed for
        // the rows to redraw their selection.
        adapter.notifyDataSetChanged()
    }
}
