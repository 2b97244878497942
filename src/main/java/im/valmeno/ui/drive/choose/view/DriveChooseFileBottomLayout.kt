/*
 * A bottom bar for the drive file chooser that shows how many files are selected and confirms the
 * choice. It shares an activity-scoped ChooseFileViewModel, so it sees the same selection as other
 * fragments in that activity. Creating the view model registers this bar as a listener. After
 * that, onSelectionChanged refreshes the count text and visibility. onDestroy removes that
 * registration.
 */
package im.valmeno.ui.drive.choose.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.choose.fragment.DriveChooseFileManagerFragment
import me.yokeyword.fragmentation.SupportFragment

class DriveChooseFileBottomLayout(val fragment: SupportFragment, val lander: Lander) :
    RelativeLayout(fragment.supportDelegate.activity), ChooseFileViewModel.NotifyView {
    /**
     * First accessed from init through setTvSize, so the bar is registered as soon as it is built.
     */
    val chooseFileViewModel by lazy {
        val viewModel = ViewModelProvider(fragment.supportDelegate.activity)
            .get(ChooseFileViewModel::class.java)
        viewModel.addNotifyView(this)
        return@lazy viewModel
    }

    private val tvChooseSize: TextView

    private val btOk: Button

    init {
        val view = LayoutInflater.from(fragment.supportDelegate.activity)
            .inflate(R.layout.drive_choose_file_bottom_layout, this)
        tvChooseSize = view.findViewById(R.id.tv_choose_size)
        btOk = view.findViewById(R.id.bt_ok)
        // Tapping the count opens a fragment for managing the current selection.
        tvChooseSize.setOnClickListener {
            fragment.start(DriveChooseFileManagerFragment.newInstance())
        }

        btOk.setOnClickListener {
            chooseFileViewModel.ok(fragment.supportDelegate.activity, DriveManager.getInstance(lander))
        }

        setTvSize()
        visibility()

    }

    @SuppressLint("StringFormatMatches")
    private fun setTvSize() {
        val mChooseSize = chooseFileViewModel.getChooseFileVOs().size
        tvChooseSize.text =
            fragment.resources.getString(R.string.drive_choose_file_select, mChooseSize)

    }

    /**
     * Call this when the host goes away, to undo the registration made on first access of the view
     * model.
     */
    fun onDestroy() {
        chooseFileViewModel.removeNotifyView(this)
    }

    /**
     * Picks VISIBLE or GONE from the selection, assigns it to this view and returns it; for
     * example, zero chosen files gives GONE.
     */
    fun visibility() = if (chooseFileViewModel.getChooseFileVOs().isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }.apply {
        visibility = this
    }

    @SuppressLint("StringFormatMatches")
    override fun onSelectionChanged(chooseFileVO: ChooseFileVO) {
        setTvSize()
        visibility()
    }
}
