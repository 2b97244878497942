/*
 * Shows two projection aspect ratio choices, 16:9 and 4:3, marks the one passed in the current
 * intent extra, and saves a newly chosen ratio through ProjectionManager. onCreate must build the
 * title bar, then the list, then the data: initData uses the adapter made in initView, and
 * selection handling updates the save button made in initTitle. currentSelected is the shared
 * state, changed by taps and sent by the save button as the ratio code. Saving runs on an io
 * thread and reports on the main thread; on success it closes the screen and posts a
 * SettingSwitchEvent.
 */
package cn.valmeno.ui.projection.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valmeno.manager.projection.ProjectionManager
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO
import cn.valmeno.ui.projection.R
import cn.valmeno.ui.projection.adapter.RatioSettingAdapter
import cn.valmeno.ui.projection.event.SettingSwitchEvent
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity

import com.alibaba.android.arouter.facade.annotation.Route

import im.valmeno.common.AppHelper
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.rx.BaseSingleObserver
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.views.ErrorMessages

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/projection/ratio/setting")
class ProjectionRatioSettingActivity : BaseSmartDeviceActivity() {

    private lateinit var tvSave: TextView
    private lateinit var rvMain: RecyclerView
    private lateinit var adapter: RatioSettingAdapter
    /**
     * Starts false so the save button stays disabled until an option different from the initial
     * one is picked.
     */
    private var isSaveEnable = false
    private var currentSelected:Int = 0

    private val options = ArrayList<RatioSettingAdapter.RatioDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_projection_ratio_setting)
        initTitle()
        initView()
        initData()
    }


    /**
     * A loading dialog covers the call, and both outcomes dismiss it. On success the screen
     * finishes before the event carrying ratioCode is posted. On error a mapped error message is
     * toasted and the screen stays open.
     */
    private fun saveRatio(ratioCode: Int) {
        showLoadingDialog("")
        Single.create(SaveRatioSubscriber(ratioCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<BaseNewSO>() {
                    override fun onSuccess(so: BaseNewSO) {
                        dismissLoadingDialog()
                        QtToast.showToast(this@ProjectionRatioSettingActivity, R.string.ui_projection_setting_success)
                        finish()
                        AppHelper.eventBus.post(SettingSwitchEvent(8, ratioCode))
                    }

                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                        QtToast.showToast(this@ProjectionRatioSettingActivity, ErrorMessages.getErrorStringRes(e))
                    }
                })
    }

    override fun onProjectionInfoUpdate(newInfo: ProjectionInfoSO?) {
    }

    override fun isProjectionStopped(): Boolean {
        return true
    }

    override fun isWifiRechoosing(): Boolean {
        return true
    }

    private  class SaveRatioSubscriber(private val ratioCode: Int) : SingleOnSubscribe<BaseNewSO> {
        override fun subscribe(emitter: SingleEmitter<BaseNewSO>) {
            // Runs on the io scheduler. Whatever setRatio returns is emitted as success, and an
            // exception it throws reaches the observer's onError through Single.create.
            val soResult = ProjectionManager.getInstance().setRatio(ratioCode)
            emitter.onSuccess(soResult)
        }
    }

    private fun getDefaultSelectedIndex():Int{
        // The caller must pass current as a numeric string: a missing extra fails the non-null
        // assertion, and non-digits fail toInt.
        return intent.getStringExtra("current")!!.toInt()
    }

    private fun initData() {
        initDefaultData()
        currentSelected = getDefaultSelectedIndex()
        // An index past the end of the list, e.g. current "5" with two options, falls back to the
        // first option.
        if (options.size<=currentSelected){
            LogUtils.logInfo("传入的已选项溢出")
            currentSelected = 0
        }
        options[currentSelected].selected = true
        adapter.setNewData(options)
        adapter.setOnItemClickListener { _, _, position ->
            onSelectItem(position)
        }
    }

    private fun initDefaultData() {
        // Each option's code equals its list index, so currentSelected can be sent straight to
        // setRatio.
        options.add(RatioSettingAdapter.RatioDto(0,getString(R.string.ui_projection_ratio_16_9),false))
        options.add(RatioSettingAdapter.RatioDto(1,getString(R.string.ui_projection_ratio_4_3),false))
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.setting).also {
            tvSave = findViewById(R.id.tv_ok)
            tvSave.setText(R.string.save)
            tvSave.isEnabled = isSaveEnable
            tvSave.setOnClickListener {
                saveRatio(currentSelected)
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        rvMain = findViewById(R.id.rv_main)
        rvMain.layoutManager = LinearLayoutManager(this)
        adapter = RatioSettingAdapter(null)
        rvMain.adapter = adapter
    }


    private fun onSelectItem(position: Int){
        adapter.data.forEachIndexed { index, option ->
            option.selected = index == position
            if (index == position) {
                // Compares with the index passed in, not the last saved value: opened with 1,
                // tapping 0 enables save and tapping 1 again disables it.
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
        // Refreshes every row because the previously selected row was also cleared.
        adapter.notifyDataSetChanged()
    }

}
