/*
 * Lists the files chosen in an activity-wide selection and shows their count in the title. The
 * fragment registers itself as a listener on the shared ChooseFileViewModel, so each selection
 * change re-renders the title. Tapping an item's child view hands that item to the view model's
 * choose and removes its row. The facade that feeds the list is built from the same view model.
 * The listener is removed in onDestroy.
 */
package im.valmeno.ui.drive.choose.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.choose.adapter.DriveChooseFileManagerAdapter
import im.valmeno.ui.drive.choose.facade.ChooseFileViewModelFacade
import im.valmeno.views.ui.baserecycler.BaseListFragmentV2

class DriveChooseFileManagerFragment :
    BaseListFragmentV2<ChooseFileVO, DriveChooseFileManagerAdapter, ChooseFileViewModelFacade>(),
    ChooseFileViewModel.NotifyView {

    override fun getLayoutId(): Int {
        return DriveLayoutRes.drive_choose_file_manager_fragment
    }

    /**
     * Scoping to _mActivity shares one instance with other screens of that activity. The first
     * access also registers this fragment as a listener.
     */
    val chooseFileViewModel: ChooseFileViewModel by lazy {
        ViewModelProvider(_mActivity)[ChooseFileViewModel::class.java].also {
            it.addNotifyView(this)
        }
    }

    lateinit var tvTitle: TextView

    // Shows the number of chosen files in the title.
    @SuppressLint("StringFormatMatches")
    private fun setTitle() {
        // The count is read when setTitle is called, so three chosen files format the title with
        // 3.
        tvTitle.text = resources.getString(
            DriveStringIds.drive_choose_file_manager_title,
            chooseFileViewModel.getChooseFileVOs().size
        )
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        findView<View>(DriveViewIds.rl_back).setOnClickListener {
            pop()
        }

        // setTitle reads this lateinit field, so it must be assigned before the first call.
        tvTitle = findView(DriveViewIds.tv_title)

        setTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in the lazy initializer.
        chooseFileViewModel.removeNotifyView(this)
    }

    override fun onSelectionChanged(chooseFileVO: ChooseFileVO) {
        setTitle()
    }

    override fun createAdapter(): DriveChooseFileManagerAdapter {
        return DriveChooseFileManagerAdapter().also {
            // The item is read from adapter.data at position before the row is removed, so choose
            // receives the tapped item.
            it.setOnItemChildClickListener { adapter, _, position ->
                chooseFileViewModel.choose(
                    null, adapter.data[position] as ChooseFileVO
                )
                adapter.remove(position)
            }
        }
    }

    override fun createFacade(): ChooseFileViewModelFacade {
        return ChooseFileViewModelFacade(chooseFileViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun swipeBackEnable(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): DriveChooseFileManagerFragment {
            return DriveChooseFileManagerFragment()
        }
    }
}
