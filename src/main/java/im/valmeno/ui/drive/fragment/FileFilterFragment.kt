/*
 * Drive file filter screen. It reads its options and a DriveFilterParam from the arguments Bundle,
 * then stacks sections into one RecyclerView through a vlayout DelegateAdapter. Each section is a
 * header row plus a three-column grid of options, and the four time sections can also show a
 * custom date row filled from DateRangeDialog. Choices stay in the facade's option lists, and
 * onSelect writes date ranges straight into filterParam. The filter button copies the chosen
 * options and computed time ranges into filterParam, checks that date-based choices have both
 * ends, posts a FileFilterEvent on the user bus, logs analytics and pops the fragment.
 */
package im.valmeno.ui.drive.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.QtRouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import im.valmeno.common.AppHelper
import im.valmeno.common.lander.Lander
import im.valmeno.ma.MobileAnalysisService
import im.valmeno.manager.file.model.drive.DriveFilterParam
import im.valmeno.qtui.base_ui.ToastUtil
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.adapter.DriveFilterAdapter
import im.valmeno.ui.drive.event.FileFilterEvent
import im.valmeno.ui.drive.facade.DriveFilterFacade
import im.valmeno.ui.drive.helper.DateRangeDialog
import im.valmeno.ui.drive.model.FileFilterVO
import im.valmeno.ui.drive.model.TimeFilterVO
import im.valmeno.views.ui.BaseSupportFragment
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

/**
 * 筛选页面
 */
class FileFilterFragment : BaseSupportFragment(), DateRangeDialog.OnRangeSelectListener {
    companion object {
        /**
         * Keeps the caller's Bundle as the arguments. initBundle reads needAllType,
         * onlySelectPermissionType, needMarkTime, needShareTime, needTimeType and a required
         * parcelable "filterParam" from it, and throws if that parcelable is missing.
         */
        fun newInstance(bundle: Bundle): FileFilterFragment {
            val fragment = FileFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var rvFileFilter: RecyclerView

    private lateinit var btnReset: TextView
    private lateinit var btnFilter: TextView
    /**
     * Working permission choice. filterFile overwrites it from the permission grid, and it reaches
     * filterParam.permissionType only when postResultEvent runs.
     */
    var permissionType = 0
    /**
     * Layout switches read in initBundle. Only onlySelectPermissionType gives the permission-only
     * screen. needTimeType gates every time section, and needMarkTime and needShareTime gate two
     * of them further.
     */
    private var needAllType = true
    private var onlySelectPermissionType = false
    private var needMarkTime = false
    private var needShareTime = false
    private var needTimeType = false
    /**
     * Set in initBundle and changed in place by clicks, dialog results and filterFile. Being
     * lateinit, any read before initBundle throws.
     */
    lateinit var filterParam: DriveFilterParam
    /**
     * Created in fetchData. It owns the mutable option lists that both the adapters display and
     * filterFile reads, so a selection change in one is seen by the other.
     */
    private lateinit var facade: DriveFilterFacade
    private lateinit var mAdapter: DelegateAdapter
    /**
     * Grid adapters for the option rows. Each is built from the same facade list that
     * setAdapterClick mutates.
     */
    private var fileTypeAdapter : DriveFilterAdapter? = null
    private var fileOriginAdapter : DriveFilterAdapter? = null
    private var permissionTypeAdapter : DriveFilterAdapter? = null
    private var fileShareTimeAdapter : DriveFilterAdapter? = null
    private var fileCreateTimeAdapter : DriveFilterAdapter? = null
    private var fileUpdateTimeAdapter : DriveFilterAdapter? = null
    private var fileMarkTimeAdapter : DriveFilterAdapter? = null
    /**
     * Custom date rows, one per time section. They are created up front but enter adapters only
     * when the fourth option (position 3) is chosen, or on restore.
     */
    private var chooseShareTimeAdapter : DriveFilterAdapter? = null
    private var chooseCreateTimeAdapter : DriveFilterAdapter? = null
    private var chooseUpdateTimeAdapter : DriveFilterAdapter? = null
    private var chooseMarkTimeAdapter : DriveFilterAdapter? = null
    /**
     * Created in initWidget with this fragment as its listener, so onSelect receives the picked
     * range.
     */
    private var selectDateDialogHelper: DateRangeDialog? = null
    /**
     * Ordered list of every section adapter. It is handed to mAdapter whole after each add or
     * remove, and its order is the on-screen order.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    /**
     * Returns the local midnight that lies beforeDays days before today, in epoch milliseconds,
     * taking "now" from AppHelper.getCurrentTime. For example, beforeDays 7 gives midnight seven
     * days ago, and beforeDays -1 gives midnight at the start of tomorrow.
     */
    private fun getBeforeDate(beforeDays: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(AppHelper.getCurrentTime())
        // Time of day is cleared before shifting, so every range begins and ends on a day
        // boundary.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_MONTH, -1 * beforeDays)
        val startDate: Date = calendar.time
        return startDate.time
    }

    /**
     * The section type must be stored before the dialog shows, because onSelect uses
     * currentSelectTime to decide which filterParam fields and value rows receive the result.
     */
    private fun showTimePickerDialog(timePickerType: Int) {
        currentSelectTime = timePickerType
        selectDateDialogHelper?.show()
    }

    private fun addChooseCreateTimeAdapter() {
        // the custom date row goes right below the time options
        val index = adapters.indexOf(fileCreateTimeAdapter!!)+1
        adapters.add(index, chooseCreateTimeAdapter!!)
        // The listener is re-registered each time the row is inserted. Its time clicks open the
        // date dialog for the create-time section.
        setAdapterClick(chooseCreateTimeAdapter!!, facade.getCreateTimeValues(),TIME_CREATE)
    }

    private fun addChooseMarkTimeAdapter() {
        // the custom date row goes right below the time options
        val index = adapters.indexOf(fileMarkTimeAdapter!!)+1
        adapters.add(index, chooseMarkTimeAdapter!!)
        setAdapterClick(chooseMarkTimeAdapter!!, facade.getCollectionTimeValues(),TIME_MARK)
    }

    private fun addChooseShareTimeAdapter() {
        // the custom date row goes right below the time options
        val index = adapters.indexOf(fileShareTimeAdapter!!)+1
        adapters.add(index, chooseShareTimeAdapter!!)
        setAdapterClick(chooseShareTimeAdapter!!, facade.getShareTimeValues(),TIME_SHARE)
    }

    private fun addChooseUpdateTimeAdapter() {
        // the custom date row goes right below the time options
        val index = adapters.indexOf(fileUpdateTimeAdapter!!)+1
        adapters.add(index, chooseUpdateTimeAdapter!!)
        setAdapterClick(chooseUpdateTimeAdapter!!, facade.getModifiedTimeValues(),TIME_UPDATE)
    }

    /**
     * Builds the create-time header and option grid, appended at the current end of adapters. The
     * custom date row is only created here, and fetchData or a click decides whether to insert it.
     */
    private fun addCreateTimeTypeAdapter() {
        //需要提前选中
        facade.addCreateTimeFilters(filterParam.chooseCreateTimePosition)

        // Three columns. With auto-expand off, a short last row keeps single-column widths.
        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileCreateTimeAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getCreateTimeFilters())
        adapters.add(DriveFilterAdapter(context!!, LinearLayoutHelper(), facade.createTimeHeaders()))
        adapters.add(fileCreateTimeAdapter!!)
        setAdapterClick(fileCreateTimeAdapter!!, facade.getCreateTimeFilters(),TIME_CREATE)

        // Not added to adapters here. addChooseCreateTimeAdapter inserts it after the grid, which
        // must already be in the list, or indexOf returns -1 and the row would go to the top.
        chooseCreateTimeAdapter = DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.getCreateTimeValues())
    }

    /**
     * Shows or hides a section's custom date row. With isRemove false, a row that is not yet
     * listed is inserted and a listed one is removed, so a second click on position 3 hides it
     * again. With isRemove true the row is always removed, which also clears its dates and the
     * section's filterParam times.
     */
    private fun addChooseTimeAdapter(timePickerType: Int, isRemove: Boolean) {
        if (timePickerType == TIME_UPDATE) {
            if(chooseUpdateTimeAdapter != null){
                if(adapters.indexOf(chooseUpdateTimeAdapter!!) == -1 && !isRemove) {
                    addChooseUpdateTimeAdapter()
                } else{
                    removeChooseUpdateAdapter()
                }
            }else {
                addChooseUpdateTimeAdapter()
            }

        } else if (timePickerType == TIME_CREATE) {
            if(chooseCreateTimeAdapter != null){
                if(adapters.indexOf(chooseCreateTimeAdapter!!) == -1 && !isRemove) {
                    addChooseCreateTimeAdapter()
                }else{
                    removeChooseCreateAdapter()
                }
            }else {
                addChooseCreateTimeAdapter()
            }
        } else if (timePickerType == TIME_SHARE) {
            if(chooseShareTimeAdapter != null){
                if(adapters.indexOf(chooseShareTimeAdapter!!) == -1 && !isRemove) {
                    addChooseShareTimeAdapter()
                }else{
                    removeChooseShareTimeAdapter()
                }
            }else {
                addChooseShareTimeAdapter()
            }
        } else if (timePickerType == TIME_MARK) {
            if(chooseMarkTimeAdapter != null){
                if(adapters.indexOf(chooseMarkTimeAdapter!!) == -1 && !isRemove) {
                    addChooseMarkTimeAdapter()
                }else{
                    removeChooseMarkAdapter()
                }
            }else {
                addChooseMarkTimeAdapter()
            }
        }
        //重新设置
        mAdapter.setAdapters(adapters)
        // DelegateAdapter only picks up changes to the list through setAdapters, so each add or
        // remove must be followed by this rebind and refresh.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * File-type section. filterParam.fileType is passed in first so the matching option starts
     * selected. Type 0 means its clicks never touch date rows.
     */
    private fun addFileTypeAdapter() {
        //需要提前选中
        facade.addFileTypeFilters(filterParam.fileType)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileTypeAdapter = DriveFilterAdapter(context!!, adapterHelper1, facade.getFileTypeFilters())
        adapters.add(DriveFilterAdapter(context!!, LinearLayoutHelper(), facade.fileTypeHeaders()))
        adapters.add(fileTypeAdapter!!)
        setAdapterClick(fileTypeAdapter!!, facade.getFileTypeFilters(), 0)
    }

    /**
     * Collection ("mark") time section, preselected from chooseMarkTimePosition. The same pattern
     * is used for the share, create and update sections.
     */
    private fun addMarkTimeTypeAdapter() {
        facade.addCollectionTimeFilters(filterParam.chooseMarkTimePosition)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileMarkTimeAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getCollectionTimeFilters())
        adapters.add(DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.collectionTimeHeaders()))
        adapters.add(fileMarkTimeAdapter!!)
        setAdapterClick(fileMarkTimeAdapter!!, facade.getCollectionTimeFilters(),TIME_MARK)

        chooseMarkTimeAdapter = DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.getCollectionTimeValues())
    }

    /**
     * Origin section, added only when needAllType is set. It is preselected from
     * filterParam.originType.
     */
    private fun addOriginTypeAdapter() {
        //需要提前选中
        facade.addFileBelongFilters(filterParam.originType)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileOriginAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getFileBelongFilters())
        adapters.add(DriveFilterAdapter(context!!, LinearLayoutHelper(), facade.fileBelongHeaders()))
        adapters.add(fileOriginAdapter!!)
        setAdapterClick(fileOriginAdapter!!, facade.getFileBelongFilters(), 0)
    }

    /**
     * The only section in permission-only mode. It is preselected from the fragment's
     * permissionType field, not from filterParam.
     */
    private fun addPermissionTypeAdapter() {
        facade.addPermissionFilters(permissionType)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        permissionTypeAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getPermissionFilters())
        adapters.add(DriveFilterAdapter(context!!, LinearLayoutHelper(), facade.permissionHeaders()))
        adapters.add(permissionTypeAdapter!!)
        setAdapterClick(permissionTypeAdapter!!, facade.getPermissionFilters(), 0)
    }

    private fun addShareTimeTypeAdapter() {
        facade.addShareTimeFilters(filterParam.chooseShareTimePosition)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileShareTimeAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getShareTimeFilters())
        adapters.add(DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.shareTimeHeaders()))
        adapters.add(fileShareTimeAdapter!!)
        setAdapterClick(fileShareTimeAdapter!!, facade.getShareTimeFilters(),TIME_SHARE)

        chooseShareTimeAdapter = DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.getShareTimeValues())
    }

    private fun addUpdateTimeTypeAdapter() {
        facade.addModifiedTimeFilters(filterParam.chooseModifiedTimePosition)

        val adapterHelper1 = GridLayoutHelper(3)
        adapterHelper1.setAutoExpand(false)
        fileUpdateTimeAdapter = DriveFilterAdapter(_mActivity, adapterHelper1, facade.getModifiedTimeFilters())
        adapters.add(DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.updateTimeHeaders()))
        adapters.add(fileUpdateTimeAdapter!!)
        setAdapterClick(fileUpdateTimeAdapter!!, facade.getModifiedTimeFilters(),TIME_UPDATE)

        chooseUpdateTimeAdapter = DriveFilterAdapter(_mActivity, LinearLayoutHelper(), facade.getModifiedTimeValues())
    }

    /**
     * Runs on the filter button. For each single-choice grid, the selected option's value is
     * copied into filterParam or permissionType. If nothing is selected, the earlier value stays.
     */
    private fun filterFile() {
        facade.getFileTypeFilters().forEach {
            if (it is FileFilterVO && it.isSelected) {
                filterParam.fileType = it.value
            }
        }
        facade.getFileBelongFilters().forEach {
            if (it is FileFilterVO && it.isSelected) {
                filterParam.originType = it.value
            }
        }
        facade.getPermissionFilters().forEach {
            if (it is FileFilterVO && it.isSelected) {
                permissionType = it.value
            }
        }
        // getTimes returns a [start, end] pair in milliseconds for presets 0 to 2, and these are
        // stored as decimal strings. For the custom option it returns null, so the range written
        // earlier by onSelect is kept.
        getTimes(facade.getCollectionTimeFilters(), TIME_MARK)?.let {
            filterParam.startMarkTime = it[0].toString()
            filterParam.endMarkTime = it[1].toString()
        }
        getTimes(facade.getModifiedTimeFilters(), TIME_UPDATE)?.let {
            filterParam.startModifiedTime = it[0].toString()
            filterParam.endModifiedTime = it[1].toString()
        }
        getTimes(facade.getShareTimeFilters(), TIME_SHARE)?.let {
            filterParam.startShareTime = it[0].toString()
            filterParam.endShareTime = it[1].toString()
        }
        getTimes(facade.getCreateTimeFilters(), TIME_CREATE)?.let {
            filterParam.startCreateTime = it[0].toString()
            filterParam.endCreateTime = it[1].toString()
        }
        // Validation runs after the copy, so filterParam is already changed even when the screen
        // stays open.
        if (!canFilter(filterParam)) {
            return
        }
        postResultEvent()
        // Analytics only. fileType 1 to 5 each send their own event name, and any other value
        // sends nothing.
        when (filterParam.fileType) {
            1 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .trackEvent("drive_click_file_list_document")
            2 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .trackEvent("drive_click_file_list_sheet")
            3 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .trackEvent("drive_click_file_list_ppt")
            4 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .trackEvent("drive_click_file_list_picture")
            5 -> QtRouter.getInstance().navigation(MobileAnalysisService::class.java)
                .trackEvent("drive_click_file_list_others")
        }
        // Closes the screen only after the result event has been posted.
        pop()
    }

    /**
     * permissionType is copied in here, so the posted parameter carries the final choice even in
     * permission-only mode.
     */
    private fun postResultEvent() {
        filterParam.permissionType = permissionType
        userLander.bus.post(FileFilterEvent(filterParam))
    }

    /**
     * Takes the create-time custom row out of adapters and sets every value item's range to -1/-1
     * before clearing filterParam's create times. The cast assumes every entry in that values list
     * is a TimeFilterVO. The caller must rebind mAdapter afterwards.
     */
    private fun removeChooseCreateAdapter() {
        chooseCreateTimeAdapter?.apply {
            adapters.remove(this)
            facade.getCreateTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, -1, -1)
            }
            filterParam.run { resetCreateTime() }
        }
    }

    private fun removeChooseMarkAdapter() {
        chooseMarkTimeAdapter?.apply {
            adapters.remove(this)
            facade.getCollectionTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, -1, -1)
            }
            filterParam.run { resetMarkTime() }
        }
    }

    private fun removeChooseShareTimeAdapter() {
        chooseShareTimeAdapter?.apply {
            adapters.remove(this)
            facade.getShareTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, -1, -1)
            }
            filterParam.run { resetShareTime() }
        }
    }

    private fun removeChooseUpdateAdapter() {
        chooseUpdateTimeAdapter?.apply {
            adapters.remove(this)
            facade.getModifiedTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, -1, -1)
            }
            filterParam.run { resetModifiedTime() }
        }
    }

    /**
     * Reset button. It clears filterParam, drops all four custom date rows and clears the facade
     * selections. Then it rebinds, because rows were removed from adapters.
     */
    private fun resetSelection() {
        filterParam.run {
            reset()
        }

        removeChooseShareTimeAdapter()
        removeChooseMarkAdapter()
        removeChooseCreateAdapter()
        removeChooseUpdateAdapter()
        facade.clearSelection()

        mAdapter.setAdapters(adapters)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the whole list once. It reads filterParam and the flags from initBundle, and the
     * views from initWidget, so both must have run first.
     */
    override fun fetchData() {
        facade = DriveFilterFacade(userLander as Lander, context!!)

        val virtualLayoutManager = VirtualLayoutManager(context!!)
        rvFileFilter.layoutManager = virtualLayoutManager
        // With false, vlayout does not treat item view types as shared across sub-adapters, so
        // each section's types are kept apart.
        mAdapter = DelegateAdapter(virtualLayoutManager, false)
        if (onlySelectPermissionType) {
            addPermissionTypeAdapter();
        } else {
            addFileTypeAdapter()

            if (needAllType) {
                addOriginTypeAdapter()
            }
            // Called after the type and origin sections but before the time sections are built.
            facade.loadFilterParam(filterParam)
            if (needTimeType) {
                if (needMarkTime) {
                    addMarkTimeTypeAdapter()
                    // A custom date row is restored only when a start time exists and the saved
                    // position is 3, the custom option. A preset position shows the grid alone.
                    if (!TextUtils.isEmpty(filterParam.startMarkTime)){
                        if(filterParam.chooseMarkTimePosition == 3) {
                            addChooseMarkTimeAdapter()
                        }
                    }
                }
                if (needShareTime) {
                    addShareTimeTypeAdapter()
                    if (!TextUtils.isEmpty(filterParam.startShareTime)){
                        if(filterParam.chooseShareTimePosition == 3) {
                            addChooseShareTimeAdapter()
                        }
                    }
                }
                // Create and update time sections appear whenever needTimeType is set, after the
                // mark and share ones, and that fixes the on-screen order.
                addCreateTimeTypeAdapter()
                if (!TextUtils.isEmpty(filterParam.startCreateTime)){
                    if(filterParam.chooseCreateTimePosition == 3) {
                        addChooseCreateTimeAdapter()
                    }
                }
                addUpdateTimeTypeAdapter()
                if (!TextUtils.isEmpty(filterParam.startModifiedTime)){
                    if(filterParam.chooseModifiedTimePosition == 3) {
                        addChooseUpdateTimeAdapter()
                    }
                }
            }
        }

        // The list is installed before the adapter is attached. Later changes go through
        // setAdapters again.
        mAdapter.setAdapters(adapters)
        rvFileFilter.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return DriveLayoutRes.fragment_file_filter
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        needAllType = bundle.getBoolean("needAllType")
        onlySelectPermissionType = bundle.getBoolean("onlySelectPermissionType")
        // The !! makes a missing parcelable throw here instead of at a later filterParam read.
        filterParam =
            bundle.getParcelable("filterParam")!!
        needMarkTime = bundle.getBoolean("needMarkTime", false)
        needShareTime = bundle.getBoolean("needShareTime", false)
        needTimeType = bundle.getBoolean("needTimeType", false)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // The !! on the first lookup lets the following lines use root as non-null.
        ivBack = root?.findViewById(DriveViewIds.iv_back)!!
        tvTitle = root.findViewById(DriveViewIds.tv_title)
        tvTitle.visibility = View.GONE
        rvFileFilter = root.findViewById(DriveViewIds.rv_file_filter)
        btnReset = root.findViewById(DriveViewIds.btn_reset)
        btnFilter = root.findViewById(DriveViewIds.btn_filter)
        // One dialog instance is reused by all time sections. currentSelectTime routes its result.
        selectDateDialogHelper = DateRangeDialog(_mActivity).apply {
            setOnRangeSelectListener(this@FileFilterFragment)
        }
    }

    /**
     * Dialog callback. Only the section named by currentSelectTime is updated. The range goes into
     * filterParam as strings and into every value row, and then that section's custom row is
     * redrawn. An unknown type changes nothing.
     */
    override fun onSelect(startTime: Long, endTime: Long) {
        if(currentSelectTime == TIME_UPDATE){
            filterParam.startModifiedTime = startTime.toString()
            filterParam.endModifiedTime = endTime.toString()
            facade.getModifiedTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, startTime, endTime)
            }
            chooseUpdateTimeAdapter?.notifyDataSetChanged()
        }  else if(currentSelectTime == TIME_SHARE){
            filterParam.startShareTime = startTime.toString()
            filterParam.endShareTime = endTime.toString()
            facade.getShareTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, startTime, endTime)
            }
            chooseShareTimeAdapter?.notifyDataSetChanged()
        } else if(currentSelectTime == TIME_CREATE){
            filterParam.startCreateTime = startTime.toString()
            filterParam.endCreateTime = endTime.toString()
            facade.getCreateTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, startTime, endTime)
            }
            chooseCreateTimeAdapter?.notifyDataSetChanged()
        } else if(currentSelectTime == TIME_MARK){
            filterParam.startMarkTime = startTime.toString()
            filterParam.endMarkTime = endTime.toString()
            facade.getCollectionTimeValues().forEach {
                setTimeFilterVO(it as TimeFilterVO, startTime, endTime)
            }
            chooseMarkTimeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Wires back, reset and filter. Back pops without posting a result, so the caller gets no
     * event.
     */
    override fun setupViews() {
        super.setupViews()

        ivBack.setOnClickListener {
            pop()
        }
        btnReset.setOnClickListener { resetSelection() }
        btnFilter.setOnClickListener { filterFile() }
    }
    /**
     * Returns false and shows a toast if any time section has a chosen position (not -1) but lacks
     * a start or end string. Sections are checked in the order mark, modified, share, create, and
     * the first failure stops the check. Positions 0 to 2 have just been filled by getTimes, so a
     * failure means position 3 or a position left from earlier has no dates.
     */
    private fun canFilter(filterParam: DriveFilterParam): Boolean {
        return if(filterParam.chooseMarkTimePosition != -1
            && (filterParam.startMarkTime == null || filterParam.endMarkTime == null )){
            ToastUtil.show(DriveStringIds.drive_filter_please_select_date)
            false
        } else if(filterParam.chooseModifiedTimePosition != -1
            && (filterParam.startModifiedTime == null || filterParam.endModifiedTime == null )){
            ToastUtil.show(DriveStringIds.drive_filter_please_select_date)
            false
        } else if(filterParam.chooseShareTimePosition != -1
            && (filterParam.startShareTime == null || filterParam.endShareTime == null )){
            ToastUtil.show(DriveStringIds.drive_filter_please_select_date)
            false
        } else if(filterParam.chooseCreateTimePosition != -1
            && (filterParam.startCreateTime == null || filterParam.endCreateTime == null )){
            ToastUtil.show(DriveStringIds.drive_filter_please_select_date)
            false
        } else {
            true
        }
    }

    /**
     * Section codes for setAdapterClick, setPosition, getTimes and currentSelectTime. Code 0 marks
     * sections without dates.
     */
    val TIME_SHARE = 1
    val TIME_CREATE = 2
    val TIME_UPDATE = 3
    val TIME_MARK = 4

    /**
     * Set by showTimePickerDialog. Its default only matters if onSelect fires before any time
     * click.
     */
    var currentSelectTime = TIME_SHARE

    /**
     * Writes the chosen option index into the filterParam field for the given section code. Other
     * codes are ignored.
     */
    private fun setPosition(timePickerType: Int, position:Int){
        if (timePickerType == TIME_UPDATE) {
            filterParam.chooseModifiedTimePosition = position
        } else if (timePickerType == TIME_CREATE) {
            filterParam.chooseCreateTimePosition = position
        } else if (timePickerType == TIME_SHARE) {
            filterParam.chooseShareTimePosition = position
        } else if (timePickerType == TIME_MARK ) {
            filterParam.chooseMarkTimePosition = position
        }
    }


    /**
     * Gives an adapter single-choice toggling over list. Clicking a selected option deselects it,
     * and clicking another clears the rest first, so at most one FileFilterVO stays selected. For
     * time sections, position 3 toggles the custom date row, and any other position removes it
     * along with its dates.
     */
    private fun setAdapterClick(
        adapter: DriveFilterAdapter,
        list: MutableList<Any>,
        timePickerType: Int
    ) {
        adapter.setOnFilterClickListener(object : DriveFilterAdapter.OnFilterClickListener {
            override fun onItemClick(position: Int) {
                // position indexes the shared facade list itself, so the toggle is seen at once by
                // filterFile and by the adapter's redraw.
                val obj = list[position]
                if (obj is FileFilterVO) {
                    if(obj.isSelected) {
                        obj.selected = !obj.selected
                    } else {
                        list.forEach {
                            if(it is FileFilterVO) {
                                it.selected = false
                            }
                        }
                        obj.selected = true
                    }
                }

                adapter.notifyDataSetChanged()
                if (timePickerType != 0){
                    // This is the raw list position, so it only matches the custom option if that
                    // option sits fourth in the list.
                    if (position == 3){
                        addChooseTimeAdapter(timePickerType, false)
                    }else{
                        addChooseTimeAdapter(timePickerType, true)
                    }
                }

            }

            // A tap on a custom date row opens the range dialog for this adapter's section.
            override fun onTimeItemClick(position: Int) {
                showTimePickerDialog(timePickerType)
            }

        })

    }

    /**
     * Finds the selected option's index among the list's FileFilterVO items, where the last
     * selected item wins. It records that index on filterParam and returns a preset range. With
     * none selected it returns null and leaves the stored position unchanged.
     */
    private fun getTimes(list: MutableList<Any>, timePickerType: Int): Array<Long>? {
        var position = -1
        list.filterIsInstance(FileFilterVO::class.java).forEachIndexed { index, fileFilterVO ->
            if (fileFilterVO.isSelected) position = index
        }
        var ls: Array<Long>? = null
        when (position) {
            // Index 0 spans from midnight three days ago to midnight tomorrow, which covers today
            // and the three days before it. Indexes 1 and 2 do the same with 7 and 30 days.
            0 -> {
                setPosition(timePickerType, 0)
                ls = arrayOf(-1, -1)
                ls[0] = getBeforeDate(3)
                ls[1] = getBeforeDate(-1)
            }
            1 -> {
                setPosition(timePickerType, 1)
                ls = arrayOf(-1, -1)
                ls[0] = getBeforeDate(7)
                ls[1] = getBeforeDate(-1)
            }
            2 -> {
                setPosition(timePickerType, 2)
                ls = arrayOf(-1, -1)
                ls[0] = getBeforeDate(30)
                ls[1] = getBeforeDate(-1)
            }
            // Custom option: only the position is stored. The dates must come from onSelect, and
            // canFilter rejects the case where they are missing.
            3 -> {
                setPosition(timePickerType, 3)
            }
        }

        return  ls
    }

    /**
     * Writes a range onto one value row. -1/-1 is what the remove methods use to show that no
     * range is picked.
     */
    private fun setTimeFilterVO(
        vo: TimeFilterVO,
        startTime: Long,
        endTime: Long
    ) {
        vo.startTime = startTime
        vo.endTime = endTime
    }

    /**
     * Swipe-back is always allowed. It leaves the screen like the back button, without posting a
     * filter event.
     */
    override fun swipeBackEnable(): Boolean {
        return true
    }
}
