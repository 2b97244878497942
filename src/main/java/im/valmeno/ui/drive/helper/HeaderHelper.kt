/*
 * Builds and runs the filter header above a drive file list. On creation it registers on the
 * lander bus and picks the sort and type menu arrays from the tab type. addHeaderView must run
 * before reset or any FileFilterEvent, because both use the lateinit views it assigns. Picking
 * from a label's bottom dialog maps the chosen text to a sort code or view mode and reports it
 * through headerCallBack. The filter icon opens FileFilterFragment, and its result comes back as a
 * FileFilterEvent that is copied into the shared filterParam.
 */
package im.valmeno.ui.drive.helper

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.event.FileFilterEvent
import im.valmeno.ui.drive.fragment.FileFilterFragment
import im.valmeno.ui.drive.fragment.home.MySpaceFragment

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeaderHelper(
    val rootView: View,
    val fragment: SupportFragment,
    val lander: Lander,
    val filterParam: DriveFilterParam,
    val headerCallBack : DriveFilterListener
) {

    lateinit var llFilterTime: LinearLayout
    lateinit var tvFilterTime: TextView
    lateinit var ivFilter: ImageView

    var filterTypes: Array<String>? = null
    var filterTimes: Array<String>? = null
    lateinit var llFilterType: LinearLayout
    lateinit var tvFilterType: TextView

    /**
     * Registering first lets FileFilterEvent reach onFileFilter. Tab types outside 2–5 leave both
     * arrays null, so neither label gets a menu array. Tabs 4 and 5 share the my-space sort array,
     * and only tab 3 also gets a type array.
     */
    init {
        lander.bus.register(this)
        val filterTypeArr: Array<String>?
        when (filterParam.tabType) {
            //关注
            2 -> {
                filterTypes = null
                filterTypeArr = fragment.resources.getStringArray(R.array.drive_header_filter_collection)
                filterTimes = filterTypeArr
            }
            //分享
            3 -> {
                filterTypes = fragment.resources.getStringArray(R.array.drive_header_filter_share_type)
                filterTimes = fragment.resources.getStringArray(R.array.drive_header_filter_share_time)
            }
            4 -> {
                filterTypes = null
                filterTimes = fragment.resources.getStringArray(R.array.drive_header_filter_my_space)
            }
            5 ->{
                filterTypes = null
                filterTimes = fragment.resources.getStringArray(R.array.drive_header_filter_my_space)
            }
        }
    }

    fun addHeaderView() {
        val mLlRoot = rootView.findViewById<LinearLayout>(R.id.ll_root)
        val view = LayoutInflater.from(fragment.activity).inflate(R.layout.drive_header_filter, null)
        mLlRoot.addView(view, 0)
        tvFilterTime = view.findViewById(R.id.tv_filter_time)
        tvFilterType = view.findViewById(R.id.tv_filter_type)
        llFilterTime = view.findViewById(R.id.ll_filter_time)
        llFilterType = view.findViewById(R.id.ll_filter_type)
        ivFilter = view.findViewById(R.id.iv_filter)

        llFilterType.visibility = View.GONE
        llFilterType.visibility = View.GONE
        // The type row appears only when the tab has a type array, and it starts on the first
        // entry.
        filterTypes?.let {
            llFilterType.visibility = View.VISIBLE
            tvFilterType.text = filterTypes!![0]
        }
        filterTimes?.let {
            tvFilterTime.visibility = View.VISIBLE
            // Sort code 2 shows the tab's first entry. Any other global sort takes its label from
            // getSortTypeName; for example, sort 8 shows the third my-space entry.
            if(SortHelper.getInstance().sort != 2) {
                tvFilterTime.text = getSortTypeName()
            } else {
                tvFilterTime.text = filterTimes!![0]
            }
        }

        // The dialog lists filterTimes, and the listener reports the choice through onSortChanged.
        llFilterTime.setOnClickListener {
            DialogFactory.createBottomListDialog(fragment.activity, null, filterTimes, FilterTimeMenuListener(fragment.activity!!,
                filterTimes!!
            ), null).show()
        }

        llFilterType.setOnClickListener {
            DialogFactory.createBottomListDialog(fragment.activity, null, filterTypes, FilterTypeMenuListener(fragment.activity!!,
                filterTypes!!
            ), null).show()
        }
        ivFilter = view.findViewById(R.id.iv_filter)
        ivFilter.setOnClickListener {
            val bundle = Bundle()
            // needAllType is true only for tabs 1 and 2, and needTimeType is always set. Tab 3
            // also gets needShareTime, and tab 2 gets needMarkTime.
            bundle.putBoolean("needAllType", filterParam.tabType == 1 || filterParam.tabType == 2)
            bundle.putParcelable("filterParam", filterParam)
            bundle.putBoolean("needTimeType", true)
            when(filterParam.tabType){
                3 -> {
                    bundle.putBoolean("needShareTime", true)
                }
                2 -> {
                    bundle.putBoolean("needMarkTime", true)
                }
            }
            val fragment = FileFilterFragment.newInstance(bundle)
            if(this.fragment is MySpaceFragment) { //我的文件只有两层嵌套，与其他tab不同
                ((this.fragment as MySpaceFragment).parentFragment as SupportFragment).start(fragment)
            } else {
                (this.fragment.parentFragment!!.parentFragment as SupportFragment).start(fragment)
            }
        }
    }

    /**
     * The label always comes from the my-space array, whatever the tab. Code 1 gives index 1, code
     * 8 gives index 2, and code 2 or any unknown code gives index 0. The array is reread from
     * resources on each call.
     */
    private fun getSortTypeName(): String {
        val filterTimeArr = fragment.resources.getStringArray(R.array.drive_header_filter_my_space)
        return when(SortHelper.getInstance().sort) {
            1 -> filterTimeArr[1]
            2 -> filterTimeArr[0]
            8 -> filterTimeArr[2]
            else -> filterTimeArr[0]
        }
    }

    fun onDestroy() {
        lander.bus.unregister(this)
    }

    /**
     * filterParam is cleared, the icon returns to normal, and the time label is rebuilt from the
     * global sort code. The time label does not return to the tab's first entry.
     */
    fun reset() {
        filterParam.reset()
        renderIvFilter(false)
        tvFilterTime.text = getSortTypeName()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileFilter(event: FileFilterEvent) {
        // Events for other tab types are ignored, because every registered header receives every
        // event. A matching event is copied into this header's own filterParam object. The icon is
        // highlighted from the merged isFilter, and the callback then receives the event's param.
        if (event.filterParam.tabType == filterParam.tabType) {
            filterParam.copy(event.filterParam)
            renderIvFilter(filterParam.isFilter)

            headerCallBack.onFilterChanged(event.filterParam)
        }
    }

    private fun renderIvFilter(filter: Boolean) {
        if (filter) {
            ivFilter.setImageResource(R.drawable.icon_filter_cloud_highlight)
        } else {
            ivFilter.setImageResource(R.drawable.icon_filter_cloud_normal)
        }
    }

    /**
     * The chosen entry is matched by its text against string resources, not by its index. The
     * codes are: create time 1, update time 2, share time 3, collection time 4 and name 8. These
     * agree with the 1/2/8 cases in getSortTypeName. Text that matches no resource changes neither
     * the label nor the sort, and the dialog closes in every case.
     */
    inner class FilterTimeMenuListener(private val context: Context, private val menuArray: Array<String>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (menuArray[which]) {
                context.getString(R.string.drive_header_create_time) -> {
                    tvFilterTime.text = menuArray[which]
                    headerCallBack.onSortChanged(1)
                }
                context.getString(R.string.drive_header_update_time) -> {
                    tvFilterTime.text = menuArray[which]
                    headerCallBack.onSortChanged(2)
                }
                context.getString(R.string.drive_header_share_time) -> {
                    tvFilterTime.text = menuArray[which]
                    headerCallBack.onSortChanged(3)
                }
                context.getString(R.string.drive_header_collection_time) -> {
                    tvFilterTime.text = menuArray[which]
                    headerCallBack.onSortChanged(4)
                }
                context.getString(R.string.drive_header_sort_name) -> {
                    tvFilterTime.text = menuArray[which]
                    headerCallBack.onSortChanged(8)
                }
                else -> {
                    dialog?.dismiss()
                }
            }
            dialog?.dismiss()
        }
    }

    /**
     * The view modes are 1 for the i-shared entry and 2 for the shared-with-me entry. Any other
     * text only closes the dialog and leaves the label unchanged.
     */
    inner class FilterTypeMenuListener(private val context: Context, private val menuArray: Array<String>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (menuArray[which]) {
                context.getString(R.string.drive_header_filter_share_type_i_shared) -> {
                    tvFilterType.text = menuArray[which]
                    headerCallBack.onViewModeChanged(1)
                }
                context.getString(R.string.drive_header_collection_time_shared_with_me) -> {
                    tvFilterType.text = menuArray[which]
                    headerCallBack.onViewModeChanged(2)
                }
                else -> {
                    dialog?.dismiss()
                }
            }
            dialog?.dismiss()
        }
    }
}
